/*
 * Checks what the Application's start leaves behind: a default Firebase app, the Koin definitions
 * and how they are set up, the two analytics listeners in order, and the notification channel. It
 * also checks that a second start fails early and that an Adjust id is copied into the site
 * cookies and the settings.
 */
package com.daltenor.supersportbet

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import app.analytics2.EventListener2
import app.dispatch2.DispatchHolder
import app.analytics2.ListenerRegistry
import app.home.CookieManagerWrapper
import appcontext.AppContextHolder
import com.daltenor.supersportbet.notifications.NotificationUtils
import com.google.firebase.FirebaseApp
import android.webkit.WebView
import app.modules.PushHelper
import app.navigation4.getUserAgent
import app.navigation4.getSiteBaseUrl
import com.adjust.sdk.Adjust
import navigation.AppNavigator
import org.junit.Assert.assertSame
import org.koin.core.qualifier.named
import settings.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** S1: the Application's onCreate, as Robolectric runs it from the manifest. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    /**
     * Robolectric builds the Application and runs onCreate before the test body, so every
     * assertion sees a finished start.
     */
    @Test
    fun onCreateStartsKoinRegistersProvidersAndCreatesTheChannel() {
        val app = RuntimeEnvironment.getApplication() as SuperSportsBetApp

        // FirebaseApp.getInstance throws when no default app exists, so reaching the project id
        // shows that onCreate initialized Firebase.
        assertEquals("supersportbet-local", FirebaseApp.getInstance().options.projectId)
        val koin = GlobalContext.get()
        assertNotNull(koin.get<CookieManagerWrapper>())
        assertNotNull(koin.get<AppNavigator>())
        // The Application's module (ModuleDeclarations): the plain and secure settings stores, and
        // without remote-config sections the one WebView, configured with the app's user agent.
        assertSame(PushHelper.preferenceStore, koin.get<SettingsStore>(named("secure")))
        // endsWith, so only the app's part at the end of the user agent string is checked.
        assertTrue(koin.get<WebView>().settings.userAgentString.endsWith(getUserAgent()))
        assertTrue(AppContextHolder.analyticsConfigured)
        // Firebase Analytics, then the Segment provider AppInitAction builds, with its Segment listener.
        val (firebase, segment) = ListenerRegistry.listeners
        // The destructuring above throws if fewer than two listeners exist. Order matters: the
        // first must be the kind-0 listener, and the second a holder whose single() fails unless
        // it has exactly one handler, of kind 1.
        assertEquals(0, (firebase as EventListener2).kind)
        assertEquals(1, ((segment as DispatchHolder).handlers.single() as EventListener2).kind)
        val manager = app.getSystemService(NotificationManager::class.java)
        // getNotificationChannel returns null when no channel has that id, so this passes only if
        // onCreate created the channel.
        assertNotNull(manager.getNotificationChannel(NotificationUtils.CHANNEL_ID))
    }

    @Test
    fun aSecondOnCreateInTheSameProcessIsRefused() {
        val app = RuntimeEnvironment.getApplication() as SuperSportsBetApp
        // Koin is already started by the first onCreate, so a second start fails before analytics.
        assertThrows(Exception::class.java) { app.onCreate() }
        // A count of two shows that the refused start registered no further listeners.
        assertEquals(2, ListenerRegistry.listeners.size)
    }

    /** A4: the Adjust id, once Adjust has it, reaches the site cookie and the settings (SuspendableTask kind 15). */
    @Test
    fun theAdjustIdReachesTheSiteCookieAndTheSettings() {
        // Called only to make sure the Application, and with it Koin, exists before the lookup.
        RuntimeEnvironment.getApplication()
        val cookies = GlobalContext.get().get<CookieManagerWrapper>()
        // The first page has already set the site's other cookies: none of them is taken for the id.
        cookies.cookieManager.setCookie(getSiteBaseUrl(), "AppId=sa")
        Adjust.assignAdid("adid-4f2")
        // getCookie returns every cookie for the URL in one string, so the id is checked with
        // contains.
        assertTrue(eventually { cookies.cookieManager.getCookie(getSiteBaseUrl())?.contains("AdjustAdid=adid-4f2") == true })
        // The settings store holds the raw id under the same key the cookie uses.
        assertEquals("adid-4f2", cookies.store.getString("AdjustAdid"))
    }
}
