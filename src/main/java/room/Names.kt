// Bridge: names in package `room` joined to Room.
@file:Suppress("unused")

package room

/** The open delegate a generated database (XDatabase_Impl) creates, validates and opens its schema with. */
typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
