package td

/** How a gamification banner ended (or that the user may not see it). */
enum class BannerResult { NOT_ELIGIBLE, CLOSE_WITHOUT_PLAYING, CLAIMED_REWARD_RESULT, FAILED_REWARD_RESULT }
