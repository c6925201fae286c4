package app.misadex

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.WebBridgeViewModel
import org.koin.androidx.compose.koinViewModel

/** The bet sheet's content as a sheet (the "bet_sheet" argument of MisaDexRoute). */
@Composable
fun MisaDexBottomSheet() = MisaDexContent(koinViewModel<WebBridgeViewModel>())

/**
 * The one-off events the screen handles with its [context]: the web bridge view model the tree holds
 * sends none (its overlay state is a flow the screen collects), so there is nothing to handle.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun WebBridgeViewModel.handleEvents(context: Context) = Unit
