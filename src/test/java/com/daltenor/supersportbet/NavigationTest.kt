/*
 * Builds MainActivity, takes the AppNavigator from Koin and drives it. After each main-looper idle
 * it reads back the current route path, because navigation commands only take effect once the main
 * thread runs. It then checks the navigator's tab list and full-screen host set, which update
 * without idling. The order matters: there is no current route until the first popToRoot, and the
 * last popToRoot with a three-second idle leaves the host at home.
 */
package com.daltenor.supersportbet

import android.os.Looper
import java.time.Duration
import app.main.BiometricPromptRoute
import app.main.BiometricSettingsRoute
import app.main.CasinoLobbyRoute
import app.modules.PushHelper
import app.navigation4.PageItem
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S4: the navigator from Koin drives the nav host that MainActivity shows. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun navigatorEventsReachTheNavHost() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigator = GlobalContext.get().get<AppNavigator>()
        shadowOf(Looper.getMainLooper()).idle()
        // Even with the activity set up, the navigator reports no current route before any command
        // is sent.
        assertNull(navigator.getCurrentRoutePath())

        navigator.popToRoot()
        shadowOf(Looper.getMainLooper()).idle()
        // popToRoot works from the empty state and lands on home.
        assertEquals("home", navigator.getCurrentRoutePath())

        // The routes the bridge opens are the first commit's registrations (LambdaDispatcher kind 0).
        navigator.navigateToRoute(CasinoLobbyRoute)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("casino_lobby", navigator.getCurrentRoutePath())
        navigator.navigateToRoute(BiometricPromptRoute)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("biometric_prompt", navigator.getCurrentRoutePath())
        // The prompt counts as requested once shown.
        assertEquals(true, PushHelper.preferenceStore.sharedPreferences.getBoolean("isBioRequested", false))
        navigator.navigateToRoute(BiometricSettingsRoute)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("biometric_settings", navigator.getCurrentRoutePath())
        // Back home, with the route transitions run to their end: no screen of these routes is still
        // composed when the next test starts (an animating composition left behind stops later ones' effects).
        navigator.popToRoot()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        navigator.setAvailableTabs(listOf(PageItem(1, "Sports", false, "/sports", false)))
        // The tab list changes at once, with no looper idle, unlike route changes.
        assertEquals(listOf("Sports"), navigator.tabs.value.map { it.title })
        // Blank hosts are ignored and names are kept lower-case.
        navigator.registerFullScreenHost(" ")
        navigator.registerFullScreenHost("Casino.Example")
        // Worked example: " " is dropped and "Casino.Example" is kept as "casino.example", so the
        // set holds exactly one entry.
        assertEquals(setOf("casino.example"), navigator.fullScreenHosts.value)
    }
}
