/*
 * Starts MainActivity under Robolectric with launch intents, then hands it new intents through the
 * activity controller, and checks what the Koin WebView loads and what Firebase analytics and
 * Optimove record. Each new intent is followed by idling the main looper, because the activity's
 * handling is only seen once queued main-thread work has run. The first test traces which link is
 * chosen and how relative routes resolve. The second counts push-tap reports across onCreate and
 * onNewIntent.
 */
package com.daltenor.supersportbet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.optimove.android.Optimove
import deeplink.DeepLinkPublisher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S3 and P3: what MainActivity does with the intent it is started or resumed with. */
@RunWith(RobolectricTestRunner::class)
class MainActivityIntentTest {

    @Test
    fun deepLinkFromDataThenExtraIsPublished() {
        // The launch carries both a data URI and a deeplink extra, so the test can tell which one
        // the activity reads first.
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.omega-odds.example/en-za/sports"))
            .putExtra("deeplink", "https://www.omega-odds.example/en-za/ignored")
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        settle(controller.get())
        val webView = GlobalContext.get().get<WebView>()
        // The data URI wins over the extra, and the link is the page shown once the start has
        // settled (its own first page and home tabs loaded before it); it is taken once opened.
        assertEquals("https://www.omega-odds.example/en-za/sports", shadowOf(webView).lastLoadedUrl)
        assertNull(DeepLinkPublisher.links.value)

        controller.newIntent(Intent().putExtra("deeplink", "https://www.omega-odds.example/en-za/casino"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.omega-odds.example/en-za/casino", shadowOf(webView).lastLoadedUrl)
        // A push payload's relative route opens under the site's base URL.
        controller.newIntent(Intent().putExtra("deeplink", "/en-za/racing"))
        shadowOf(Looper.getMainLooper()).idle()
        // The expected URL has the same scheme and host as the absolute links above, so the route
        // is joined to that host.
        assertEquals("https://www.omega-odds.example/en-za/racing", shadowOf(webView).lastLoadedUrl)
        // A query right after the locale stays a query.
        controller.newIntent(Intent().putExtra("deeplink", "/en-za?tab=live"))
        shadowOf(Looper.getMainLooper()).idle()
        // Worked example: /en-za?tab=live resolves to /en-za/?tab=live. A slash is added after the
        // locale segment and the query is kept whole, not folded into the path.
        assertEquals("https://www.omega-odds.example/en-za/?tab=live", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pushTapIsReportedOnceAcrossCreateAndNewIntent() {
        // Counts are taken relative to what is already logged, because the analytics event list
        // can hold entries from earlier work in the same process.
        val before = Firebase.analytics.events.count { it.name == "push_notification_accepted" }
        val tap = Intent().putExtra("push_notification_message_id", 4711)
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // Intent(tap) copies the extras, so the same message id arrives again through onNewIntent.
        // The analytics count must still rise by only one.
        controller.newIntent(Intent(tap))
        shadowOf(Looper.getMainLooper()).idle()

        val accepted = Firebase.analytics.events.filter { it.name == "push_notification_accepted" }
        assertEquals(before + 1, accepted.size)
        // The id is put as an Int but read back as a string parameter, so 4711 is reported as
        // "4711".
        assertEquals("4711", accepted.last().params?.getString("message_id"))
        // The OPEN report goes to Optimove for both intents, off the main thread.
        Thread.sleep(200)
        assertEquals(2, Optimove.getInstance().reportedEvents.count { it.name == "notification_open" && it.params["message_id"] == 4711 })
    }
}
