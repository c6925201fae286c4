// Bridge: the server-sent events manager's stream job under the name DispatchLambda kind 22 cancels it by.
package events

import kotlinx.coroutines.Job

/**
 * Reads job on each access, so it gives the current listening job or null.
 */
val ServerSentEventsManager.A: Job? get() = job
