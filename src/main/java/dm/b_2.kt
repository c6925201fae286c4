package dm

import android.content.Context

/**
 * The context handler the app module declares (ServiceDefinitions body 4), built with the
 * application context. No caller reads a member of it.
 */
class b_2(val context: Context)
