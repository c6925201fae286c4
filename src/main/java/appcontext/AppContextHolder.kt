/*
 * Keeps the application context in one place and mirrors every assignment into j9.m_2.c.
 */
package appcontext

import android.content.Context

/** The application context, stored by the startup initializer before the Application runs. */
object AppContextHolder {
    /**
     * Null until the setter runs; reading context before that throws
     * UninitializedPropertyAccessException.
     */
    private var held: Context? = null

    /** The stored context; the web bridge reads the same one as j9.m_2.c. */
    @JvmStatic
    var context: Context
        get() = held ?: throw UninitializedPropertyAccessException("The startup initializer has not run")
        set(value) {
            held = value
            // Each set writes both fields, so right after it the two hold the same context.
            j9.m_2.c = value
        }

    /** The same context, under the name the Koin definitions read. */
    @JvmStatic
    val _applicationContext: Context get() = context.applicationContext ?: context

    /** Set once the analytics providers are registered; a second configuration throws. */
    @JvmStatic
    var analyticsConfigured: Boolean = false
}
