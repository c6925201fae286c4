/*
 * Draws a badge in two stages selected by kind. Kind 0 calls d1.b0_2.a with a modifier of
 * Dimens.badgeSize, the theme's badge container and content colors, and a nested kind 1
 * BadgeContent as content. Any other kind wraps a BadgeCountLabel for badgeCount in d1.i1_2.h,
 * with a click callback built from onDismiss and badgeCount.
 */
package chat.attachment

import app.chat.actions.BadgeContentDismiss
import app.chat.labels.BadgeCountLabel
import app.ui.Theme
import app.ui.theme.Dimens
import g1.g0_2
import g1.y0_2
import g1.L
import g1.O
import g1.R
import g1.d
import g1.f
import g1.h0

class BadgeContent(val onDismiss: (Int) -> Unit, val badgeCount: Int, val style: y0_2, val kind: Int) : Function3<Any, g0_2, Int, Unit> {
    override fun invoke(o1: Any, composer: g0_2, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    d1.b0_2.a(
                        f0.i2_2.l(w1.o_2.b, Dimens.badgeSize),
                        Theme.colors(composer).general.badgeContainer,
                        Theme.colors(composer).general.badgeContent,
                        q1.j.d(2134258709, BadgeContent(onDismiss, badgeCount, style, 1), composer),
                        composer,
                        3078
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Uses or rather than ||, so f and d are both called on every pass. The cached
                    // BadgeContentDismiss is rebuilt and stored through h0 only when either
                    // reports a change or the cached value is g1.l_2.a.
                    val changedDismiss = composer.f(onDismiss) or composer.d(badgeCount)
                    var onClick = composer.L()
                    if (changedDismiss || onClick === g1.l_2.a) {
                        onClick = BadgeContentDismiss(onDismiss, badgeCount, style, 1)
                        composer.h0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    d1.i1_2.h(onClick as () -> Unit, null, false, null, null, q1.j.d(-1886912205, BadgeCountLabel(badgeCount), composer), composer, 1572864, 62)
                } else {
                    composer.R()
                }
            }
        }
    }
}
