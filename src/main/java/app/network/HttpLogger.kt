/*
 * Sends each Ktor logging line to logcat at debug level under the tag "HttpClient".
 */
package app.network

import android.util.Log
import io.ktor.client.plugins.logging.Logger

/** The Ktor Logging plugin's logger: each message goes to logcat under the "HttpClient" tag. */
class HttpLogger : Logger {
    override fun log(message: String) {
        Log.d("HttpClient", message)
    }
}
