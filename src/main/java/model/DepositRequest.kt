package model

import kotlinx.serialization.Serializable

/**
 * The last deposit the user started (amount and payment method), stored as JSON under
 * "last_deposit_request" so the deposit screen can restore and track it after the payment page.
 */
@Serializable
data class DepositRequest(
    val amount: Int,
    val paymentMethodId: String,
)
