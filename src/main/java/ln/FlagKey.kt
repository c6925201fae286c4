/*
 * Gives the banner's state mapper one static step, p. It takes a banner result and the pending
 * home state and returns that state unchanged, so the result never alters what is published.
 */
package ln

import app.priratro.component.BannerState
import td.BannerResult

/**
 * The gamification banner's state mapper ([kind] is the merged class's body number; the banner
 * uses 15). [p] gives the pending home state to publish after a banner result.
 */
class FlagKey(val kind: Int) {
    companion object {
        /**
         * The pending home state after [result]. BannerState carries no banner fields, so the
         * state is published as it is; the result itself goes out through the banner's uiState.
         */
        @JvmStatic
        fun p(result: BannerResult, state: BannerState): BannerState = state
    }
}
