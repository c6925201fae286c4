// Bridge: names in package `transform` joined to Compose foundation.
@file:Suppress("unused")

package transform

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

/**
 * transform.FloatTransformer is SnapLayoutInfoProvider (passed with a decay and a spring spec to
 * the snap fling behaviour): its implementers name calculateSnapOffset(velocity)
 * transformFloat(value) and calculateApproachOffset(velocity, decayOffset) getDefaultOffset(l, t).
 */
interface FloatTransformer : SnapLayoutInfoProvider {
    fun transformFloat(value: Float): Float
    fun getDefaultOffset(l: Float, t: Float): Float

    override fun calculateSnapOffset(velocity: Float): Float = transformFloat(velocity)
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = getDefaultOffset(velocity, decayOffset)
}
