/*
 * Turns each page of entry rows into full entries. It reads only the conversation and entry ids
 * from the page query and rebuilds the entries through the DAO, keeping the page's order.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.convertByteToUUID
import androidx.room.util.performSuspending
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * The paging source of a conversation's stored entries, as Room builds one for a DAO query that
 * returns a PagingSource (app.dispatch.DispatchingLambda case 10 builds it over [query], newest
 * first, invalidated when one of [tables] changes): each page's rows (DatabaseConversationEntry) are
 * read whole through [dao], in the query's order; rows the DAO does not read back whole are left out.
 */
class ConversationEntryPagingSource(
    query: RoomRawQuery,
    private val dao: ConversationEntryDao,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<ConversationEntry>(query, database, *tables) {

    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ConversationEntry> {
        val rows = performSuspending(db, true, false) { connection ->
            connection.prepare(limitOffsetQuery.sql).use { st ->
                limitOffsetQuery.getBindingFunction().invoke(st)
                // Columns are looked up by name, so the page query must select conversationId and
                // entryId; if either is missing, indexOf gives -1.
                val conversationId = st.getColumnNames().indexOf("conversationId")
                val entryId = st.getColumnNames().indexOf("entryId")
                buildList { while (st.step()) add(convertByteToUUID(st.getBlob(conversationId)) to st.getText(entryId)) }
            }
        }
        // Each distinct conversation on the page is read in full once and indexed by entryId;
        // twenty rows of one conversation cost one getEntries call.
        val stored = rows.map { it.first }.distinct().flatMap { dao.getEntries(it) }.associateBy { it.entryId }
        // Page order is kept, and rows the DAO did not rebuild are dropped, so a page can hold
        // fewer entries than rows.
        return rows.mapNotNull { stored[it.second] }
    }
}
