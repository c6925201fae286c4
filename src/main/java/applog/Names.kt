// Bridge: the app's log facade under the name SharedState's WebView bodies call it by.
package applog

/**
 * Every use of AppLog is logging.Logger itself, with no wrapper.
 */
typealias AppLog = logging.Logger
