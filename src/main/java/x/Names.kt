// Bridge: minified names in package `x` joined to Compose animation core
// (androidx.compose.animation.core).
// Not joined: x.b_2's static members a/b/c (Animatable has no companion object to hang them on:
// c is animateTo, a and b are Animatable internals), x.x0_2's static members (Transition
// internals), x.s1_2, x.n1_2, x.w_2, x.w1_2, x.i_2, x.h_2, x.q0_2, x.s_2, x.v_2 (not identified
// with certainty), x.c_2.h (AnimationState.animateTo with a frame callback) and x.c_2.n.
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package x

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween

/**
 * Animatable over a single Float with a one-dimensional vector; c_2.a is the only builder shown
 * here, so every Animatable it makes has this type and starts at the value passed in.
 */
typealias b_2 = Animatable<Float, AnimationVector1D>
/**
 * Spec for Float animations only; a t1_2 (TweenSpec<Float>) is one of its implementations, so a
 * tween from c_2.t can be passed wherever an a1 is asked for.
 */
typealias a1 = AnimationSpec<Float>
/**
 * The Float form of what c_2.t returns. With defaults 7 (bits 1, 2 and 4 set), c_2.t gives a 300
 * ms tween with no delay and FastOutSlowInEasing. A null easing also falls back to
 * FastOutSlowInEasing when bit 4 is clear.
 */
typealias t1_2 = TweenSpec<Float>
/**
 * One-value vector produced by Float.VectorConverter (c_2.j); the velocity vector handed to the
 * top-level j must be of this type.
 */
typealias k_2 = AnimationVector1D
/**
 * Base of every vector type; the generic extension a on TwoWayConverter is bounded by it.
 */
typealias o_2 = AnimationVector
/**
 * Generic in both value and vector type, unlike b_2; the top-level j and c_2.l only build and copy
 * its Float, one-dimensional form.
 */
typealias j<T, V> = AnimationState<T, V>
/**
 * Converter type held by c_2.j and taken by the top-level j to build an AnimationState.
 */
typealias u1_2 = TwoWayConverter<Float, AnimationVector1D>
/**
 * Transition with its state type erased to Any?, so one alias covers every target-state type.
 */
typealias x0_2 = Transition<Any?>
/**
 * Erased to Any? in the same way; like p1_2 below, it is a state from which a Transition can be
 * driven.
 */
typealias i0_2 = MutableTransitionState<Any?>
typealias p1_2 = SeekableTransitionState<Any?>

/** TwoWayConverter.convertToVector */
val <T, V : AnimationVector> TwoWayConverter<T, V>.a: (T) -> V get() = convertToVector

/** AnimationState(typeConverter, initialValue, initialVelocityVector) with its default mask */
fun j(converter: TwoWayConverter<Float, AnimationVector1D>, initialValue: Float, initialVelocityVector: AnimationVector1D?, defaults: Int): AnimationState<Float, AnimationVector1D> =
    AnimationState(converter, initialValue, if (defaults and 4 == 0) initialVelocityVector else null)

/** Static members of Compose animation core (AnimatableKt, AnimationSpecKt, VectorConvertersKt, AnimationStateKt) */
object c_2 {
    /** Animatable(initialValue) */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** tween(durationMillis, delayMillis, easing) with its default mask */
    @JvmStatic
    fun <T> t(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis = if (defaults and 1 == 0) durationMillis else 300,
        delayMillis = if (defaults and 2 == 0) delayMillis else 0,
        easing = if (defaults and 4 == 0 && easing != null) easing else FastOutSlowInEasing,
    )

    /** Float.VectorConverter */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** AnimationState<Float>.copy(value, velocity) with its default mask */
    @JvmStatic
    fun l(state: AnimationState<Float, AnimationVector1D>, value: Float, velocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
        if (defaults and 2 == 0) state.copy(value = if (defaults and 1 == 0) value else state.value, velocity = velocity)
        else state.copy(value = if (defaults and 1 == 0) value else state.value)
}
