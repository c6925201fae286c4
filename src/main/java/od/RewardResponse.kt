package od

/**
 * The reward the gamification banner was opened with: [a] the reward id (0 or null means no
 * reward), [b] the promotion id and [c] the prize text; the banner URL carries them as reward_id,
 * promo_id and prize.
 */
class RewardResponse(
    @JvmField val a: Int?,
    @JvmField val b: Int?,
    @JvmField val c: String?,
)
