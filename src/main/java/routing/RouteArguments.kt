package routing

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Arguments handed to the next native route (for the deposit screen: transactionTypeId,
 * transactionId and reference of a payment the user returns from). The screen that reads them
 * sets this back to null, so they are used once.
 */
val routeArguments: MutableStateFlow<Map<String, String>?> = MutableStateFlow(null)
