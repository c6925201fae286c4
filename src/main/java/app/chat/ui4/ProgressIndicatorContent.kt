/*
 * Draws a box filled with a horizontal gradient from startColor to endColor over shape d2.a0_2.b,
 * with a painter tinted from endColor inside it. When the composer does not skip, it opens a node
 * and writes the measure policy, locals, composite hash and modifier into it through g1.r_2.x and
 * l6.a_2.t. It then draws the painter and closes the node; otherwise composer.R() skips the body.
 */
package app.chat.ui4

import g1.g0_2
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.a0
import g1.k
import g1.k0
import g1.l
import g1.p

class ProgressIndicatorContent(val startColor: Long, val endColor: Long) :
    (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as g0_2
        val changed = o2 as Int
        // This is the skip test on the low bits of changed. For changed 6, changed and 3 is 2, so
        // the second argument is false and the composer may skip; for 3 it is true.
        if (composer.O((changed and 1), (changed and 3) != 2)) {
            val shape = d2.a0_2.b
            val modifier = w1.o_2.b
            // Each Long is reinterpreted as the packed ULong that androidx Color wraps, so callers
            // must pass packed Compose color values, not plain ARGB ints.
            val innerBox = f0.i2_2.c(
                z.o_2.f(
                    modifier,
                    androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(androidx.compose.ui.graphics.Color(startColor.toULong()), androidx.compose.ui.graphics.Color(endColor.toULong()))),
                    shape
                ), 1.0f
            )
            val boxMeasure = f0.r_2.d(w1.c_2.r, false)
            // The hash is captured before the node opens and compared with composer.L() further
            // down, so it is rewritten only while inserting or when it has changed.
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val rawModifier = w1.a_2.c(
                composer,
                innerBox
            )
            w2.h_2.o.javaClass
            val onClick = w2.g_2.b
            // This opens the node that composer.p(true) closes at the end. While inserting (S), k
            // receives w2.g_2.b; otherwise k0 is called.
            composer.a0()
            if (composer.S) {
                composer.k(onClick)
            } else {
                composer.k0()
            }
            g1.r_2.x(
                composer,
                boxMeasure,
                w2.g_2.f
            )
            g1.r_2.x(
                composer,
                locals,
                w2.g_2.e
            )

            val hashSetter = w2.g_2.g
            if (composer.S || composer.L() != hashCode) {
                l6.a_2.t(
                    hashCode,
                    composer,
                    hashCode,
                    hashSetter
                )
            }

            g1.r_2.x(
                composer,
                rawModifier,
                w2.g_2.d
            )
            val contentModifier = f0.f_2.B(
                modifier,
                xk.c_2.d
            )
            aw.c_2.G(composer).javaClass
            val painter = xk.h_2.h(
                composer
            )
            aw.c_2.G(composer).javaClass
            val tintSource = xk.h_2.h(
                composer
            )
            d1.e5_2.a(
                painter,
                null,
                contentModifier,
                yl.a_2.U(
                    endColor,
                    tintSource
                ),
                composer,
                432,
                0
            )
            composer.p(true)
            return Unit
        } else {
            composer.R()
            return Unit
        }
    }
}
