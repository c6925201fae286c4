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
 * [Runnable] that runs one of several deferred tasks, selected by [taskId].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        // taskId selects how target and payload are cast. A mismatched pair throws
        // ClassCastException when run.
        when (taskId) {
            0 -> {
                val client = target as PlatformWebViewClient
                @Suppress("UNCHECKED_CAST")
                val q = payload as PostLoginLambda
                val cookieManager = client.cookieManager
                val url = client.webView.url
                // A null or malformed WebView url makes URL throw before any cookie is read.
                val host = URL(url).host
                val cookies = cookieManager.getCookie(host)

                // Parse the cookie header into name/value pairs
                val map = cookies?.let { cookieString ->
                    cookieString.split("; ")
                        .mapNotNull { entry ->
                            entry
                                .split("=", limit = 2)
                                .takeIf { it.size == 2 }
                                ?.let { parts -> parts[0] to parts[1] }
                        }
                        .toMap()
                } ?: emptyMap()

                // Missing cookies give null tokens. The callback is still invoked, with null for
                // each absent value.
                val accessToken = map["accessToken"]
                val refreshToken = map["refreshToken"]

                // Only token lengths are logged, never the values.
                Logger.log(
                    4,
                    "WebViewClientKMP Android: Cookies extracted - accessToken: ${accessToken?.length ?: "absent"} chars, refreshToken: ${refreshToken?.length ?: "absent"} chars",
                    "PlatformWebViewClientKMP"
                )

                q(accessToken, refreshToken)

            }
            1 -> {
                val wv = target as PlatformWebViewClient
                val url = payload as String
                wv.webView.loadUrl(url)
            }
            2 -> {
                val applicationId = target as String
                val event = payload as e_2
                val wrapper = ca.a_2.b(t9.a_2::class.java)
                // The work is skipped when this check returns true. Throwables from either stage
                // are handed to the matching class's handler instead of propagating.
                if (!wrapper) {
                    try {
                        val params = yl.a_2.D(event)
                        val delegate = ca.a_2.b(f_2::class.java)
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
                val event = if (!callback.c()) {
                    h_2.t.log(java.util.logging.Level.FINE, "Exporter failed")
                    // On failure the event is the error's class name, or "export_failed" if there
                    // is none. On success it is null.
                    callback.b()?.let { it.javaClass.name } ?: "export_failed"
                } else {
                    null
                }
                val profile = exporter.q
                profile.a(1, event)
            }
            5 -> {
                val tree = target as k_2
                val mutation = payload as ut.c_2
                tree.C(mutation)
            }
            6 -> {
                val source = target as String?
                val buttonText = payload as String
                v9.a_2.j(source, buttonText, FloatArray(0))
            }
            7 -> {
                val observer = target as z2
                val callback = payload as androidx.lifecycle.q_2
                // While p is set, the callback is neither stored nor invoked.
                if (!observer.p) {
                    observer.q = callback
                    callback.a(observer)
                }
            }
            else -> {
                val observer = target as y1.d_2
                val deps = payload as LongSparseArray<*>
                p9.l_2.X(observer, deps)
            }
        }
    }
}
