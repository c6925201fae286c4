/*
 * Lets Java callers apply vertical scrolling by passing a default-argument mask in place of Kotlin
 * defaults.
 */
package scroll;

/** Bridge: scroll.ScrollModifiers holds Modifier.verticalScroll. */
public final class ScrollModifiers {
    private ScrollModifiers() {}

    /** Modifier.verticalScroll(state, enabled) */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, int mask) {
        // Mask value 2 marks enabled as defaulted and forces it true, so mask 2 with enabled false
        // still scrolls; a null fling uses the default, and reverseScrolling stays false.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }
}
