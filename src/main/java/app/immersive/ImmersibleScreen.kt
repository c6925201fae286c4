// Written from app/conversation/ComposeLambda.kt's call (mode 3); no file holds it. Plain guess: a full-size box
// whose back press dismisses, holding the immersive flag that its content toggles.
package app.immersive

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.chat.ui6.ImmersibleScreenScope

@Composable
fun ImmersibleScreen(modifier: Modifier, onDismiss: () -> Unit, content: @Composable ImmersibleScreenScope.() -> Unit) {
    // Kept in remember, so the flag survives recomposition but resets to false once the screen
    // leaves the composition.
    var immersive by remember { mutableStateOf(false) }
    // The system bar insets are offered to the content as contentPadding; the Box itself is not
    // padded.
    val padding = WindowInsets.systemBars.asPaddingValues()
    // A back press calls onDismiss whenever this is composed, in immersive mode too.
    BackHandler(onBack = onDismiss)
    // A new scope object is made on every recomposition. Its getters read the state when called,
    // so content sees the current value and recomposes when it changes.
    val scope = object : ImmersibleScreenScope {
        override val isImmersive: Boolean get() = immersive
        override val contentPadding: PaddingValues get() = padding

        override fun toggleImmersive() {
            immersive = !immersive
        }
    }
    // fillMaxSize is appended after the caller's modifier.
    Box(modifier.fillMaxSize()) { scope.content() }
}
