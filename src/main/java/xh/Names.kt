// Bridge: the chat client's event parts as DispatchLambda kind 21 names them (InternalCoreClient's
// serverSentEventsManager and readAcknowledger).
package xh

/**
 * Public alias for the event manager.
 */
typealias i_2 = events.ServerSentEventsManager
/**
 * Internal, so only this module can name it.
 */
internal typealias d_2 = events.ReadAcknowledger
