// CoreDatabase names the type of each DAO getter under these names; CoreDatabase_Impl overrides
// the same getters with the DAO types below, so each name is joined to the type its override returns.
package records

/**
 * Each alias is the same type as its target, so a getter typed with the DAO name agrees with an
 * override that returns the target type, with no cast; changing a target changes the alias too.
 */
typealias AttributeDao = app.form.storage.FormResultBase
typealias DraftDao = app.database4.ReadEventHandler
typealias PresenceDao = app.database4.ContentHandler
typealias QueueDao = app.form.storage.FormErrorBase
typealias RetryDao = app.database4.BaseHandler
typealias PendingEntryDao = app.events.EventFlow
typealias EventLogDao = citation.InlineCitationHandler
typealias MessageAttachmentDao = citation.CitationListHandler
typealias SchemaDao = app.attachment.ReactionHandler
