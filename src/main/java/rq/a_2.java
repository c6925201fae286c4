/*
 * Static methods that forward to Room's DBUtil suspend helpers and to kotlin.math's roundToInt.
 * Each moves the continuation into the last place, where a suspend function's JVM signature takes
 * it.
 */
package rq;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Bridge for the minifier's rq.a_2: a merged file facade (R8 put several top-level functions into
 * one class). A Java class because Java callers pass the continuation of Room's suspend helpers
 * themselves; Kotlin callers see the same static members.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** androidx.room.util.DBUtil.performSuspending(db, isReadOnly, inTransaction, block) */
    public static Object I(Continuation continuation, Function1 block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        // The return is either the block's result or the coroutine suspended marker, and the
        // caller hands the marker back up unchanged.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    /** androidx.room.util.DBUtil.getCoroutineContext(db, inTransaction): Kotlin-internal in
     *  room-runtime, public static in its bytecode (@RestrictTo). */
    public static Object z(RoomDatabase db, boolean inTransaction, Continuation continuation) {
        return DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }

    /** kotlin.math.roundToInt(Float) */
    public static int L(float value) {
        // roundToInt rounds ties up, so 2.5f gives 3 and -2.5f gives -2. NaN throws
        // IllegalArgumentException, and values beyond the Int range clamp to Int.MAX_VALUE or
        // Int.MIN_VALUE.
        return MathKt.roundToInt(value);
    }

    /** kotlin.math.roundToInt(Double) */
    public static int M(double value) {
        return MathKt.roundToInt(value);
    }
}
