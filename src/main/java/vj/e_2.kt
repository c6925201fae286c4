// vj.e_2.h, called by app/chat/ui/ComposeContentLambda.kt kind 7 (chatFeedDrawer's top bar form), is
// app.chat.ui6.WidgetsKt.screenWithTopBar(modifier, title, onExpand, onClose, content) in compiled form.
@file:Suppress("UNCHECKED_CAST")

package vj

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.chat.ui6.screenWithTopBar

object e_2 {
    /** content is the box's body as a composable lambda (app.chat.ui.j), which hands content its toggle itself. */
    @JvmStatic fun h(
        modifier: Modifier, title: String, onExpand: () -> Any?, onClose: () -> Any?, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) = (@Composable {
        // The cast gives the @Composable lambda its runtime form, a function of Composer and Int,
        // which runs with the caller's composer and 0. onExpand and onClose are wrapped so their
        // results are dropped. The argument screenWithTopBar hands its content is ignored, and
        // content runs with the current composer and 0.
        screenWithTopBar(modifier, title, { onExpand() }, { onClose() }) { _ -> content.invoke(currentComposer, 0) }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
