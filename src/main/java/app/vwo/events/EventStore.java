package app.vwo.events;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import records.EventRecord;

/**
 * Start-up piece standing in for the bodies of the merged class app.chat.ui.MultiTypeHandler that
 * the feature-flag SDK uses (that class reaches private library members and can't compile): kind
 * 23, the offline event store that owns the {@link EventDbHelper} of "fme_sdk.db" and reads the
 * pending events of one account and SDK key (MultiTypeHandler.loadPendingEvents), and kinds 21 and
 * 22, the container's and builder's caches, which start with no payload.
 */
public final class EventStore {
    public EventDbHelper payload;

    public EventStore(int kind, boolean flag) {
    }

    public EventStore(Context context) {
        this.payload = new EventDbHelper(context, "fme_sdk.db", null, 1);
    }

    /** The store's database helper, under the name SdkInitializer reads it. */
    public EventDbHelper getRepositoryIdentityGeneratorJson() {
        return payload;
    }

    public ArrayList<EventRecord> loadPendingEvents(long accountId, String sdkKey) {
        ArrayList<EventRecord> list = new ArrayList<>();
        SQLiteDatabase db = payload.getReadableDatabase();
        // Only events for this account and SDK key are returned; read errors keep the rows read so far.
        try (Cursor query = db.query("fme_events", null, "sdkKey = ? AND accountId = ?", new String[]{sdkKey, String.valueOf(accountId)}, null, null, null)) {
            while (query.moveToNext()) {
                list.add(new EventRecord(query.getLong(query.getColumnIndexOrThrow("id")), accountId, sdkKey, query.getString(query.getColumnIndexOrThrow("payload"))));
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    /** Removes the uploaded rows from fme_events. */
    public void deleteEvents(List<Long> ids) {
        SQLiteDatabase db = payload.getWritableDatabase();
        for (Long id : ids) {
            db.delete("fme_events", "id = ?", new String[]{String.valueOf(id)});
        }
    }
}
