// Written from app.ui.CitationChoiceSyncJob's call CitationLookup(model, null, 21): what resolveCitation asks
// for before any row is written, the id the citation's row takes (its children's parentId). Body a plain guess:
// the next id after the highest one stored in DatabaseCitation.
package lookup

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import repository.CitationRepository

/** [continuation] and [kind] are the merged suspend lambda's frame and case number at the call; only case 21 is called. */
class CitationLookup(private val model: CitationRepository, continuation: Continuation<*>?, kind: Int) {
    /**
     * The arguments to performSuspending mark the query as read-only and not in a transaction, and
     * Room runs the block on a connection off the calling thread. The id is read before any write,
     * so it reflects the table only at this moment.
     */
    suspend operator fun invoke(): Long =
        performSuspending(model.database, true, false) { connection ->
            connection.prepare("SELECT COALESCE(MAX(`id`), 0) + 1 FROM `DatabaseCitation`").use { statement ->
                statement.step()
                // COALESCE turns an empty table's NULL maximum into 0, so an empty table gives 1;
                // with ids 3 and 7 stored, the result is 8.
                statement.getLong(0)
            }
        }
}
