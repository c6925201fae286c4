// Bridge: webview.MultipleWebViewClient is the multiple-WebView client's contract (app.events.WebViewController),
// under the name DefinitionFactory resolves it by.
package webview

/**
 * An alias, not a subtype: both names denote one interface and are interchangeable everywhere.
 */
typealias MultipleWebViewClient = app.events.WebViewController
