// Bridges for app/chat/ui3/ChatFunctionDispatcher.kt's Kotlin calls into the compiled classes app.chat.ui4.Divider and
// app.chat.ui4.FormEntryViewKt (file facades, which Kotlin can't name): restart lambdas with an explicit composer.
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The name ChatFunctionDispatcher calls the compiled class app.chat.ui4.Divider by (kind 12). */
typealias Divider = DividerCalls

object DividerCalls {
    /** Divider.draw (kind 12's restart): a composable of the class without parameters that no file holds or describes;
     *  written as the plain line its class's name says (material3 HorizontalDivider with its defaults; a guess). */
    @JvmStatic
    fun draw(changed: Int, composer: Composer) =
        (@Composable { HorizontalDivider() } as (Composer, Int) -> Unit).invoke(composer, changed)

    /** Divider.render (app/ui/ComposeLambda3.kt kind 3): written from the call, a plain guess: the line (when [flag]),
     *  then the title, each item and the emoji as text. */
    @JvmStatic
    fun render(flag: Boolean, title: String, items: List<*>, emoji: String, composer: Composer, changed: Int) =
        (@Composable {
            Column {
                if (flag) HorizontalDivider()
                Text(title)
                items.forEach { Text(it.toString()) }
                Text(emoji)
            }
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The name ChatFunctionDispatcher calls FormEntryViewKt.kt's compiled class by (kinds 9-11). */
typealias FormEntryViewKt = FormEntryViewCalls

/** FormEntryViewKt.kt's three (changed, composer) composables, in the file's order. */
object FormEntryViewCalls {
    @JvmStatic fun formEntry(changed: Int, composer: Composer) = showError(changed, composer)
    @JvmStatic fun formEntryLabel(changed: Int, composer: Composer) = showPlaceholder(changed, composer)
    @JvmStatic fun formEntryField(changed: Int, composer: Composer) = showRecords(changed, composer)
}
