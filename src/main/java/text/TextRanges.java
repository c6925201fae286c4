/*
 * Packs a start and end into the long form of Compose's TextRange; pack and range make the same
 * call and give equal results.
 */
package text;

/** Bridge: text.TextRanges builds packed TextRange values. */
public final class TextRanges {
    private TextRanges() {}

    /** TextRange(start, end) */
    public static long pack(int start, int end) {
        // end may be below start, which gives a reversed range.
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
    /** TextRange(start, end) */
    public static long range(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
