/*
 * Supplies content lambdas that render one fixed label string, with the body chosen by caseIndex.
 * Every body takes the composer and an int flag word from its second and third arguments. It emits
 * content only when composer.O agrees and otherwise calls composer.R(). Cases 0 and 1 wrap the
 * label in a keyed lambda passed to dc.a. Cases 2 to 8 pass the label straight to ab_2.b and
 * differ only in the extra arguments they fill in.
 */
package app.ui
import g1.O
import g1.R
import g1.f
import g1.h
import g1.j
import g1.k

import d2.b

/**
 * label is the only captured data. Any caseIndex above 7 falls to the last branch, whose call is
 * the same as in cases 2 and 7.
 */
class ContentSlotLambda(@JvmField val label: String, @JvmField val caseIndex: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope = p1 as fc
                val composer = p2 as g1.g0_2
                var flags = p3 as Int
                // When neither bit 2 nor bit 4 is set, scope is tested with composer.f, or with
                // composer.h if bit 8 is set. A true answer ORs in 4 and a false one ORs in 2.
                if ((flags and 6) == 0) {
                    val propagate = if ((flags and 8) == 0) composer.f(scope) else composer.h(scope)
                    flags = flags or if (propagate) 4 else 2
                }
                // The second argument is false only when the bits of mask 19 equal 18. For
                // example, flags 18 gives 18 and false, while flags 22 gives 22 and true.
                if (composer.O(flags and 1, (flags and 19) != 18)) {
                    // Only the scope bits (mask 14) of flags are forwarded, ORed with the fixed
                    // 805306368.
                    dc.a(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        q1.j.d(1905952188, m1_2(label, 1, 0.toByte()), composer),
                        composer,
                        (flags and 14) or 805306368
                    )
                } else composer.R()
                return Unit
            }
            // Same as case 0 except for the key 435848468 and the second argument 2 given to m1_2.
            1 -> {
                val scope = p1 as fc
                val composer = p2 as g1.g0_2
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    val propagate = if ((flags and 8) == 0) composer.f(scope) else composer.h(scope)
                    flags = flags or if (propagate) 4 else 2
                }
                if (composer.O(flags and 1, (flags and 19) != 18)) {
                    dc.a(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        q1.j.d(435848468, m1_2(label, 2, 0.toByte()), composer),
                        composer,
                        (flags and 14) or 805306368
                    )
                } else composer.R()
                return Unit
            }
            2 -> {
                val scope = p1 as f0.f2_2
                val composer = p2 as g1.g0_2
                val flags = p3 as Int
                // Mask 17 against 16 means the scope bits 2 and 4 never affect this decision; no
                // scope bits are computed in this branch.
                if (composer.O(flags and 1, (flags and 17) != 16)) {
                    ab_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else composer.R()
                return Unit
            }
            3, 4 -> {
                val scope = p1 as f0.f2_2
                val composer = p2 as g1.g0_2
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 17) != 16)) {
                    // The outline value is read as field k of the lc_2 that composer.j returns for
                    // mc_2.a, and is passed as ab_2.b's fourteenth argument.
                    val outline = (composer.j(mc_2.a) as lc_2).k
                    ab_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, outline, composer, 0, 0, 131070)
                } else composer.R()
                return Unit
            }
            5 -> {
                val scope = p1 as f0.f2_2
                val composer = p2 as g1.g0_2
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 17) != 16)) {
                    // The colour comes from d2.t_2.b with 1.0f and the n field of the theme
                    // object's e.
                    val color = d2.t_2.b(1.0f, aw.c_2.D(composer).e.n)
                    val style = a4_2.b(composer).l
                    ab_2.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else composer.R()
                return Unit
            }
            6 -> {
                val scope = p1 as f0.f2_2
                val composer = p2 as g1.g0_2
                var flags = p3 as Int
                // Unlike cases 0 and 1, only composer.f is consulted here; bit 8 is never checked.
                if ((flags and 6) == 0) flags = flags or if (composer.f(scope)) 4 else 2
                if (composer.O(flags and 1, (flags and 19) != 18)) {
                    // Only this case passes a modifier (scope.a()) and a shape (s3.k_2(5)) to
                    // ab_2.b.
                    val modifier = scope.a()
                    val outline = (composer.j(mc_2.a) as lc_2).k
                    val shape = s3.k_2(5)
                    ab_2.b(label, modifier, 0L, 0L, null, 0L, shape, 0L, 0, false, 0, 0, null, outline, composer, 0, 0, 130044)
                } else composer.R()
                return Unit
            }
            7 -> {
                // Cases 7 and above never read the first argument.
                val composer = p2 as g1.g0_2
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 17) != 16)) {
                    ab_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else composer.R()
                return Unit
            }
            else -> {
                val composer = p2 as g1.g0_2
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 17) != 16)) {
                    ab_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else composer.R()
                return Unit
            }
        }
    }
}
