/*
 * Dispatches a two-argument call by the integer kind fixed at construction, casting both arguments
 * to the types each branch expects and returning that branch's result. Kinds 0 to 2 forward an Int
 * to one of three methods on a u2.o0_2. Kind 11 computes an offset from a size and a t3.m_2
 * direction. The other handled kinds take a g1.g0_2 composer and an Int flag word, emit content
 * only when a bit test on those flags passes, and return zp.c0_2.a.
 */
package app.ui

import com.supersportbet.sa.R
import eq.D0
import app.ui.ab_2
import app.ui.e5_2
import app.ui.t3_2
import g1.O
import g1.R
import g1.X
import g1.e
import g1.h0
import g1.j
import g1.p
import d2.a
import d2.b
import d2.c
import h3.a
import h3.b
import l3.a
import u2.Q
import u2.x
import u2.a
import s3.a

final class LambdaDispatcher(@JvmField val kind: Int) : pq.n_2 {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Kinds 3, 4, 9 and 10, and any kind below 0 or above 15, reach the else branch and throw
        // UnsupportedOperationException naming the kind.
        when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if arg1 is not a u2.o0_2 or arg2 is not an
                // Int, and a null argument also makes the cast throw.
                return (arg1 as u2.o0_2).x(arg2 as Int)
            }
            1 -> {
                return (arg1 as u2.o0_2).Q(arg2 as Int)
            }
            2 -> {
                return (arg1 as u2.o0_2).a(arg2 as Int)
            }
            // Ignores both arguments and returns zp.c0_2.a, the same value every composer branch
            // returns.
            5 -> {
                return zp.c0_2.a
            }
            6 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                // The test takes changed and 1, plus whether the low two bits of changed differ
                // from 2, so changed = 2 gives false and runs R in the else branch, while 0, 1 or
                // 3 give true.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    aw.c_2.G(composer)
                    // The same number 385880406 is passed again to X below, and p(false) follows
                    // the P call there, so X, P and p run in that order inside this branch.
                    val painter = t3_2.g(composer, 385880406, R.drawable.smi_action_jump_to, composer, false)
                    val description = j9.h_2.N(R.string.smi_image_viewer_jump_to_photo_accessibility, composer)
                    // The tint colour comes from the a group of the value D returns, while kind 12
                    // reads the f group instead.
                    val color = aw.c_2.D(composer).a.e
                    aw.c_2.G(composer)
                    composer.X(385880406)
                    val iconPainter = k1.a_2.P(R.drawable.smi_action_jump_to, composer)
                    composer.p(false)
                    e5_2.a(painter, description, null, yl.a_2.U(color, iconPainter), composer, 0, 4)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            7 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    aw.c_2.G(composer)
                    // xk.h_2.f is called twice in this branch: once for the painter and again for
                    // the value handed to U with the colour.
                    val painter = xk.h_2.f(composer)
                    val description = j9.h_2.N(R.string.smi_image_viewer_download_photo_accessibility, composer)
                    val color = aw.c_2.D(composer).a.e
                    aw.c_2.G(composer)
                    e5_2.a(painter, description, null, yl.a_2.U(color, xk.h_2.f(composer)), composer, 0, 4)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            8 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    aw.c_2.G(composer)
                    val painter = xk.h_2.k(composer)
                    val description = j9.h_2.N(R.string.smi_image_viewer_share_photo_accessibility, composer)
                    val color = aw.c_2.D(composer).a.e
                    aw.c_2.G(composer)
                    e5_2.a(painter, description, null, yl.a_2.U(color, xk.h_2.k(composer)), composer, 0, 4)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            11 -> {
                // position for a bias of -1, mirrored when the direction is not Ltr
                val size = arg1 as Int
                if (arg2 as t3.m_2 != t3.m_2.Ltr) {
                    // With size 100 and any direction other than Ltr, this gives (1 + 1) * 50 =
                    // 100, while the Ltr line below gives (1 - 1) * 50 = 0, so the result is
                    // either 0 or the full size.
                    return Math.round((1 + -1.0f * -1) * (size / 2.0f))
                }
                return Math.round((1 + -1.0f) * (size / 2.0f))
            }
            12 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    aw.c_2.G(composer)
                    val painter = t3_2.g(composer, 329515736, R.drawable.smi_options_menu_icon, composer, false)
                    val description = j9.h_2.N(R.string.smi_participant_client_menu_title_accessibility, composer)
                    val color = aw.c_2.D(composer).f.e
                    aw.c_2.G(composer)
                    composer.X(329515736)
                    val iconPainter = k1.a_2.P(R.drawable.smi_options_menu_icon, composer)
                    composer.p(false)
                    e5_2.a(painter, description, null, yl.a_2.U(color, iconPainter), composer, 0, 4)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            13 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    ik.i_2.r(0x6, composer, false)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            14 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val text = j9.h_2.N(R.string.smi_action_copy, composer)
                    val padding = xk.c_2.b
                    // The text is padded by xk.c_2.b through D; apart from 48, 0 and 0x3FFFC,
                    // every other argument is a zero, null or false literal.
                    ab_2.b(text, f0.f_2.D(w1.o_2.b, padding, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0x0, 0x3FFFC)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            15 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    ik.i_2.g(0, composer)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            // Copies of library code and bodies of composables no file holds, moved to LambdaDispatcher.library.kt (left-out.txt says which).
            else -> throw UnsupportedOperationException("app.ui.LambdaDispatcher kind $kind: app/ui/LambdaDispatcher.library.kt")
        }
    }
}
