/*
 * Builds a fresh object each time it is invoked, picked by kind. Any kind other than 11, 12 or 13
 * throws IllegalArgumentException.
 */
package factory

import flow.CoreEventFlow
import repository.SessionContextRepository
import util.ConversationEntryFactory

/**
 * The chat client graph's parts that need neither context nor configuration (ChatRepositoryHolder's
 * factory lazies, as DispatchLambda kind 21 reads them): 11 the client's event flow (a Route of kind 4, as
 * DispatchLambda kind 20 builds it), 12 the entry
 * factory, 13 the session-context repository.
 */
class ValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        11 -> CoreEventFlow(4)
        12 -> ConversationEntryFactory()
        13 -> SessionContextRepository()
        else -> throw IllegalArgumentException("No value for kind $kind")
    }
}
