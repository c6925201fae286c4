// Written from ComposeSwitchLambda.kt kind 11's call: the message's content above its footer.
package messages

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import entries.MessageEntry

/**
 * message composes content then footer in a Column, so content sits above footer; the lambda runs
 * on the composer passed in, each slot invoked with currentComposer and 0.
 */
object MessageViews {
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun message(entry: MessageEntry, content: androidx.compose.runtime.internal.ComposableLambda, footer: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        (@Composable {
            Column {
                content(currentComposer, 0)
                footer(currentComposer, 0)
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
