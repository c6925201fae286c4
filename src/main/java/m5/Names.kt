// Bridge: minified names in package `m5` joined to Room (only the names the chat store's
// generated database classes use; m5's other names belong to other libraries and are not joined here).
@file:Suppress("unused", "ClassName")

package m5

/** The open delegate a generated database's createOpenDelegate returns (AuthorizationDatabase_Impl.f). */
typealias g_2 = androidx.room.RoomOpenDelegate
