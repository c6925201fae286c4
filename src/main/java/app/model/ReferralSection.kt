/*
 * Non-null label and placeholder text for a referral input section.
 */
package app.model

data class ReferralSection(
    val label: String,
    val placeholder: String,
)
