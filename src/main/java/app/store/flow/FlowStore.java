/*
 * Room-backed store for ColumnScope entities. Insert, insertAll and update each wrap their work in
 * a task bound to this store and run it through SendRequest.execute against the same database. All
 * three calls pass the same false and true flags.
 */
package app.store.flow;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import kotlin.coroutines.Continuation;

import dbutil.SendRequest;

import java.util.List;

import markdown.parse.SuspendContinuation;

import androidx.room.RoomDatabase;
import persistence.Lazies;

public final class FlowStore extends Lazies {
    public final RoomDatabase source;
    public final EntityAdapter mapper = new EntityAdapter(0);
    public final SuspendContinuation reducer = new SuspendContinuation(2);

    public FlowStore(RoomDatabase database) {
        this.source = database;
    }

    @Override
    public final Object insert(Continuation continuation, Object obj) {
        // StoreTask mode 0 handles a single insert; obj must be a ColumnScope.
        return SendRequest.execute(continuation, new StoreTask(this, (ColumnScope) obj, 0), this.source, false, true);
    }

    @Override
    public final Object insertAll(List list, IterationContinuation iterationContinuation) {
        // A list insert uses a separate task built from 2, this store and the list.
        return SendRequest.execute(iterationContinuation, new okhttp3.internal.cache.a_2(2, this, list), this.source, false, true);
    }

    @Override
    public final Object update(Object obj, MessageFlowContinuation messageFlowContinuation) {
        // The same StoreTask class with mode 1 performs the update.
        return SendRequest.execute(messageFlowContinuation, new StoreTask(this, (ColumnScope) obj, 1), this.source, false, true);
    }
}
