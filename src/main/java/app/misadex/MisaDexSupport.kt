package app.misadex

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.WebBridgeViewModel
import org.koin.androidx.compose.koinViewModel

/** The bet sheet's content as a sheet (the "bet_sheet" argument of MisaDexRoute). */
@Composable
fun MisaDexBottomSheet() = MisaDexContent(koinViewModel<WebBridgeViewModel>())

/** The bet sheet's start: the push overlay opens with it, as the page's prompt would open it. */
suspend fun WebBridgeViewModel.handleEvents(context: Context) {
    pushOverlayState.value = true
}
