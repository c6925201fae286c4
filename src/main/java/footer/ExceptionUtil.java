/*
 * Lets Java callers draw a message footer by passing their own composer: each method casts its
 * Object arguments to Compose types and calls the composables in FooterComposablesKt.
 */
package footer;

/**
 * The message footer composables (FooterComposables.kt) as the compiled callers call them, with
 * the composer, the changed flags and (for the row) the default mask passed in.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExceptionUtil {
    private ExceptionUtil() {}

    /** FooterRow(modifier, horizontalArrangement, content); mask bit 0/1: modifier/arrangement default. */
    public static void footerRow(Object modifier, Object horizontalArrangement, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // A set mask bit sends null, which FooterRow replaces with its default: mask 3 gives a
        // plain Modifier and 4 dp spacing.
        FooterComposablesKt.FooterRow(
                (mask & 1) != 0 ? null : (androidx.compose.ui.Modifier) modifier,
                (mask & 2) != 0 ? null : (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement,
                (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /** FooterText(text, modifier, color). */
    public static void footerText(String text, Object modifier, long color, androidx.compose.runtime.Composer composer, int changed) {
        // A null modifier survives the cast, and FooterText then uses a plain Modifier.
        FooterComposablesKt.FooterText(text, (androidx.compose.ui.Modifier) modifier, color, composer, 0);
    }
}
