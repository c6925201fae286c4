/*
 * Keeps process-wide shared state in a companion object: a lateinit user agent, a weakly held
 * context, a store handler and two nullable settings slots.
 */
package app.vwo.events

import android.annotation.SuppressLint
import app.chat.ui.MultiTypeHandler
import java.lang.ref.WeakReference

abstract class DbHolder {
companion object {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userAgent: String

    @SuppressLint("StaticFieldLeak")
    internal var contextRef: WeakReference<@JvmSuppressWildcards Any?> =
        WeakReference<@JvmSuppressWildcards Any?>(null)

    @SuppressLint("StaticFieldLeak")
    internal var storeHolder: MultiTypeHandler? = null

    internal var defaultConfig: SettingsStore? = null
    internal var currentConfig: SettingsStore? = null
    internal val empty = ""
}
}
