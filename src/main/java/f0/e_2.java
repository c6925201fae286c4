/*
 * Reads the composition's window-insets holder and keeps only its ime insets in a public field,
 * because callers can reach the holder only through this class.
 */
package f0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * Bridge: f0.e_2.e(composer) is WindowInsetsHolder.Companion.current(composer); the caller reads
 * its ime insets as field l. WindowInsetsHolder is not visible to Kotlin callers, so the insets
 * the callers read are handed on here.
 */
public final class e_2 {
    /** WindowInsetsHolder.ime */
    public final WindowInsets l;

    private e_2(WindowInsetsHolder holder) {
        this.l = holder.getIme();
    }

    public static e_2 e(Composer composer) {
        // Each call builds a new wrapper; the 0 is the changed-flags argument.
        return new e_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
