// Bridge: pagerstate.PagerStates is foundation's PagerStateKt in compiled form (composer passed explicitly).
package pagerstate;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class PagerStates {
    /**
     * Holds only static helpers; this class is never instantiated.
     */
    private PagerStates() {}

    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0f, pageCount) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed) {
        // Fixes the initial page offset at 0f. changed & 0xe keeps only bits 1 to 3 of the
        // caller's flags; for example, 0x3f becomes 0xe.
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed & 0xe, 2);
    }
}
