/*
 * Provides the DAO base types that the two multi-table adapters cast their owner to, plus
 * companion functions that turn an enum column into text. It also has small helpers for the
 * pre-chat field and for SQLiteStatement binding that those adapters call. None of the companion
 * functions read their dao parameter, so any instance gives the same text.
 */
package app.database4

import androidx.sqlite.SQLiteStatement
import chat.database.DatabaseDorveNoField
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import dao.BaseDao

// The DAO types MultiTableInsertionAdapter and MultiTableUpdateAdapter cast their owner to for a
// column's enum-to-text mapping (Room keeps that mapping in the generated DAO). Each stores the
// enum constant's name.

abstract class EntriesDao : BaseDao() {
    /**
     * These are companion functions, so an adapter calls them on the class and passes its owner
     * in.
     */
    companion object {
        /**
         * The stored text is the constant's declared name, so renaming a constant changes what new
         * rows hold.
         */
        fun operationToString(dao: EntriesDao, value: ParticipantChangedOperation): String = value.name
    }
}

abstract class DorveNoFieldDao : BaseDao() {
    companion object {
        /**
         * A field's type and its error type are both stored as constant names, one column each.
         */
        fun typeToString(dao: DorveNoFieldDao, value: PreChatFieldType): String = value.name
        fun errorTypeToString(dao: DorveNoFieldDao, value: PreChatErrorType): String = value.name
    }
}

abstract class RoutingResultDao : BaseDao() {
    companion object {
        /**
         * The failure type and the routing type each become their constant's name.
         */
        fun failureTypeToString(dao: RoutingResultDao, value: RoutingFailureType): String = value.name
        fun routingTypeToString(dao: RoutingResultDao, value: RoutingType): String = value.name
    }
}

abstract class RoutingWorkResultDao : BaseDao() {
    companion object {
        /**
         * The work type is already a String, so it is stored exactly as given.
         */
        fun workTypeToString(dao: RoutingWorkResultDao, value: String): String = value
    }
}

abstract class SessionStatusChangedDao : BaseDao() {
    companion object {
        /**
         * A session status change stores the status constant's name, for example a constant
         * declared as X becomes the text "X".
         */
        fun sessionStatusToString(dao: SessionStatusChangedDao, value: SessionStatus): String = value.name
    }
}

/** The display labels of a pre-chat field, under the name the adapters read. */
internal val DatabaseDorveNoField.displayInfo get() = labels

/** An Int column value (a pre-chat field's maxLength) bound as a long. */
internal fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** A text column whose entity value may be missing (an attachment's name): null is bound as NULL. */
internal fun SQLiteStatement.bindText(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)
