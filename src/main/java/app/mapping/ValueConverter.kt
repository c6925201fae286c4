/*
 * Picks one of several one-argument conversions by a fixed Int index and applies it to whatever
 * value the caller passes. Each branch first casts its argument to the type it expects, so a wrong
 * argument type fails with a ClassCastException before any other work. Some branches rebuild
 * objects from saved lists or maps, some mutate a passed builder or semantics receiver and return
 * Unit, and others return modifiers built from a shared base instance.
 */
package app.mapping

import app.chat.ChatLog
import app.attachment2.StreamingTextState
import app.dimens.AvatarSizes
import app.dimens.BubbleInsets
import app.json.JsonConfigBuilder
import app.layout.IntrinsicMode
import app.layout.LayoutModifiers
import app.loading.LoadingEvent
import app.modifier.BaseModifier
import app.modifier.UiModifier
import app.pager.PageInfo
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.state.MutableValue
import app.state.setValue
import app.text.TemplateMatch
import com.salesforce.android.smi.network.data.domain.webview.MutableTemplatedWebView
import java.util.logging.Level

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]: most cases restore a saved
 * value from its saved form, the others configure builders or modifiers.
 * In saved lists a `false` entry stands for a value that was not saved.
 */
class ValueConverter(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Covers the unchecked cast of valsaRexSource to MutableValue<Any?> in case 24.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val caseIdx = caseIndex
        // Branches are tested top to bottom, and any index not listed, including negatives and
        // values above 28, reaches the else branch.
        return when (caseIdx) {

            // Enables writing default values and skipping unknown keys on the passed builder.
            28 -> {
                val target = p1 as JsonConfigBuilder
                target.encodeDefaults = true
                target.ignoreUnknownKeys = true
                Unit
            }
            // The argument must be an Int, but its value is ignored and the result is always -1.
            27 -> {
                p1 as Int
                -1
            }
            26 -> {
                p1 as Int
                emptyList<Any>()
            }
            25 -> {
                val list = p1 as List<*>
                // Needs at least two numeric entries; for example, [2, 5] gives page 2 of 5. A
                // shorter list throws IndexOutOfBoundsException.
                val currentPage = (list[0] as Number).toInt()
                val totalPages = (list[1] as Number).toInt()
                PageInfo(currentPage = currentPage, totalPages = totalPages)
            }
            24 -> {
                val map = p1 as Map<*, *>
                var restored: StreamingTextState? = null
                // An incomplete or malformed saved map restores to null.
                try {
                    val index = map["currentIndex"] as Int
                    val state = StreamingTextState(index)
                    val text = map["text"] as String?
                    state.text = text
                    // A missing flag fails the Boolean cast, so the whole map is rejected even
                    // when the index and text are valid.
                    val streaming = map["isValsaRexSource"] as Boolean
                    (state.valsaRexSource as MutableValue<Any?>).setValue(streaming)
                    restored = state
                } catch (e: Exception) {
                }
                restored
            }
            23 -> {
                p1 as UiModifier
                // The passed modifier is ignored, and the width comes from the shared base
                // instance.
                LayoutModifiers.width(BaseModifier.instance, IntrinsicMode.Max)
            }
            22 -> {
                val this_ = p1 as SemanticsReceiver
                SemanticsSetters.setTestTag(this_, "MESSAGE_BUBBLE_SURFACE_TEST_TAG")
                Unit
            }
            21 -> {
                p1 as UiModifier
                // The start inset is the horizontal bubble inset plus the avatar diameter, and the
                // other three sides stay 0.
                val start = BubbleInsets.horizontal + AvatarSizes.diameter
                LayoutModifiers.padding(BaseModifier.instance, start, 0.0f, 0.0f, 0.0f)
            }
            20 -> {
                p1 as LoadingEvent
                // Logs a fixed message at INFO level without reading the event.
                val message = "loading"
                ChatLog.logger.log(Level.INFO, message)
                Unit
            }
            19 -> {
                MutableTemplatedWebView.Companion.a(p1 as TemplateMatch)
            }
            in 0..16, 18 -> throw UnsupportedOperationException("ValueConverter case $caseIdx is library code (ValueConverter.library.kt)")
            17 -> {
                // Like case 28, this ignores unknown keys, but it turns on lenient parsing instead
                // of encoding defaults.
                val target = p1 as JsonConfigBuilder
                target.ignoreUnknownKeys = true
                target.isLenient = true
                Unit
            }
            else -> {
                val receiver = p1 as SemanticsReceiver
                // Sets role code 1 and then marks the node as a heading.
                SemanticsSetters.setRole(receiver, 1)
                SemanticsSetters.setHeading(receiver)
                Unit
            }
        }
    }
}
