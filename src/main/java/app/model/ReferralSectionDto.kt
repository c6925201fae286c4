/*
 * Deserialized referral section with nullable text, turned into a non-null ReferralSection through
 * get().
 */
package app.model

import app.callbacks2.Provider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.sdui.models.phoneVerification.referral.ReferralSectionDto")
data class ReferralSectionDto(
    val label: String?,
    val placeholder: String?,
) : Provider<ReferralSection> {
    /**
     * Missing values become empty strings, so callers never get null.
     */
    override fun get() = ReferralSection(
        label = label.orEmpty(),
        placeholder = placeholder.orEmpty(),
    )
}
