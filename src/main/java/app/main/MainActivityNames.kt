package app.main

import org.koin.core.context.GlobalContext
import webclient.WebViewContract

/** app.main.MainActivity: the app's launcher activity under the name BackgroundTask kind 2 gives it. */
typealias MainActivity = com.daltenor.supersportbet.MainActivity

/** The activity's web view model as BackgroundTask kind 2 reads it: Koin's WebView client. */
val MainActivity.webViewModel: WebViewContract get() = GlobalContext.get().get()

/** WebViewContract.clearWebCache under the name BackgroundTask kind 2 calls it by. */
fun WebViewContract.clearCache() = clearWebCache()
