/*
 * FocusManagerStub turns a task kind into a Runnable, and FragmentManager.execute runs it on the
 * main thread, inline when already there. Kind 1 wipes the cookies, flushes the cookie store and
 * deletes the web storage; any other kind throws.
 */
package web

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebStorage

/**
 * Runs web-session tasks on the main thread (WebView's cookie store and storage are used there):
 * at once when called on it, otherwise posted to it.
 */
class FragmentManager {
    private val main = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        // A posted task runs later, in queue order, so when called off the main thread execute
        // returns before the task has run.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }

    /** Removes the WebView's cookies and web storage, so the pages no longer know the user. */
    fun clearWebSession() {
        val cookies = CookieManager.getInstance()
        cookies.removeAllCookies(null)
        cookies.flush()
        WebStorage.getInstance().deleteAllData()
    }
}

/** A web-session task for [manager]: [kind] 1 clears the web session. */
class FocusManagerStub(val manager: FragmentManager, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> manager.clearWebSession()
            else -> throw IllegalArgumentException("FocusManagerStub has no task $kind")
        }
    }
}
