package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** The client's event stream (server events and local changes), shared by every listener. */
class CoreEventFlow {
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 64)
}
