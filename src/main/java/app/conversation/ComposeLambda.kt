/*
 * Renders one of six composable bodies chosen by mode, casting the three constructor arguments and
 * the scope passed to invoke to whatever that body needs. The caller must pass the arguments in
 * the order and types the chosen mode expects, or a cast throws ClassCastException during
 * composition. Modes 2, 4 and the else branch all hand their content a String callback for showing
 * a message. In mode 2 that callback is the invoke scope itself. In mode 4 and the else branch it
 * launches showSnackbar on the captured coroutine scope.
 */
package app.conversation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import app.attachment.AttachmentTopBar
import app.immersive.ImmersibleScreen
import app.chat.ui6.ImmersibleScreenScope
import app.ui.noRippleClickable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared composable content; [mode] selects which part is rendered with the captured arguments. */
class ComposeLambda(private val mode: Int, private val arg1: Any, private val arg2: Any, private val arg3: Any) {
    /**
     * Casts to function and List types can't be checked against their type parameters at runtime,
     * so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Any mode outside 0 to 4, such as 5 or -1, falls through to the row actions branch.
        when (mode) {
            0 -> {
                // The tap position from detectTapGestures reaches this callback typed as Any?.
                val onAction = arg1 as (Any?) -> Unit
                val pagerState = arg2 as PagerState
                val assets = arg3 as List<FileAsset>
                val screenScope = scope as ImmersibleScreenScope
                // The immersive flag is read once per composition, so the top bar below appears or
                // disappears when recomposition sees the new value.
                val isImmersive = screenScope.isImmersive
                Column(
                    modifier = Modifier.pointerInput(Unit) { detectTapGestures { onAction(it) } }.fillMaxSize(),
                    verticalArrangement = f0.l_2.e,
                    horizontalAlignment = w1.c_2.A
                ) {
                    // Toggling immersive mode from the preview changes isImmersive, which hides or
                    // shows the top bar.
                    PreviewContent(pagerState, assets, { screenScope.toggleImmersive() })
                    // The top bar is only shown outside immersive mode.
                    if (!isImmersive) {
                        // getOrNull gives null instead of throwing when the list is empty or the
                        // page is past the end. For example, with 3 assets and currentPage 3, the
                        // top bar receives null.
                        AttachmentTopBar(assets.getOrNull(pagerState.currentPage), screenScope.contentPadding, onAction)
                    }
                }
            }
            1 -> {
                val padding = arg1 as PaddingValues
                val text = arg2 as String
                val style = arg3 as TextStyle
                Text(text, Modifier.padding(padding), style = style)
            }
            2 -> {
                val modifier = arg1 as Modifier
                val onClick = arg2 as () -> Unit
                val content = arg3 as @Composable ((String) -> Unit) -> Unit
                // Here the invoke scope is the message callback, which is handed unchanged to the
                // content.
                val showSnackBar = scope as (String) -> Unit
                Column(
                    modifier = modifier.noRippleClickable(onClick).fillMaxSize(),
                    verticalArrangement = f0.l_2.d,
                    horizontalAlignment = w1.c_2.A
                ) {
                    content(showSnackBar)
                }
            }
            3 -> {
                val modifier = arg1 as Modifier
                val visibleState = arg2 as MutableState<Boolean>
                val content = arg3 as @Composable ImmersibleScreenScope.(MutableState<Boolean>) -> Unit
                // Dismissing the immersive screen sets the shared state to false, and the content
                // gets that same state so it can read or change it.
                ImmersibleScreen(modifier, { visibleState.value = false }) {
                    content(visibleState)
                }
            }
            4 -> {
                val content = arg1 as @Composable ((String) -> Unit) -> Unit
                val coroutineScope = arg2 as CoroutineScope
                val snackbarHostState = arg3 as SnackbarHostState
                // Here the invoke scope is the padding applied to the box.
                val padding = scope as PaddingValues
                Box(
                    modifier = f0.f_2.p(
                        f0.f_2.K(f0.f_2.o(padding).padding(padding), f0.f_2.e),
                        f0.e_2.e(androidx.compose.runtime.currentComposer).l
                    )
                ) {
                    // Each message launches its own coroutine because showSnackbar suspends until
                    // the snackbar is dismissed, while the callback given to content must not
                    // suspend.
                    content { message -> coroutineScope.launch { snackbarHostState.showSnackbar(message) } }
                }
            }
            else -> {
                val actions = arg1 as @Composable RowScope.((String) -> Unit) -> Unit
                val coroutineScope = arg2 as CoroutineScope
                val snackbarHostState = arg3 as SnackbarHostState
                val rowScope = scope as RowScope
                // The actions are called with the row scope as receiver, so they lay out as row
                // children.
                actions(rowScope) { message -> coroutineScope.launch { snackbarHostState.showSnackbar(message) } }
            }
        }
    }
}
