/*
 * Writes one row to the events table at database version 1, then reopens the same file at version
 * 2 and expects the row with all its values.
 */
package app.vwo.events

import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F2: the offline event store keeps queued events in fme_events on a real SQLite file. */
@RunWith(RobolectricTestRunner::class)
class EventDbHelperTest {

    @Test
    fun storesAndKeepsQueuedEventsAcrossUpgrade() {
        val context = RuntimeEnvironment.getApplication()
        // A named file rather than an in-memory database, so the second helper opens the same
        // data.
        val helper = EventDbHelper(context, "fme_events.db", null, 1)
        val values = ContentValues().apply {
            put("sdkKey", "key-1")
            put("accountId", 42)
            put("payload", "{\"e\":\"click\"}")
        }
        helper.writableDatabase.insert("fme_events", null, values)
        // Closing releases the file so the version-2 helper opens it again from disk.
        helper.close()

        // A newer version keeps the table and its rows.
        val upgraded = EventDbHelper(context, "fme_events.db", null, 2)
        // Asking for a database at version 2 triggers the helper's upgrade step before this query
        // runs.
        upgraded.readableDatabase.rawQuery(
            "SELECT sdkKey, accountId, payload FROM fme_events WHERE accountId = ?", arrayOf("42")
        ).use { cursor ->
            assertEquals(1, cursor.count)
            // Columns are read by their position in the SELECT: 0 is sdkKey and 2 is payload.
            cursor.moveToFirst()
            assertEquals("key-1", cursor.getString(0))
            assertEquals("{\"e\":\"click\"}", cursor.getString(2))
        }
        upgraded.close()
    }
}
