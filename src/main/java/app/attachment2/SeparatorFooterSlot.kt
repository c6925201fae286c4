/*
 * Two-level slot for the footer's revised marker. Kind 0 is the animated content that
 * MessageFooterSlot shows while isLast is true; it wraps a footerRow whose content is a new
 * SeparatorFooterSlot of kind 1 with the same color. Kind 1 writes the separator string and then
 * the streaming revised string, both in color. It runs only when O returns true for flags bit 0
 * and for the test that flags and 0x11 differ from 0x10.
 */
package app.attachment2

import com.supersportbet.sa.R
import animation.AnimatedVisibilityScope
import footer.ExceptionUtil
import lambdas.ComposableLambdas
import layout.RowScope
import res.ResourceUtils
import runtime.Composer
import g1.O
import g1.R

class SeparatorFooterSlot(
    val color: Long,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = (p2 as Composer)
                (p3 as Int).javaClass
                // Kind 0 makes no flag test of its own; the Int cast only checks the type of p3.
                ExceptionUtil.footerRow(
                    null, null, ComposableLambdas.d(-1550972434, SeparatorFooterSlot(color, 1), composer), composer, 384, 3
                )
                return Unit
            }
            else -> {
                val scope = p1 as RowScope
                val composer = (p2 as Composer)
                val flags = (p3 as Int)
                if (composer.O(
                        flags and 0x1,
                        flags and 0x11 != 0x10
                    )
                ) {
                    val color = color
                    ExceptionUtil.footerText(
                        ResourceUtils.N(
                            R.string.smi_misc_separator, composer
                        ), null, color,
                        composer, 0
                    )
                    ExceptionUtil.footerText(
                        ResourceUtils.N(
                            R.string.smi_streaming_revised, composer
                        ), null, color,
                        composer, 0
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
