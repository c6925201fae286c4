// Bridge: dbutil.SendRequest is Room's DBUtil (androidx.room.util.DBUtil). Both minified names
// hand on to DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation).
package dbutil;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static methods; the private constructor blocks instances.
 */
public final class SendRequest {
    private SendRequest() {}

    @SuppressWarnings("unchecked")
    public static Object runSuspending(Object continuation, Object block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        // The raw casts are unchecked: a block that is not a Function1, or a continuation that is
        // not a Continuation, throws ClassCastException here. The result is whatever
        // performSuspending returns, which may be its suspended marker.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, (Function1) block, (Continuation) continuation);
    }

    /**
     * Makes the same call as runSuspending, with the same argument order and result.
     */
    public static Object execute(Object continuation, Object block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return runSuspending(continuation, block, db, isReadOnly, inTransaction);
    }
}
