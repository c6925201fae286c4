/*
 * Runs one of several short one-shot jobs chosen by an integer kind, first casting the untyped
 * param to the type that job needs, so a param of the wrong type makes the cast throw
 * ClassCastException. The jobs cover the analytics lifecycle observer, WebView cache, cookies and
 * reload, wallet balance, login form reset, navigation and default error entries. Some jobs catch
 * and log their own exceptions; the rest let them reach the caller. Kind 9 and any kind without a
 * branch throw UnsupportedOperationException.
 */
package app.background

import androidx.lifecycle.ProcessLifecycleOwner
import app.chat3.ChannelSession
import app.errors.ErrorDefaults
import app.ui.ErrorHelper
import app.home.CookieManagerWrapper
import app.login.LoginErrorKind
import app.login.LoginViewModel
import app.main.MainActivity
import app.main.Route
import app.main.clearCache
import app.main.webViewModel
import app.navigation3.NavigatorWrapper
import app.storage.AppStorage
import app.ui.ErrorLog
import app.ui.WebViewCacheClearer
import app.util.CollectionUtils
import app.view.ViewHelper
import app.view.ViewUtils
import app.view.update
import app.wallet.BalanceRepository
import app.webview.WebViewWrapper
import com.segment.analytics.kotlin.core.Analytics

/**
 * Runs one of several short background jobs, selected by [taskId], on [param].
 */
class BackgroundTask(
    private val taskId: Int,
    private val param: Any
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form its callers build it in (AuthComponents' page effect, kind 6): a suspend block. */
    constructor(param: Any, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(kind, param)

    /**
     * The scope is not used; the work runs in the caller's coroutine through execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        execute()
    }

    /**
     * Every branch that does not throw returns Unit, whatever the kind.
     */
    suspend fun execute(): Any {
        when (taskId) {
            0 -> {
                // A new observer is added to the process-wide lifecycle on each run, so running
                // kind 0 twice registers two observers.
                ProcessLifecycleOwner.get().lifecycle.addObserver(AnalyticsLifecycleObserver(param as Analytics))
                return Unit
            }
            1 -> {
                param as ViewUtils
                param.update()
                return Unit
            }
            2 -> {
                param as MainActivity

                try {
                    // A failure here is logged and swallowed, so a cache clear that fails does not
                    // end the coroutine with an exception.
                    param.webViewModel.clearCache()
                } catch (e: Exception) {
                    ErrorLog.log("Failed to clear webview cache: ", e.message, null, null, 6)
                }
                return Unit
            }
            3 -> {
                param as WebViewCacheClearer

                param.clearWebViewCache()
                return Unit
            }
            4 -> {
                param as String
                BalanceRepository.setBalance(param)
                // The balance is set first and only then copied into the user state. For example,
                // with wallets [A, B] and param "12.50", the state ends with [A carrying "12.50"];
                // with no wallets, the state is left unchanged.
                val userState = BalanceRepository.userState
                // Only the first wallet is kept, carrying the new balance
                val wallet = CollectionUtils.firstOrNull(userState.value.wallets)?.copy(balance = param)
                if (wallet != null) {
                    BalanceRepository.update(userState.value.copy(wallets = listOf(wallet)))
                }
                // The same balance string is also written to preferences under "user_balance",
                // after the in-memory updates.
                AppStorage.preferences.putString("user_balance", param)
                return Unit
            }
            5 -> {
                param as LoginViewModel
                // Every login input is emptied and the error kind is reset to NONE, so no earlier
                // entry or error message remains.
                param.emailState.value = ""
                param.passwordState.value = ""
                param.phoneState.value = ""
                param.loginErrorState.value = LoginErrorKind.NONE
                param.errorTextState.value = ""
                return Unit
            }
            6 -> {
                param as ViewHelper
                param.update()
                return Unit
            }
            7 -> {
                param as NavigatorWrapper
                param.navigator.navigate(Route.MAIN)
                return Unit
            }
            // kind 9 and the last are in BackgroundTask.library.kt (left-out.txt says why)
            9 -> throw UnsupportedOperationException("BackgroundTask kind $taskId")
            8 -> {
                param as ChannelSession

                return Unit
            }
            10 -> {
                param as List<() -> Unit>

                for (e in param) {
                    // Each deferred operation has its own try, so one that throws is logged and
                    // the ones after it still run; an empty list does nothing.
                    try {
                        e.invoke()
                    } catch (e: Exception) {
                        ErrorLog.log("Error running deferred WebView cookie operation: ", e.message, null, null, 6)
                    }
                }
                return Unit
            }
            11 -> {
                param as CookieManagerWrapper

                try {
                    // The flush is passed as a lambda to runCookieOperation rather than called
                    // directly, and any exception from it is logged, not rethrown.
                    param.runCookieOperation { param.cookieManager.flush() }
                } catch (e: Exception) {
                    ErrorLog.log("Error flushing cookies: ", e.message, null, null, 6)
                }
                return Unit
            }
            12 -> {
                param as WebViewWrapper

                val url = param.webView.url
                // The page is reloaded by loading its current URL again; reload() is used only
                // when the WebView reports no URL.
                if (url != null) {
                    param.webView.loadUrl(url)
                } else {
                    param.webView.reload()
                }
                return Unit
            }
            13 -> {
                param as ErrorHelper

                CollectionUtils.addAll(param.entries, ErrorDefaults.DEFAULT)
                return Unit
            }
            else -> throw UnsupportedOperationException("BackgroundTask kind $taskId")
        }
    }
}
