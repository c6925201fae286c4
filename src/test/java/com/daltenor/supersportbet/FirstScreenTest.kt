package com.daltenor.supersportbet

import android.os.Looper
import app.coroutine2.AppCoordinatorViewModel
import app.flags.RemoteFlags
import app.state.AppState
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S2: opening MainActivity starts the start coordinator, which reaches MAIN and loads the home tabs. */
@RunWith(RobolectricTestRunner::class)
class FirstScreenTest {

    @Test
    fun firstScreenStartsTheCoordinatorAndLoadsTheHomeTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val coordinator = activity.viewModelStore.keys()
            .map { activity.viewModelStore[it] }
            .filterIsInstance<AppCoordinatorViewModel>()
            .firstOrNull()
        assertNotNull("the root composable creates the start coordinator", coordinator)
        val navigator = GlobalContext.get().get<AppNavigator>()
        // The remote-config fetches and the user check run on the main looper and on IO threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (coordinator!!.state.value == AppState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // No token is stored, so the start ends in MAIN without a user fetch.
        assertEquals(AppState.MAIN, coordinator.state.value)
        val titles = navigator.tabs.value.map { it.title }
        val all = listOf("HOME", "Sports", "Virtuals", "Games", "Promos", "Pick 11", "Blog")
        // The home tab is shown only while the enable_home_feature flag is on.
        val expected = if (RemoteFlags.isEnabled("enable_home_feature")) all else all.drop(1)
        assertEquals(expected, titles)
    }
}
