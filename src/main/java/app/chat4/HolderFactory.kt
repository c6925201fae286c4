/*
 * Turns the loader's argument into a new ChatRepositoryHolder.
 */
package app.chat4

/**
 * The initializer of ChatRepositoryHolder.loader: builds the chat client's graph from the
 * (context, configuration) pair DispatchLambda kind 21 asks the loader for.
 */
object HolderFactory : (Any?) -> Any? {
    /**
     * A null or non-Pair argument makes the cast throw.
     */
    override fun invoke(args: Any?): Any? = ChatRepositoryHolder(args as Pair<*, *>)
}
