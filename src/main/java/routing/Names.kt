// Names under which the first commit calls the chat store's routing rows in package `routing`.
@file:Suppress("unused")

package routing

/** A row of DatabaseRoutingResult (RoutingDaoConnectionFunction's entity). */
typealias RoutingEntity = RoutingEntry
