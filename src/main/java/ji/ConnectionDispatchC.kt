/*
 * Wraps an ActionB as a Connection callback: selector 0 routes to the owner's
 * sessionHandler.perform, and any other value routes to channelHandler.handle.
 */
package ji

import c7.Connection
import ui.ActionB

class ConnectionDispatchC(
    val owner: ActionBStore,
    val action: ActionB,
    val selector: Int
) : (Connection) -> Any {
    override fun invoke(connection: Connection): Any {
        return when (selector) {
            0 -> owner.sessionHandler.perform(connection, action)
            else -> owner.channelHandler.handle(connection, action)
        }
    }
}
