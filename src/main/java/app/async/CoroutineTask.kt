/*
 * Runs a single suspend body, chosen by kind, that reads everything it needs from the captured
 * owner, value and extra.
 */
package app.async

import app.gamification.GamificationBannerViewModel
import app.priratro.component.BannerState
import eu.lepicekmichal.signalrkore.UUID
import kotlinx.coroutines.CoroutineScope
import td.BannerResult

/**
 * Merged suspend lambda picked by [kind]: 5 delivers a gamification banner result on the banner's
 * main scope ([owner] the GamificationBannerViewModel, [value] the updated pending state, [extra]
 * the BannerResult). [continuation] is the lambda's own.
 */
class CoroutineTask(
    val owner: Any?,
    val value: Any?,
    val extra: Any?,
    val continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is not used, kind 5 is the only body, and it returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        5 -> {
            // Each cast throws if the task was built with arguments of other types; a null
            // stateHolder skips the bridge update, but the result is still published.
            val banner = owner as GamificationBannerViewModel
            // The web bridge gets the updated pending state, and the banner's uiState the result
            // under a fresh id, so collectors see it even when the same result comes twice.
            banner.stateHolder?.setPendingDestination(value as BannerState)
            banner.eligibility.value = Pair(extra as BannerResult, UUID.randomUUID())
            Unit
        }
        else -> throw IllegalArgumentException("CoroutineTask has no body $kind")
    }
}
