package integration

import networking.NetworkStack
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retry.RetryPolicy

/** Declares the WebView's HTTP stack, its request cache and the retry policy on a Koin module. */
class NetworkModuleDeclaration(
    val requestCache: lc.a_2,
    val webViewStack: NetworkStack,
    val retryPolicy: RetryPolicy,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(named("webview")) { webViewStack }
        module.single(named("webview")) { requestCache }
        module.single { retryPolicy }
    }
}
