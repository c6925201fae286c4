package platform

import android.content.Context
import appcontext.AppContextHolder

/** The application context, as the startup initializer stored it. */
val _applicationContext: Context
    get() = AppContextHolder._applicationContext
