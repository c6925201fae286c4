// Bridge: minified package w1 (Compose UI: Modifier, Alignment, ...) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package w1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale

/** w1.r_2 is Modifier. */
typealias r_2 = Modifier

/** w1.d_2 is Alignment; h_2 / i_2 are its Horizontal / Vertical parts. */
typealias d_2 = Alignment
typealias h_2 = Alignment.Horizontal
typealias i_2 = Alignment.Vertical

/** w1.q_2 is Modifier.Node. */
typealias q_2 = Modifier.Node

/** w1.s_2 is MotionDurationScale; d0() is its scaleFactor. */
typealias s_2 = MotionDurationScale

/**
 * Compose scales animation durations by this factor; a factor of 0 makes animations finish at
 * once.
 */
fun MotionDurationScale.d0(): Float = scaleFactor

/** Modifier.g(other) is Modifier.then(other). */
fun Modifier.g(other: Modifier): Modifier = then(other)

/** w1.o_2.b is the empty Modifier (Modifier.Companion). */
object o_2 {
    // Modifier's companion is itself the empty chain, and then on it returns the other modifier
    // unchanged, so b.g(m) is just m.
    @JvmField val b: Modifier = Modifier
}

/** w1.c_2: the Alignment constants and MotionDurationScale.Key. */
object c_2 {
    /**
     * a and r position content on both axes. The Vertical and Horizontal constants below fit only
     * their own axis, such as Row's or Column's alignment parameter.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val r: Alignment = Alignment.Center
    @JvmField val w: Alignment.Vertical = Alignment.Top
    @JvmField val x: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val y: Alignment.Vertical = Alignment.Bottom
    @JvmField val z: Alignment.Horizontal = Alignment.Start
    @JvmField val A: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val B: Alignment.Horizontal = Alignment.End
    /**
     * The key under which a MotionDurationScale is looked up in a coroutine context.
     */
    @JvmField val C: MotionDurationScale.Key = MotionDurationScale.Key
}
