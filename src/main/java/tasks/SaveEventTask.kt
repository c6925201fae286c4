/*
 * Runs on whatever thread executes this Runnable and picks one path per event: the container
 * supplies both the batch settings and the context EventRequests works with.
 */
package tasks

import app.vwo.events.EventRequests
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsRequest

/**
 * Sends one event request of the feature-flag SDK off the caller's thread ([kind] 12): in online
 * batch mode (the options' count or size above zero) it goes to the offline store for the next
 * batch, otherwise it is posted at once (and stored when posting fails).
 */
class SaveEventTask(@JvmField val kind: Int, @JvmField val container: ServiceContainer, @JvmField val request: SettingsRequest) : Runnable {
    override fun run() {
        // Settings are read when the task runs, not when it is built, so a change made before it
        // runs decides its path.
        val options = container.settings
        // Example: count 0 and size 10 still batches; only when both are zero or below is the
        // request posted at once.
        if (options.count > 0 || options.size > 0) EventRequests.saveEvent(request, container)
        else EventRequests.createPostRequest(request, container)
    }
}
