// Bridge: names in package attachments joined to the app's own classes.
package attachments

/** The picked attachment (uri, MIME type) that DispatchTask kind 11 sends by its uri. */
typealias Attachment = app.attachment2.Attachment
