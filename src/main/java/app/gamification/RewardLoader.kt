/*
 * Ties the gamification banner to the user's reward. loadRewardOf finds the banner through Koin
 * and hands it to loadReward. loadReward launches the fetch on the banner's background scope and
 * returns at once, so reward is written later, when the fetch ends.
 */
package app.gamification

import kotlinx.coroutines.launch
import od.RewardResponse

/**
 * Once a user's session starts: the user's free-to-play reward (ResourceService.fetchResource, GET
 * v1/user/{userId}/pets/{userId}/rewards), fetched on the banner's background scope. An unclaimed
 * reward becomes the banner's [GamificationBannerViewModel.reward], which the banner's URL carries
 * and with which a played banner claims it; none, a claimed one or a failed fetch leaves none.
 */
fun GamificationBannerViewModel.loadReward(userId: String) {
    backgroundScope.launch {
        // runCatching turns a thrown fetch or a missing body into null, so a failure leaves reward
        // empty instead of crashing the scope.
        val data = runCatching { resourceService.fetchResource(userId).body?.data }.getOrNull()
        // A rewardId of null or 0 counts as none. For example, rewardId 0 with isRewardClaimed
        // false still gives null. Each finished fetch overwrites reward, so an empty answer clears
        // an earlier one.
        reward = data?.takeIf { it.rewardId != null && it.rewardId != 0 && !it.isRewardClaimed }
            ?.let { RewardResponse(it.rewardId, it.promotionId, null) }
    }
}

/** [loadReward] for the app's banner (Koin's BannerContract), if Koin has started. */
fun loadRewardOf(userId: String) {
    // Both getOrNull calls and the safe cast make this a no-op when Koin is not started,
    // BannerContract is not defined, or the bound banner is another type.
    val banner = org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<td.BannerContract>() as? GamificationBannerViewModel
    banner?.loadReward(userId)
}
