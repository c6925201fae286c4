/*
 * A DisposableEffect result whose dispose does nothing, tagged with an int kind.
 */
package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose handle of a DisposableEffect whose body registers nothing: disposing has nothing
 * to release. [kind] is the compiled lambda's variant.
 */
class EffectDisposer(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // The effect registered no listener or resource, so nothing is released here.
    }
}
