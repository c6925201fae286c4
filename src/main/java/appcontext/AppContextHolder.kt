package appcontext

import android.content.Context

/** The application context, stored by the startup initializer before the Application runs. */
object AppContextHolder {
    @JvmStatic
    lateinit var context: Context

    /** The same context, under the name the Koin definitions read. */
    @JvmStatic
    val _applicationContext: Context get() = context.applicationContext ?: context

    /** Set once the analytics providers are registered; a second configuration throws. */
    @JvmStatic
    var analyticsConfigured: Boolean = false
}
