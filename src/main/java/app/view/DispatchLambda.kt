// Written from app.state2.ThrowingCompletionHandler's field `delegate`: the waiter holds one and drops it on
// release; no file constructs it or calls a member of it, so it has none.
package app.view

/** What a [app.state2.ThrowingCompletionHandler] holds until it is released. */
class DispatchLambda
