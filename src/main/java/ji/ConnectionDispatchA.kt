/*
 * Wraps an ActionA as a Connection callback: selector 0 routes to the owner's
 * sessionHandler.perform, and any other value routes to channelHandler.handle.
 */
package ji

import c7.Connection
import ui.ActionA

class ConnectionDispatchA(
    val owner: ConnectionHolderA,
    val action: ActionA,
    val selector: Int
) : (Connection) -> Any {
    override fun invoke(connection: Connection): Any {
        return when (selector) {
            0 -> owner.sessionHandler.perform(connection, action)
            else -> owner.channelHandler.handle(connection, action)
        }
    }
}
