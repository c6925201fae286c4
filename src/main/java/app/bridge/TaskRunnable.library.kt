// The bodies of TaskRunnable (TaskRunnable.kt) that are library code, moved here unchanged: kinds 2 to 8
// (the Facebook SDK's custom app-event task with its crash-shield checks, datatransport's
// JobInfoSchedulerService finishing a job, an exporter's completion callback, and other libraries'
// callbacks: a tree mutation, a button-text event, a lifecycle observer, a sparse-array dependency update).
// Left out of the build (left-out.txt).
package app.bridge

import android.app.job.JobParameters
import android.util.LongSparseArray
import app.logging.Logger
import app.main.PostLoginLambda
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import j9.e_2
import t9.f_2
import tt.k_2
import up.h_2
import x2.z2
import zo.b_2
import java.net.URL

/**
 * Dispatches on taskId and casts target and payload to the types that branch expects. A mismatched
 * pair throws ClassCastException at the first cast, before any of that branch's work runs.
 */
private fun TaskRunnable.runLibrary() {
        when (taskId) {
            2 -> {
                val applicationId = target as String
                val event = payload as e_2
                val wrapper = ca.a_2.b(t9.a_2::class.java)
                // The work is skipped when this check returns true. Throwables from either stage
                // are handed to the matching class's handler instead of propagating.
                if (!wrapper) {
                    try {
                        // The conversion runs inside the outer try, so a failure here is reported
                        // against the outer class and the send below never runs.
                        val params = yl.a_2.D(event)
                        val delegate = ca.a_2.b(f_2::class.java)
                        // A second, separate check guards only the send, so the event can be
                        // converted and still not sent.
                        if (!delegate) {
                            try {
                                f_2.a.b(t9.c_2.CUSTOM_APP_EVENTS, applicationId, params)
                            } catch (t: Throwable) {
                                ca.a_2.a(f_2::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        ca.a_2.a(t9.a_2::class.java, t)
                    }
                }
            }
            3 -> {
                val service = target as JobInfoSchedulerService
                // The job is finished without asking for a reschedule.
                val params = payload as JobParameters?
                service.jobFinished(params, false)
            }
            4 -> {
                val exporter = target as h_2
                val callback = payload as b_2
                // The callback is removed before its result is checked, even when the export
                // failed.
                exporter.b.remove(callback)
                // A false result from c() selects the failure branch. The log and the event value
                // are produced only on that path.
                val event = if (!callback.c()) {
                    h_2.t.log(java.util.logging.Level.FINE, "Exporter failed")
                    // On failure the event is the error's class name, or "export_failed" if there
                    // is none. On success it is null.
                    callback.b()?.let { it.javaClass.name } ?: "export_failed"
                } else {
                    null
                }
                val profile = exporter.q
                // The profile is updated on both paths, with null as the event on success.
                profile.a(1, event)
            }
            5 -> {
                val tree = target as k_2
                val mutation = payload as ut.c_2
                tree.C(mutation)
            }
            6 -> {
                // target may be null here, but payload may not, because its cast is non-null.
                val source = target as String?
                val buttonText = payload as String
                // An empty float array is passed, never null.
                v9.a_2.j(source, buttonText, FloatArray(0))
            }
            7 -> {
                val observer = target as z2
                val callback = payload as androidx.lifecycle.q_2
                // While p is set, the callback is neither stored nor invoked.
                if (!observer.p) {
                    // The callback is stored before it is invoked, so during the call the observer
                    // already holds it.
                    observer.q = callback
                    callback.a(observer)
                }
            }
            else -> {
                // Every taskId not matched above lands here, including values below 2, and is
                // handled as this last kind.
                val observer = target as y1.d_2
                val deps = payload as LongSparseArray<*>
                p9.l_2.X(observer, deps)
            }
        }
}
