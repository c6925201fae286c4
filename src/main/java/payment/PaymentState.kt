package payment

import kotlinx.serialization.Serializable

/** State of a deposit transaction as the payment API reports it (DepositViewModel's status check). */
@Serializable
enum class PaymentState { PENDING, CONFIRMED, REJECTED }
