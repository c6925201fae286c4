// Bridge: ij.b_2 is a LazyValue built with the Java defaults constructor (initializer, release,
// predicate, flags), as NetworkMonitor's per-holder lazy is: the same thing as session.ConversationLoader.
package ij

typealias b_2 = session.ConversationLoader
/**
 * h_2 is installation.Install itself, so Install.of builds its values.
 */
typealias h_2 = installation.Install
