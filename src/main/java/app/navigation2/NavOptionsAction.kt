/*
 * Holds four lambda bodies in one class: kind chooses which one runs, and each body casts captured
 * and the argument to the types it needs, so a mismatched pair throws ClassCastException.
 */
package app.navigation2

import app.dispatch.e0_2
import app.dispatch.i0_2
import app.dispatch.o_2
import app.dispatch.r0_2

import navigation.Navigator

class NavOptionsAction(
    private val captured: Any?,
    private val enabled: Boolean,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val destination =
                    captured as Navigator
                val builder =
                    argument as i0_2

                builder.b = true
                builder.c = false
                // The id written to builder.d is read from the controller's h().b.a, which
                // requires the Navigator's navHostController to be an e0_2.
                val popUpToId = ((destination.navHostController as e0_2).b).h().b.a
                builder.d = popUpToId
                builder.f = false

                // A fresh r0_2 only carries enabled into builder.f and false into builder.g,
                // overwriting the false set on builder.f just above.
                val navOptionsBuilder = r0_2()
                navOptionsBuilder.b = false
                navOptionsBuilder.a = enabled
                builder.f = navOptionsBuilder.a
                builder.g = navOptionsBuilder.b
            }

            // Kinds 1 and 2 pass enabled to the captured object and return a d.e_2 built from the
            // argument, that object and a third value of 0 or 1.
            1 -> {
                val textInput =
                    captured as d.g_2
                val contentBuilder =
                    argument as u5.e_2
                val renderMessageInput =
                    textInput.b as o_2
                renderMessageInput.f(enabled)

                val textInputRenderEnhancedUiStateBuilder =
                    textInput.p as e.a_2
                textInputRenderEnhancedUiStateBuilder.f(enabled)
                return d.e_2(contentBuilder, textInput, 0)
            }

            2 -> {
                val focusManager =
                    captured as d.i_2
                val contentBuilder =
                    argument as u5.e_2
                focusManager.l(enabled)
                return d.e_2(contentBuilder, focusManager, 1)
            }

            else -> {
                // Any other kind appends one byte to the captured StringBuilder. Bytes in ym.a_2.a
                // or ym.a_2.e go in as their character, and 0x20 becomes '+' only when enabled.
                // For example, 0x20 with enabled false, like every remaining byte, is appended as
                // the string that ym.a_2.h returns.
                val i = captured as StringBuilder
                val current = argument as Byte
                if (current in ym.a_2.a || current in ym.a_2.e) {
                    i.append(current.toInt().toChar())
                } else if (enabled && current.toInt() == 0x20) {
                    i.append('+')
                } else {
                    i.append(ym.a_2.h(current))
                }
            }
        }
        // Kind 0 and the byte case both return Unit.
        return Unit
    }
}
