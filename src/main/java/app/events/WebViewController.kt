/*
 * Maps the shell's WebViewContract calls onto differently named members of this interface. An
 * implementer writes only the abstract members, and the default bodies below satisfy the contract.
 * Each override forwards its arguments unchanged and returns what its target returns, except
 * detectJoinButton, which does nothing. The three section flows tell which section is shown, which
 * one the shared WebView serves and which one the user picked; getState hands out the last of
 * these.
 */
package app.events

import app.actions.BridgeAction
import app.webview.SectionType
import app.webview.StateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import session.WebViewClearSession
import webaction.WebViewAction
import webclient.WebViewContract

/**
 * The WebView client of the multiple-WebView shell (AndroidPlatformMultipleWebViewClient): the
 * same client the shell drives as [WebViewContract], under the member names that client writes,
 * plus the section flows. Each [WebViewContract] member hands on to the member here that means
 * the same.
 */
interface WebViewController : WebViewContract, StateSource {
    fun evaluateJavascript(script: String)
    fun reportEvent(name: String, params: String)
    /**
     * The argument order matches initWebViewClient: the action callback first, then the user id.
     */
    fun attachBridge(callback: (BridgeAction) -> Unit, userId: String)
    fun getAllowedHosts(): Set<String>
    /** Sends [postLogin]'s script to the current section's page. */
    fun onPostLogin(postLogin: WebViewAction)
    fun onSessionEvent(event: SessionEvent)
    fun clearCache()

    /** The section whose WebView is on screen. */
    fun observeContent(): StateFlow<SectionType>

    /** The section the shared WebView serves. */
    fun observeRecycled(): StateFlow<SectionType>

    fun loadUrl(url: String)
    fun silentLogout(callback: WebViewClearSession)

    /** The section the user is on; the shell sets it when the user changes section. */
    fun observeCurrentType(): MutableStateFlow<SectionType>
    fun stopLoading()

    override fun evaluateScript(script: String) = evaluateJavascript(script)
    override fun sendNativeEvent(name: String, params: String) = reportEvent(name, params)
    override fun initWebViewClient(onUserAction: (BridgeAction) -> Unit, userID: String) = attachBridge(onUserAction, userID)
    override fun getAllowedDomains(): Set<String> = getAllowedHosts()
    /**
     * Every action posted through the contract reaches onPostLogin, whatever script it carries.
     */
    override fun postToWebView(action: WebViewAction) = onPostLogin(action)
    override fun handleSessionEvent(event: SessionEvent) = onSessionEvent(event)

    /** The section WebViews look for no JOIN button. */
    override fun detectJoinButton() {}
    override fun clearWebCache() = clearCache()
    override fun loadUrlWithHeaders(url: String) = loadUrl(url)
    /**
     * Clearing the session through the contract always takes the silent-logout route.
     */
    override fun clearSession(session: WebViewClearSession) = silentLogout(session)
    override fun resetLoading() = stopLoading()
    override fun getState(): MutableStateFlow<SectionType> = observeCurrentType()
}
