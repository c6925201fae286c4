/*
 * Opens the first screen through startUntilSettled, which returns the start coordinator. It then
 * checks that the coordinator ended in MAIN and that the navigator holds the expected tab titles
 * in order.
 */
package com.daltenor.supersportbet

import app.flags.RemoteFlags
import app.state.AppState
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S2: opening MainActivity starts the start coordinator, which reaches MAIN and loads the home tabs. */
@RunWith(RobolectricTestRunner::class)
class FirstScreenTest {

    @Test
    fun firstScreenStartsTheCoordinatorAndLoadsTheHomeTabs() {
        // The root composable creates the start coordinator.
        val coordinator = startUntilSettled()
        val navigator = GlobalContext.get().get<AppNavigator>()
        // No token is stored, so the start ends in MAIN without a user fetch.
        assertEquals(AppState.MAIN, coordinator.state.value)
        val titles = navigator.tabs.value.map { it.title }
        // assertEquals compares whole lists, so a tab that is moved, renamed or added fails the
        // test.
        val all = listOf("HOME", "Sports", "Virtuals", "Games", "Promos", "Pick 11", "Blog")
        // The home tab is shown only while the enable_home_feature flag is on.
        val expected = if (RemoteFlags.isEnabled("enable_home_feature")) all else all.drop(1)
        assertEquals(expected, titles)
    }
}
