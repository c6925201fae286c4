/*
 * Pairs a status controller with a holder whose state flow starts as null until a status is set.
 */
package app.flow2

import fe.StatusEvent
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a status banner's state; MultiCollector kind 14 clears a shown status after a delay. */
class StatusController(val holder: StatusHolder)

class StatusHolder(val state: MutableStateFlow<StatusEvent?> = MutableStateFlow(null))
