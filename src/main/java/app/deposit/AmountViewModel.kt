/*
 * Declares what an amount entry exposes: its lower and upper limits, and a mutable flow that holds
 * the current validation error, or null when there is none.
 */
package app.deposit

import kotlinx.coroutines.flow.MutableStateFlow

/** An amount entry's limits and its validation error (MultiCollector's default kind checks typed amounts). */
interface AmountViewModel {
    val minAmount: Long
    val maxAmount: Long
    val validation: MutableStateFlow<AmountError?>
}

/** Why an amount is refused ("Min. amount is 10"). */
data class AmountError(val message: String)
