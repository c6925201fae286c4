package storage

import androidx.sqlite.SQLiteConnection

/** A pooled database connection whose statements the prepared-statement body runs on. */
class SuspendContinuation(@JvmField val connection: SQLiteConnection)
