/*
 * Holds a process-wide Context slot and forwards Java clamping calls to Kotlin's coerceIn.
 */
package j9;

/**
 * Bridge: j9.m_2 is R8's merge of kotlin.ranges.RangesKt (coerceIn); it stays open because R8
 * merged an empty app class (app.pool.TextFilter) into it as a subclass.
 */
public class m_2 {
    /** The application context R8 keeps in this merged class; AppContextHolder sets it. */
    public static android.content.Context c;

    /** kotlin.ranges.coerceIn(Float, Float, Float). */
    public static float j(float value, float min, float max) {
        // Returns min when value is below it and max when value is above it, e.g. j(1.5f, 0f, 1f)
        // gives 1f. coerceIn throws when min exceeds max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges.coerceIn(Int, Int, Int). */
    public static int k(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
