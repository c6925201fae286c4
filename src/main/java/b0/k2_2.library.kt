// The library bodies of b0.k2_2, moved here with their lines unchanged (GUIDE.md, "Merged classes"). Left out
// of the build: kind 0 is Compose foundation's drag loop (DragGestureNode's private event merging), kind 2
// activity-compose's rememberLauncherForActivityResult registration (ActivityResultLauncherHolder, internal),
// kind 3 a material3 launch on internal state, kind 4 NavController's restore step (addEntryToBackStack,
// private), kind 6 foundation's cursor drawing on LegacyTextFieldState (o0.r0_2, internal) and kind 7
// (else) foundation's text input session update (LegacyTextInputMethodRequest, internal).
package b0

import android.os.Bundle
import auth.AuthRepository
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiClient
import network.ApiClientPlugin
import network.AuthHandler
import network.AuthPluginConfig
import network.ClientEngineConfig
import network.ClientSettings
import network.SslEngineConfig
import network.SslSetup
import session.SessionStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.rint
import d2.a
import t3.V
import m3.a
import m3.b
import m3.y

/**
 * Picks a body by a; each body reads the receiver's fields b, p_2, q, r and s and the argument
 * value, cast to the types it needs, so a field of another type throws ClassCastException. Branch
 * 0 returns a Boolean, branch 2 the wrapper built at its end, the others Unit.
 */
