package payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of a deposit transaction as the payment API reports it (the app's DepositStatus:
 * DepositViewModel's status check; FactoryDispatch kind 2 builds its enum serializer under the
 * same serial name).
 */
@Serializable
@SerialName("com.daltenor.betkingBuilder.domain.models.payments.deposit.DepositStatus")
enum class PaymentStatus { PENDING, CONFIRMED, REJECTED }

/** The deposit screen's name for PaymentStatus. */
typealias PaymentState = PaymentStatus
