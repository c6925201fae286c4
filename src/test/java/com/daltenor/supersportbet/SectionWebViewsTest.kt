/*
 * Serves multiple_webviews_pages from a local worker server. For each case it activates a new
 * value and declares the Application's module again, so Koin's WebViewContract becomes either the
 * multiple-WebView client or the single PlatformWebViewClient. startWithPages then starts
 * MainActivity and waits for the Koin WebView's first load. A section is selected by writing the
 * client's current-type value and reading currentWebView. The shell's view tree is then searched
 * to see which WebView is attached.
 */
package com.daltenor.supersportbet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import app.bridge.PlatformWebViewClient
import app.chat.RemoteConfigService
import app.events.SessionEvent
import app.modules.ModuleDeclarations
import app.navigation4.getSiteBaseUrl
import app.navigation4.getUserAgent
import app.webview.AndroidPlatformMultipleWebViewClient
import app.webview.SectionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WorkerServer
import webclient.WebViewContract

/** W5: remote config's multiple_webviews_pages gives the shell one WebView per section. */
@RunWith(RobolectricTestRunner::class)
class SectionWebViewsTest {
    companion object {
        private val worker = WorkerServer()

        @BeforeClass
        @JvmStatic
        fun serveRemoteConfig() { worker.start().useForApp() }

        @AfterClass
        @JvmStatic
        fun stopServing() = worker.stop()
    }

    /**
     * Lets remote config fetch and activate [json] as multiple_webviews_pages, then declares the
     * Application's module again (the first commit's ModuleDeclarations, as the Application calls it),
     * as the next start does: the module reads the activated value when it is declared.
     */
    private fun activate(json: String) {
        worker.remoteConfig["multiple_webviews_pages"] = json
        // fetch(0) asks for a fetch with no minimum interval, so the cache does not hold the new
        // value back. activate() is called straight away and may run before the fetch ends, which
        // is why the loop below waits.
        FirebaseRemoteConfig.getInstance().apply { fetch(0); activate() }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop runs until the active value equals json, or for at most ten seconds, idling and
        // sleeping 20 ms each round.
        while (RemoteConfigService.getFirebaseString("multiple_webviews_pages", "") != json && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The declarations go into a fresh Module. Once it is loaded, later Koin lookups get the
        // definitions built from the value just activated.
        val module = Module()
        ModuleDeclarations(lc.a_2(20), GlobalContext.get().get(), retry.RetryPolicy()).invoke(module)
        loadKoinModules(module)
    }

    /**
     * Opens the app with [json] in remote config, until the start has opened its first page; the
     * shell's activity and Koin's WebView client.
     */
    private fun startWithPages(json: String): Pair<MainActivity, WebViewContract> {
        activate(json)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // The wait ends on the first non-null load in Koin's WebView, or after 20 seconds.
        while (shadowOf(GlobalContext.get().get<WebView>()).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The client is read from Koin after the start, so its type follows the value activated
        // above.
        return activity to GlobalContext.get().get()
    }

    private fun pageOf(client: AndroidPlatformMultipleWebViewClient, type: SectionType): WebView {
        // A section is selected by writing the current type; currentWebView then returns that
        // section's WebView.
        client.observeCurrentType().value = type
        return client.currentWebView()
    }

    /**
     * Walks the tree depth first and collects every WebView in child order.
     */
    private fun webViewsIn(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViewsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachSectionGetsItsOwnWebViewAtItsPageAndTheShellShowsTheCurrentOne() {
        // sports is listed twice and bingo once. The checks below cover only sports and games,
        // each at its own page, plus the sharing of sections that are not listed.
        val (activity, client) = startWithPages("""{"webviews":[{"flow":"sports"},{"flow":"games"},{"flow":"sports"},{"flow":"bingo"}]}""")
        client as AndroidPlatformMultipleWebViewClient
        val base = getSiteBaseUrl().trimEnd('/')
        val sports = pageOf(client, SectionType.SPORTS)
        val games = pageOf(client, SectionType.GAMES)
        // Worked example: the sports flow loads base/sports and the games flow loads base/casino,
        // not a games path.
        assertEquals("$base/sports", shadowOf(sports).lastLoadedUrl)
        assertEquals("$base/casino", shadowOf(games).lastLoadedUrl)
        assertNotSame(sports, games)
        // Each is made by SharedState.createWebView: the site's user agent and the app cookie.
        assertTrue(sports.settings.userAgentString.endsWith(getUserAgent()))
        assertTrue(CookieManager.getInstance().getCookie(base).contains("AppId=ExampleApp"))
        // Sections the config does not list share the one other WebView.
        val shared = pageOf(client, SectionType.UNKNOWN)
        // UNKNOWN and VIRTUALS are both left out of this list, so they resolve to the same
        // instance.
        assertSame(shared, pageOf(client, SectionType.VIRTUALS))
        assertNotSame(shared, sports)

        // The shell shows the current section's WebView, and pages load in it with the app's headers.
        client.observeCurrentType().value = SectionType.GAMES
        shadowOf(Looper.getMainLooper()).idle()
        // Only the games WebView is attached under the window, so switching sections swaps the
        // shown view instead of stacking them.
        assertEquals(listOf(games), webViewsIn(activity.window.decorView))
        client.loadUrl("$base/casino/live")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$base/casino/live", shadowOf(games).lastLoadedUrl)
        // The discrimination-id header shows the load went through the client's header path, not a
        // bare loadUrl.
        assertTrue(shadowOf(games).lastAdditionalHttpHeaders.containsKey("discrimination-id"))
    }

    @Test
    fun aPagesValueThatListsNoSectionKeepsTheOneWebViewClient() {
        // Malformed JSON, and a config without sections (its isEnabled is not read).
        for (json in listOf("""{"webviews":[{"flow":"sports"}""", """{"webviews":[],"isEnabled":true}""")) {
            activate(json)
            assertTrue(json, GlobalContext.get().get<WebViewContract>() is PlatformWebViewClient)
        }
        // An unparsable value that is active when the app starts also leaves the single client.
        assertTrue(startWithPages("""{"webviews":[""").second is PlatformWebViewClient)
    }

    @Test
    fun loggingOutReloadsEverySectionAndLoggingInLeavesThem() {
        val client = startWithPages("""{"webviews":[{"flow":"sports"},{"flow":"virtuals"}]}""").second as AndroidPlatformMultipleWebViewClient
        val sports = pageOf(client, SectionType.SPORTS)
        val virtuals = pageOf(client, SectionType.VIRTUALS)
        client.handleSessionEvent(SessionEvent.LOGIN)
        shadowOf(Looper.getMainLooper()).idle()
        // LOGIN leaves both sections as they are, with zero reloads each.
        assertEquals(listOf(0, 0), listOf(shadowOf(sports).reloadInvocations, shadowOf(virtuals).reloadInvocations))
        client.handleSessionEvent(SessionEvent.LOGOUT)
        shadowOf(Looper.getMainLooper()).idle()
        // Worked example: after LOGOUT each of the two sections is reloaded once, giving [1, 1].
        assertEquals(listOf(1, 1), listOf(shadowOf(sports).reloadInvocations, shadowOf(virtuals).reloadInvocations))
        // The client reports loading while those reloads run.
        assertTrue(client.getLoadingState().value)
    }
}
