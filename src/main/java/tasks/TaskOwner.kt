// Written from app/chat/ui/ActionThunk.java's call (kind 4 completes the owner's current task with Unit); no file
// holds it. Plain pass-through: the owner hands back the task it is given.
package tasks

import kotlinx.coroutines.Job

/**
 * Wraps one Job, which may be null.
 */
class TaskOwner(private val task: Job?) {
    /**
     * Returns the very Job given to the constructor, null included.
     */
    fun currentTask(): Job? = task
}
