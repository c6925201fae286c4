/*
 * Shows one Koin-provided WebView full screen inside Compose and passes two of its needs back to
 * the host. When the page asks for a file, the request goes out through an activity result
 * launcher, and the waiting callback is kept in remembered state until the result comes back. A
 * JavaScript object named android lets the page call close, which posts the caller's onClose to
 * the view's message queue.
 */
package app.config2

import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.compose.rememberNavController
import common.ScreenParams
import org.koin.compose.koinInject

/**
 * Composables hosting the injected [WebView]
 * */

var enabled: Boolean = true

@Composable
fun PreviewWrapper(params: ScreenParams) {
    val navController = rememberNavController()
    MaterialTheme {
        WebViewContent(onClose = { navController.popBackStack() })
    }
}

@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onLoad: () -> Unit = {},
) {
    val webView = koinInject<WebView>()
    val context = LocalActivity.current
    // Runs when this content enters composition: it sets the activity window to resize for the
    // soft keyboard and gives the WebView focus.
    LaunchedEffect(Unit) {
        context?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        webView.requestFocus()
    }
    // Callback of the file chooser request the page is waiting on
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val fileChooserLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        fileCallback.value?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        // Cleared so that a later result can't be delivered to a callback that has already
        // received one.
        fileCallback.value = null
    }
    // Installed again whenever the activity or the launcher changes, so the chooser always
    // launches through the current launcher.
    LaunchedEffect(context, fileChooserLauncher) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // With no params there is no intent to launch, so returning false tells the
                // WebView the request was not handled.
                val intent = fileChooserParams?.createIntent() ?: return false
                // A previous request that is still waiting gets null before it is replaced, so it
                // is not left pending.
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = filePathCallback
                fileChooserLauncher.launch(intent)
                return true
            }
        }
    }

    Box(
        modifier
            .background(Color.Black)
    ) {
        // The factory runs when the view is created here, and update is empty, so later
        // recompositions change nothing on the WebView.
        AndroidView(
            factory = {
                webView.apply {
                    // Koin's one WebView may still be held by the destination being left: it moves here.
                    (parent as? ViewGroup)?.removeView(this)
                    addJavascriptInterface(
                        object {
                            @JavascriptInterface
                            fun close() {
                                post { onClose() }
                            }
                        },
                        "android"
                    )
                }
            },
            modifier = Modifier
                .fillMaxSize(),
            update = {}
        )
    }
}
