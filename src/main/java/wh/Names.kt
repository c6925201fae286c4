// Bridge: wh.a_2 is the chat client's event flow (InternalCoreClient's coreEventFlow; app.chat4.ChatDefaults,
// left out, is the first commit's class of that flow, a Route of kind 4).
package wh

typealias a_2 = flow.CoreEventFlow
