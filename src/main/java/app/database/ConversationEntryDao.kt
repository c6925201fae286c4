package app.database

import androidx.room.RoomDatabase

/**
 * DAO of the conversation entries (DatabaseConversationEntry and the tables joined to it). The
 * entry pager reads [database] to run its query and to watch the tables it reads.
 */
abstract class ConversationEntryDao(@JvmField val database: RoomDatabase)
