package com.daltenor.supersportbet

import android.os.Looper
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
        assertNull(navigator.getCurrentRoutePath())

        navigator.popToRoot()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", navigator.getCurrentRoutePath())

        navigator.setAvailableTabs(listOf(PageItem(1, "Sports", false, "/sports", false)))
        assertEquals(listOf("Sports"), navigator.tabs.value.map { it.title })
        // Blank hosts are ignored and names are kept lower-case.
        navigator.registerFullScreenHost(" ")
        navigator.registerFullScreenHost("Casino.Example")
        assertEquals(setOf("casino.example"), navigator.fullScreenHosts.value)
    }
}