internal fun k2_2.libraryBody(value: Any?): Any {
        when (a) {
            0 -> {
                val node = b as o2_2
                @Suppress("UNCHECKED_CAST")
                val latestEvent = p_2 as Ref.ObjectRef<h2_2>
                val scrolled = q as Ref.FloatRef
                val logic = r as s3_2
                val notConsumed = s as Ref.BooleanRef
                // value is the offset that the recomputed scrolled amount is measured against
                // below.
                val offSetVal = value as Float
                val event = o2_2.g(node.f as vt.g_2)
                // With no pending event the refs stay unchanged, and the false result tells the
                // caller nothing was found.
                if (event != null) {
                    node.h(event)
                    // The stored event is replaced by the result of its a method applied to the
                    // new event, so the next call starts from that result.
                    val merged = latestEvent.element.a(event)
                    latestEvent.element = merged
                    scrolled.element = logic.i(logic.e(merged.a))
                    // notConsumed turns false when f2_2.a returns true for the difference between
                    // the new scrolled amount and offSetVal; with no event it keeps its old value.
                    notConsumed.element = !f2_2.a(scrolled.element - offSetVal)
                }
                return (event != null)

            }

            2 -> {
                // All five fields are cast before registry.c is called, so a wrong type fails
                // before anything is registered.
                val launcher = b as d.a_2
                val registry = p_2 as g.g_2
                val key = q as String
                val contract = r as h.a_2
                val currentOnResult = s as g1.y0_2
                // The registration result is stored on the launcher before the wrapper around it
                // is returned.
                launcher.a = registry.c(key, contract, c.c0_2(currentOnResult, 10))
                return d.b_2(launcher, 0)

            }

            3 -> {
                val scope = b as CoroutineScope
                val toggled = p_2 as g1.y0_2
                val state = q as h0.u_2
                val target = r as vq.g_2
                val controller = s as e1.u_2
                val index = value as Int
                // The flag flips at once; the launched work runs later and may finish after this
                // call returns.
                toggled.value = !(toggled.value as Boolean)
                // Only Unit is returned, so the launched job cannot be cancelled or joined through
                // this call.
                scope.launch(block = d1.k3_2(state, index, target, controller, null, 0))
                return Unit

            }

            4 -> {
                val entries = b as ArrayList<*>
                // These Ref holders are shared with the code that built the receiver, so the
                // writes below are seen there after the call.
                val navigated = s as Ref.BooleanRef
                val intRef = p_2 as Ref.IntRef
                val navigator = q as e6.g_2
                val bundle = r as Bundle
                val entry = value as b6.j
                // The flag is set even when the entry is not in the list.
                navigated.element = true
                // indexOf compares with equals, so the first equal entry sets the end of the
                // range.
                val index = entries.indexOf(entry)
                val list: List<*> = if (index != -1) {
                    // With intRef at 2 and the entry at index 4, entries 2 through 4 are passed
                    // and intRef becomes 5. If intRef is above index + 1, subList throws.
                    val end = index + 1
                    // subList returns a view backed by entries, not a copy.
                    val restored = entries.subList(intRef.element, end)
                    intRef.element = end
                    restored
                } else {
                    emptyList<Any?>()
                }
                // entry.b is the entry's destination; the list passed along may be empty.
                navigator.a(entry.b, bundle, entry, list)
                return Unit

            }

            6 -> {
                val cursorAlpha = b as x0.g_2
                val offsetMapping = p_2 as m3.q_2
                val textValue = q as m3.x_2
                val textState = r as o0.r0_2
                val brush = s as d2.r0_2
                val drawScope = value as w2.h0_2

                drawScope.a()
                val canvasScope = drawScope.a
                val alpha = cursorAlpha.c.h()
                // A fully transparent cursor draws nothing.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    // The high 32 bits of the selection hold its start offset.
                    val transformedOffset = offsetMapping.y((selection shr 32).toInt())
                    val layoutResult = textState.d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        // Without a layout the cursor rect is empty at the origin.
                        c2.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is at least one pixel wide.
                    var strokeWidth: Float = floor(drawScope.V(o0.z0_2.a))
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.a
                    var halfWidth = strokeWidth / 2
                    // size holds the width's float bits in its high 32 bits; only the width is
                    // used here.
                    val size = canvasScope.e()
                    val shifted = left + halfWidth
                    // keep the cursor line inside the drawing area
                    var maxCenter = Float.fromBits((size shr 32).toInt()) - halfWidth
                    // The result is the center clamped to halfWidth through width minus halfWidth.
                    // With width 100, stroke 2 and left 99.5, the center is 100.5, which becomes
                    // 99.
                    if (!(shifted > maxCenter)) {
                        maxCenter = shifted
                    }
                    // From here on halfWidth holds the clamped center, not half the stroke.
                    if (!(maxCenter < halfWidth)) {
                        halfWidth = maxCenter
                    }
                    // odd widths sit on half pixels so the line stays sharp
                    val cursorCenter: Float = if (strokeWidth.toInt() % 2 == 1) {
                        // With stroke 3 a center of 10.2 becomes 10.5. With stroke 2 a center of
                        // 10.4 becomes 10.0.
                        floor(halfWidth) + 0.5f
                    } else {
                        rint(halfWidth)
                    }
                    // Only the rect's top and bottom are used, with cursorCenter as x, so start
                    // and end differ only in y.
                    val top = cursorRect.b
                    // The x value goes in the high 32 bits and the y value in the low 32 bits.
                    val start = (cursorCenter.toRawBits().toLong() shl 32) or (
                            top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (cursorCenter.toRawBits().toLong() shl 32) or (
                            bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.a.c
                    var paint = canvasScope.q
                    // The paint is created once and cached on the canvas scope for later frames.
                    if (paint == null) {
                        // l(1) runs only on the paint's first creation; later draws reuse the
                        // paint without it.
                        paint = d2.a0_2.h()
                        paint.l(1)
                        canvasScope.q = paint
                    }
                    val frameworkPaint = paint.a
                    // The brush is applied on every draw, with the current alpha and canvas size,
                    // before the per-property checks below.
                    brush.a(alpha, canvasScope.e(), paint)
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    // Each property is written only when it differs, which avoids repeated updates
                    // on every frame.
                    if (frameworkPaint.strokeWidth != strokeWidth) {
                        paint.k(strokeWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    canvas.c(start, end, paint)
                }
                return Unit
            }

            else -> {
                val textValue = b as m3.x_2
                val layoutState = p_2 as x0.b_2
                val imeOptions = q as m3.j
                val onValueChange = r as b0_2
                @Suppress("UNCHECKED_CAST")
                val onImeAction = s as Function1<Any?, Unit>

                // value is the object whose fields receive the new text value, IME options,
                // callbacks and layout data.
                val target = value as x0.r_2

                val node = layoutState.a
                // Every call overwrites all seven fields, so the target reflects only the latest
                // arguments.
                target.h = textValue
                target.i = imeOptions
                target.c = onValueChange
                target.d = onImeAction
                // Without a layout node these fields are set to null.
                target.e = node?.C
                target.f = node?.D
                target.g = if (node != null) w2.l_2.h(node, x2.i1_2.t) as x2.m2_2 else null

                return Unit
            }

        }
}
