// Stands in for room-paging's LimitOffsetPagingSource (androidx.room:room-paging), which no registry
// here serves: the paging source a Room DAO's PagingSource query is built on. Written from its one
// caller, app.database.ConversationEntryPagingSource: pages of the source query by row offset
// (LIMIT/OFFSET over it), the rows turned into values by convertRows, invalidated when one of the
// given tables changes.
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Unlike Room's source, jumpingSupported stays false here, so a far scroll does not jump straight
 * to a refresh at that position.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    val sourceQuery: RoomRawQuery,
    val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    /** The source query's rows from [limitOffsetQuery] (a page of it) as values. */
    protected abstract suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addObserver(observer)
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val count = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )").use { st ->
                sourceQuery.getBindingFunction().invoke(st)
                if (st.step()) st.getLong(0).toInt() else 0
            }
        }
        val key = params.key ?: 0
        val (offset, limit) = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 to key else key - params.loadSize to params.loadSize
            is LoadParams.Append -> key to params.loadSize
            is LoadParams.Refresh -> (if (key >= count) maxOf(0, count - params.loadSize) else key) to params.loadSize
        }
        val page = RoomRawQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.getBindingFunction())
        val rows = convertRows(page, count)
        if (invalid) return LoadResult.Invalid()
        val next = offset + limit
        // Unlike Room's source, the page reports no itemsBefore or itemsAfter counts, so the pager
        // cannot show placeholders.
        return LoadResult.Page(rows, if (offset <= 0) null else offset, if (next >= count) null else next)
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
