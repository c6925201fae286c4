// ik.i_2: the two composables app.ui.LambdaDispatcher kinds 13 and 15 call in compiled form (r and g). No file holds
// or describes them (the package ik appears nowhere else): plain guess, they draw nothing.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package ik

import androidx.compose.runtime.Composer

object i_2 {
    /**
     * The body is empty: it emits nothing and reads none of its arguments, so calling it leaves
     * the composition unchanged.
     */
    @JvmStatic fun r(flags: Int, composer: Composer, flag: Boolean) {}

    /**
     * Also empty; flags and composer are ignored.
     */
    @JvmStatic fun g(flags: Int, composer: Composer) {}
}
