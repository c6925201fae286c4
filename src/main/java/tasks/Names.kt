// Bridge: tasks.CancellableTask is kotlinx.coroutines' Job (cancel(CancellationException?)).
package tasks

/**
 * Any Job, a Deferred included, can be passed where a CancellableTask is expected.
 */
typealias CancellableTask = kotlinx.coroutines.Job
