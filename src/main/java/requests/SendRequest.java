// Bridge: requests.SendRequest is Room's DBUtil (androidx.room.util.DBUtil); perform hands on to
// DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation), like dbutil.SendRequest.
package requests;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Static-only holder; the private constructor keeps it from being instantiated.
 */
public final class SendRequest {
    private SendRequest() {}

    /**
     * block and continuation arrive as Object. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object perform(Object continuation, Object block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        // Reorders the arguments to put the database first and the continuation last, and returns
        // whatever performSuspending returns.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, (Function1) block, (Continuation) continuation);
    }
}
