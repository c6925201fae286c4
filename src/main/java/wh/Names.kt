// Bridge: wh.a_2 is the chat client's event flow (InternalCoreClient's coreEventFlow), app.chat4.ChatDefaults, a
// Route of kind 4 (DispatchLambda kind 20 builds wh.a_2(4)).
package wh

/**
 * A typealias adds no type, so a_2 values are ChatDefaults instances at run time.
 */
typealias a_2 = app.chat4.ChatDefaults
