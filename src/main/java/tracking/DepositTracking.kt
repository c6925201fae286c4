/*
 * Sends one analytics event per call, with its details joined as key=value pairs. Example: amount
 * 50, paymentMethodId 3 and host null give amount=50&paymentMethodId=3&host=.
 */
package tracking

import analytics2.EventReporter
import model.DepositRequest

/** Reports a confirmed deposit ("deposit_completed") with its amount, payment method and the page it came from. */
fun trackDepositCompleted(request: DepositRequest, host: String?) {
    EventReporter.reportEvent(
        "deposit_completed",
        "amount=${request.amount}&paymentMethodId=${request.paymentMethodId}&host=${host.orEmpty()}",
    )
}
