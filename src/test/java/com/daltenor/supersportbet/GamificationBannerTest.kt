/*
 * Drives GamificationBannerViewModel through its state holder. resultAfter sends one
 * gamificationEvent with the given params and idles the main looper so the handling runs. It then
 * reads back the (result, id) pair that the UI state holds. The test sets pendingDestinationState
 * itself to move from the no-data case to the cases that give a result.
 */
package com.daltenor.supersportbet

import android.os.Looper
import app.data.UserAction
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import app.priratro.component.BannerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import td.BannerContract
import td.BannerResult

/** N8: the page's gamification events end the banner with a result while home data is pending. */
@RunWith(RobolectricTestRunner::class)
class GamificationBannerTest {
    /**
     * Kotlin runs initializers in declaration order, so the activity is set up and the looper
     * idled before the banner field below is resolved from GlobalContext.
     */
    init {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val banner = GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel

    @Suppress("UNCHECKED_CAST")
    private fun resultAfter(params: String): Pair<BannerResult, String> {
        // Sets value on UserAction.SEND_EVENT itself, so each call overwrites the params the
        // previous call left there.
        banner.stateHolder.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("gamificationEvent", "banner", params) })
        shadowOf(Looper.getMainLooper()).idle()
        // This is an unchecked cast: a uiState of another shape fails only when .first or .second
        // is read.
        return banner.uiState.value as Pair<BannerResult, String>
    }

    @Test
    fun eventsEndTheBannerWithTheirResult() {
        // Without pending home data no result is given.
        assertEquals(BannerResult.NOT_ELIGIBLE, resultAfter("""{"type":"close"}""").first)

        // An empty BannerState is enough to count as pending home data.
        banner.stateHolder.pendingDestinationState.value = BannerState()
        assertEquals(BannerResult.CLOSE_WITHOUT_PLAYING, resultAfter("""{"type":"close"}""").first)
        // Played without a reward loaded: the reward failed.
        assertEquals(BannerResult.FAILED_REWARD_RESULT, resultAfter("""{"type":"INTERACTED"}""").first)
        // An unreadable event closes the banner; the same result comes under a new id.
        val first = resultAfter("""{"type":"close"}""")
        val second = resultAfter("not json")
        assertEquals(BannerResult.CLOSE_WITHOUT_PLAYING, second.first)
        // The ids differ although both results are CLOSE_WITHOUT_PLAYING, so each result is given
        // its own id.
        assertNotEquals(first.second, second.second)
    }
}
