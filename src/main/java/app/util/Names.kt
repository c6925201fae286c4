// Bridge: names under which the chat store's generated database calls Room.
@file:Suppress("unused")

package app.util

/** app.util.InvalidationTracker: Room's InvalidationTracker (CoreDatabase_Impl.createInvalidationTracker). */
typealias InvalidationTracker = androidx.room.InvalidationTracker
