// Bridge: app.chat4.p is ChatRepositoryHolder, the chat client's graph, under the names DispatchLambda kind 21
// reads it by: its parts under their field letters (declaration order: a context, b config, c lazy0 ... j the
// conversationRepository lazy ... u lazy15, and the static v, its loader) and a(), its one getter.
package app.chat4

/**
 * p is an alias, not a new type, so p and ChatRepositoryHolder name the same objects.
 */
typealias p = ChatRepositoryHolder

/**
 * Each letter returns the holder's own Lazy, so c.value and lazy0.value force and share one value.
 */
val ChatRepositoryHolder.c: Lazy<*> get() = lazy0
val ChatRepositoryHolder.d: Lazy<*> get() = factory11
val ChatRepositoryHolder.e: Lazy<*> get() = factory12
val ChatRepositoryHolder.f: Lazy<*> get() = lazy1
val ChatRepositoryHolder.g: Lazy<*> get() = lazy2
val ChatRepositoryHolder.h: Lazy<*> get() = lazy3
val ChatRepositoryHolder.i: Lazy<*> get() = lazy4
val ChatRepositoryHolder.k: Lazy<*> get() = lazy6
/**
 * Letters follow field order, not part index: d and e are factory11 and 12, r is factory13, and s
 * and t are lazy13 and 14.
 */
val ChatRepositoryHolder.r: Lazy<*> get() = factory13
val ChatRepositoryHolder.s: Lazy<*> get() = lazy13
val ChatRepositoryHolder.t: Lazy<*> get() = lazy14

/** getConversationRepository(): JsonUtils index 5, the client's REST services. */
internal fun ChatRepositoryHolder.a(): rest.RestServiceGraph = getConversationRepository()
