package payment

import kotlinx.serialization.Serializable

/**
 * A deposit payment method offered by the payment API; only enabled methods are shown, and the
 * selected method's [limits] bound the amount the user may enter.
 */
@Serializable
data class PaymentMethod(
    val id: String,
    val name: String = "",
    val isEnabled: Boolean = true,
    val limits: AmountLimits = AmountLimits(),
)

/** The smallest and largest amount a payment method accepts. */
@Serializable
data class AmountLimits(val minAmount: Int = 100, val maxAmount: Int = 32000000)

/** A transaction's status answer: its [state], or null when the API sends one the app doesn't know. */
@Serializable
data class TransactionStatus(val transactionId: String? = null, val state: PaymentState? = null)
