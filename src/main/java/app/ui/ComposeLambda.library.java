// Moved unchanged from ComposeLambda.java: its kind 0, the restart of d1.p5_2.a (material3's MaterialTheme
// under the minifier's name; app/ui/ScreenScaffold.java is the first commit's copy of it), and its default kind, the
// restart of x.s1_2.a over a SeekableTransitionState (x.s1_2 is animation-core's TransitionKt, whose
// SeekableStateObserver fields app/attachment3/SuspendWorker.library.kt reads; animation-core 1.9.3 holds no public
// composable of that form). Nothing builds these kinds; left-out.txt lists this file.
package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Holds the dispatch for two composable restarts: kind 0 takes its own branch and every other
 * value of kind takes the default branch.
 */
final class ComposeLambdaLibraryKinds {
    /**
     * Each branch casts the five stored values to the types its call takes, then hands over the
     * composer and flags unchanged, so a stored value of another type throws ClassCastException
     * before anything is drawn.
     */
    Object invoke(int kind, Object first, Object second, Object third, Object fourth, Object fifth, Composer currentComposer, int flags) {
        switch (kind) {
            case 0: {
                d1.g1_2 first = (d1.g1_2) this.first;
                d1.s6_2 second = (d1.s6_2) this.second;
                d1.u8_2 third = (d1.u8_2) this.third;
                d1.lc_2 fourth = (d1.lc_2) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                d1.p5_2.a(first, second, third, fourth, fifth, currentComposer, flags);
                break;
            }
            // Any kind above 11 falls through to this case; third and fourth go through uncast.
            default: {
                androidx.compose.animation.core.SeekableTransitionState first = (androidx.compose.animation.core.SeekableTransitionState) this.first;
                x.n1_2 second = (x.n1_2) this.second;
                x.w_2 fifth = (x.w_2) this.fifth;
                x.s1_2.a(first, second, this.third, this.fourth, fifth, currentComposer, flags);
                break;
            }
        }
        // The callee's result is never returned; both branches end here with zp.c0_2.a.
        return zp.c0_2.a;
    }
}
