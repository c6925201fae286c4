// Written from app/ui/ComposeLambda2.kt's last case: WidgetsKt.ActionDialog(modifier, title, primary, secondary,
// content), a material3 AlertDialog showing the title over the content, dismissed through secondary; its buttons have no
// words in any file, so none is drawn and primary is unread (a plain guess).
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Lets callers that name WidgetsKt reach WidgetCalls.
 */
typealias WidgetsKt = WidgetCalls

object WidgetCalls {
    /**
     * As a static method, ActionDialog can be called without the object instance. It wraps its
     * body in a composable lambda and invokes that with the caller's composer and changed flags,
     * so the dialog joins the caller's composition.
     */
    @JvmStatic
    fun ActionDialog(modifier: w1.r_2, title: String?, primary: Function0<Any?>, secondary: Function0<Any?>, content: q1.e_2,
                     composer: Composer, changed: Int) =
        (@Composable {
            // Back or an outside tap calls secondary. confirmButton is an empty slot, and a null
            // title leaves out the title slot. The content is invoked with changed 0.
            AlertDialog(
                onDismissRequest = { secondary() },
                confirmButton = {},
                modifier = modifier,
                title = title?.let { { Text(it) } },
                text = { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) },
            )
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
