/*
 * Adapts a Boolean callback to a Play services task listener.
 */
package app.modules

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a finished remote-config fetch to [callback]: true when the task succeeded. */
class CompletionListener(val callback: (Boolean) -> Unit, val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Canceled and failed tasks both give false; the task's result is not read.
        callback(task.isSuccessful)
    }
}
