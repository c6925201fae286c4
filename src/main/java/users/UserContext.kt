package users

import java.util.UUID

/**
 * The user a feature-flag decision is made for (app.vwo.events.CampaignParamMap sends its [userId];
 * FeatureFlagClient.getFlag writes the resolved id back).
 */
class UserContext(@JvmField var userId: String?) {
    /** The visitor id the service knows this user by in the container's account. */
    fun getUuid(container: app.vwo.events.ServiceContainer): String =
        UUID.nameUUIDFromBytes("${container.accountId}_$userId".toByteArray()).toString().replace("-", "").uppercase()
}
