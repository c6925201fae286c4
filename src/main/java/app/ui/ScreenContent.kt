/*
 * Renders one stored label string in one of eighteen ways, or a fallback, chosen by the integer
 * kind set at construction. A caller invokes the object with a composer and an Int of change
 * flags. invoke casts both arguments and branches on kind to a text, markup, label-view, popup or
 * icon-box rendering. Kinds 10 and 13 build new instances of this class with kinds 11 and 14 as
 * nested content, so those pairs work together. Nearly every branch calls composer.R() instead of
 * rendering when composer.O(...) returns false.
 */
package app.ui

import android.view.View
import blocks.SemanticsBlock
import brand.BrandColors
import brand.BrandLocals
import graphics.Tinting
import handlers.TextSemanticsBlock
import labels.LabelView
import legacy.LegacyTheme
import locals.HostLocals
import markup.MarkupText
import nodes.NodeUpdates
import popups.PopupHost
import resources.Images
import resources.Sizes
import theme.AppTheme
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.a0
import g1.h0
import g1.j
import g1.k
import g1.k0
import g1.l
import g1.p
import h3.a

/**
 * Both parameters are untyped Any?, so passing anything other than a g1.g0_2 and an Int makes the
 * casts in invoke throw ClassCastException.
 */
class ScreenContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 through 17 each have a case, and any other value,
     * such as -1 or 18, takes the fallback branch.
     */
    @JvmField
    val kind: Int

    /**
     * The one piece of content shared by every branch, used as text, markup source, popup argument
     * or icon description.
     */
    @JvmField
    val label: String

    // This constructor always selects variant 5, whatever number is passed.
    constructor(label: String, unusedKind: Int) {
        kind = 5
        this.label = label
    }

    /**
     * marker is never read. It only gives this constructor a signature distinct from the
     * two-argument one, so the passed kind is kept rather than replaced by 5.
     */
    constructor(label: String, kind: Int, marker: Byte) {
        this.kind = kind
        this.label = label
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Bit 0 of changed and whether bits 0–1 differ from binary 10 go to composer.O.
                // For example, changed = 2 gives (0, false), and changed = 3 gives (1, true).
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // If L() returns the g1.l_2.a object, a new SemanticsBlock(22) is created and
                    // passed to h0. Otherwise whatever L() returned is used as the block.
                    var block = composer.L()
                    if (block === g1.l_2.a) {
                        block = SemanticsBlock(22)
                        composer.h0(block)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = e3.p.a(w1.o_2.b, block as (Any?) -> Unit)
                    AppText.text(label, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140)
                } else {
                    composer.R()
                }
            }

            // These four kinds render the label as plain text with no modifier, style or color.
            1, 2, 9, 12 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    AppText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
            }

            3 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This reads styles through composer.j(ThemeLocals.textStyles), while kind 4
                    // gets them from ThemeAccess.textStyles.
                    val style = (composer.j(ThemeLocals.textStyles) as TextStyles).bodyStyle
                    AppText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
                } else {
                    composer.R()
                }
            }

            4 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccess.textStyles(composer).bodyStyle
                    val textColor = AppTheme.colors(composer).surface.text
                    AppText.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.R()
                }
            }

            5 -> {
                val composer = p1 as g1.g0_2
                // The cast still checks that p2 is an Int, but its value is not used. The flags
                // come from g1.r_2.y(1) instead.
                p2 as Int
                val changedFlags = g1.r_2.y(1)
                // This kind has no O/R check, so LabelView.render runs on every invoke.
                LabelView.render(label, composer, changedFlags)
            }

            // Kind 14 is the nested content that kind 13 builds, so it renders inside the style
            // kind 13 supplies.
            6, 8, 14 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    MarkupText.text(null, label, null, null, null, null, composer, 0, 61)
                } else {
                    composer.R()
                }
            }

            7 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val background = AppTheme.colors(composer).surface.background
                    val shape = d2.a0_2.b
                    val modifier = w1.o_2.b
                    val boxModifier = f0.i2_2.c(z.o_2.f(modifier, background, shape), 1.0f)
                    val measurePolicy = f0.r_2.d(w1.c_2.r, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = w1.a_2.c(composer, boxModifier)
                    val factory = w2.g_2.b
                    // Emit the layout node for the surrounding box.
                    composer.a0()
                    // The value of S decides whether the factory is passed to k or k0() is called
                    // instead.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    g1.r_2.x(composer, measurePolicy, w2.g_2.f)
                    g1.r_2.x(composer, locals, w2.g_2.e)
                    val setKeyHash = w2.g_2.g
                    if (composer.S || composer.L() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    g1.r_2.x(composer, materialized, w2.g_2.d)
                    val iconModifier = f0.f_2.B(modifier, Sizes.iconSize)
                    AppTheme.dimensions(composer)
                    val painter = Images.icon(composer)
                    val iconColor = AppTheme.colors(composer).content.icon
                    AppTheme.dimensions(composer)
                    // The tint combines the icon content color with a second Images.icon result,
                    // while painter comes from the first call.
                    val tint = Tinting.tintFor(iconColor, Images.icon(composer))
                    // Here label becomes the icon's description argument, not visible text.
                    IconKit.icon(painter, label, iconModifier, tint, composer, 384, 0)
                    // This closes the box opened by a0(). The icon call must stay between the two
                    // calls to be part of the box.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            10 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (composer.j(HostLocals.popupHost) as PopupHost).show(
                        label, q1.j.d(-530370357, ScreenContent(label, 11, 0), composer), composer, 48
                    )
                } else {
                    composer.R()
                }
            }

            11 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The markup colors start from the inverse theme's icon content color, not the
                    // normal content colors.
                    val colors = MarkupText.colors(AppTheme.colors(composer).inverse.content.icon, 0L, composer, 2)
                    MarkupText.text(null, label, null, colors, null, null, composer, 0, 53)
                } else {
                    composer.R()
                }
            }

            13 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This builds a copy of the body style with the link text color, provides it
                    // via AppText.localStyle, and renders kind 14 (markup of the same label) as
                    // the content.
                    g1.r_2.a(
                        AppText.localStyle.a(
                            h3.p0_2.a(
                                ThemeAccess.textStyles(composer).bodyStyle, AppTheme.colors(composer).link.text,
                                0L, null, null, 0L, 0L, 0, 0L, null, 16777214
                            )
                        ),
                        q1.j.d(-1056229821, ScreenContent(label, 14, 0), composer), composer, 56
                    )
                } else {
                    composer.R()
                }
            }

            15 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The host View comes from composer.j(x2.j0_2.f). Only its parent is checked
                    // for the x3.u_2 type.
                    val parent = (composer.j(x2.j0_2.f) as View).parent
                    val windowProvider = if (parent is x3.u_2) parent else null
                    if (windowProvider != null) {
                        val window = windowProvider.getWindow_2()
                        // Window.setDimAmount takes 0.0–1.0, so 0.2f dims what is behind the
                        // window slightly. If the parent is not an x3.u_2 or the window is null,
                        // dimming is skipped but the title text is still drawn.
                        window?.setDimAmount(0.2f)
                    }
                    val style = ThemeAccess.textStyles(composer).titleStyle
                    val textColor = AppTheme.colors(composer).content.primary
                    AppText.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.R()
                }
            }

            16 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val style = ThemeAccess.textStyles(composer).captionStyle
                    val textColor = AppTheme.colors(composer).content.secondary
                    AppText.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.R()
                }
            }

            17 -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var block = composer.L()
                    if (block === g1.l_2.a) {
                        // This follows the same L/h0 pattern as kind 0, but the block is a
                        // TextSemanticsBlock(19) passed to e3.p.b with false.
                        block = TextSemanticsBlock(19)
                        composer.h0(block)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = e3.p.b(w1.o_2.b, false, block as (Any?) -> Unit)
                    val style = ThemeAccess.textStyles(composer).titleStyle
                    val textColor = AppTheme.colors(composer).content.muted
                    AppText.text(label, modifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584)
                } else {
                    composer.R()
                }
            }

            else -> {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // This is the only branch that reads styles from LegacyTheme and colors from
                    // BrandLocals.colors, for kinds below 0 or above 17.
                    val style = LegacyTheme.textStyles(composer).bodyStyle
                    val textColor = (composer.j(BrandLocals.colors) as BrandColors).content.primary
                    android.support.v4.media.session.a_2.c(
                        label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                        0, 0, 65530
                    )
                } else {
                    composer.R()
                }
            }
        }
        // Every branch returns Unit, so the Any? result carries no data.
        return Unit
    }
}
