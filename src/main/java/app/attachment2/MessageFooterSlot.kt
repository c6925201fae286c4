/*
 * Footer slot with two shapes, picked by which constructor ran. Kind 0 writes content, a separator
 * and label as colored footer texts, then animates in the SeparatorFooterSlot row while isLast is
 * true. Kind 1 draws a TimestampComposable under a text style built from the theme. Both shapes
 * share untyped content and label fields that invoke casts back per kind: a String pair for kind
 * 0, and a composable with an Int label for kind 1.
 */
package app.attachment2

import com.supersportbet.sa.R
import animation.AnimatedVisibilityKt
import animation.EnterExitTransitionKt
import animation.ExitTransition
import animationcore.AnimationSpecKt
import app.chat.ui4.TimestampComposable
import footer.ExceptionUtil
import graphics.Color
import lambdas.ComposableLambdas
import layout.RowScope
import material.MaterialTheme
import material.TextKt
import res.ResourceUtils
import runtime.ComposeRuntimeKt
import runtime.Composer
import text.TextStyle
import theme.ChatTheme
import g1.O
import g1.R
import g1.f
import graphics.b
import material.b
import text.a

class MessageFooterSlot : (Any?, Any?, Any?) -> Any? {
    /**
     * kind is 0 for the String constructor and 1 for the composable one, and it alone decides how
     * content and label are cast.
     */
    val kind: Int

    constructor(
        content: String?,
        color: Long,
        label: String?,
        isLast: Boolean,
    ) {
        kind = 0
        this.content = content
        this.color = color
        this.label = label
        this.isLast = isLast
    }

    constructor(
        content: (Composer, Int) -> Unit,
        isLast: Boolean,
        color: Long,
        label: Int?,
    ) {
        kind = 1
        this.content = content
        this.isLast = isLast
        this.color = color
        this.label = label
    }

    /**
     * Holds a String? or a (Composer, Int) -> Unit depending on kind; a mismatched cast throws
     * ClassCastException.
     */
    val content: Any?
    val isLast: Boolean
    val color: Long
    val label: Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val content = content as String?
                val label = label as String?
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                var changed = flags
                // When the caller supplied no scope bits (flags and 6 is 0), 4 or 2 is added
                // according to f(scope). For example, flags 0 with f returning false gives changed
                // 2; the 0x13 test then sees 0x2, not 0x12, so the footer is still drawn.
                if (flags and 6 == 0) changed = flags or
                        (if (composer.f(scope)) 4 else 2)
                if (composer.O(changed and 0x1, (changed and 0x13 != 0x12))) {
                    ExceptionUtil.footerText(
                        content,
                        null,
                        color,
                        composer,
                        0
                    )
                    ExceptionUtil.footerText(
                        ResourceUtils.N(
                            R.string.smi_misc_separator,
                            composer
                        ),
                        null,
                        color,
                        composer,
                        0
                    )
                    ExceptionUtil.footerText(
                        label,
                        null,
                        color,
                        composer,
                        0
                    )
                    // The "revised" marker fades in after a delay
                    val enter = EnterExitTransitionKt.b(
                        AnimationSpecKt.t(
                            500,
                            1000,
                            null,
                            4
                        ), 2
                    )
                    // isLast drives the visibility, so the separator and revised marker appear
                    // only while the footer is marked last.
                    AnimatedVisibilityKt.b(
                        scope,
                        isLast,
                        null,
                        enter,
                        ExitTransition.b,
                        null,
                        ComposableLambdas.d(37321668, SeparatorFooterSlot(color, 0), composer),
                        composer,
                        changed and 14 or 0x180000,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }

            else -> {
                val content = content as (Composer, Int) -> Unit
                val label = label as Int?
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.O(
                        flags and 0x1,
                        flags and 0x11 != 0x10
                    )
                ) {
                    // The text color comes from the theme's pageBreakText through Color.b with
                    // 1.0f.
                    val textStyle = TextStyle.a(
                        MaterialTheme.b(composer).l,
                        Color.b(
                            1.0f,
                            ChatTheme.current(composer).colors.pageBreakText,
                        ),
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        0L,
                        null,
                        16777214
                    )
                    // TimestampComposable receives content, isLast, color and the Int label
                    // unchanged, and TextKt.a.a(textStyle) is passed alongside it to
                    // ComposeRuntimeKt.a.
                    ComposeRuntimeKt.a(
                        TextKt.a.a(textStyle),
                        ComposableLambdas.d(
                            1418519648,
                            TimestampComposable(
                                content,
                                isLast,
                                color,
                                label
                            ), composer
                        ), composer, 56
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
