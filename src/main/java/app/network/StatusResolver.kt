/*
 * Holds shared process state (a volatile SharedInstance, an Android Context and a lock object) and
 * maps an HTTP status code to a failure object.
 */
package app.network

import android.content.Context
import app.core.SharedInstance
import app.errors.ErrorBodyParser
import java.io.Serializable

object StatusResolver {
    @Volatile
    var instance: SharedInstance? = null

    /**
     * Must be assigned before context or applicationContext is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /** The same context under the name ProviderLambda's client-certificate loader reads it by. */
    val applicationContext: Context get() = context

    val lock = Any()

    /**
     * 401 and 500..599 are decided without calling fetchBody; any other code, even 200, reads the
     * body once.
     */
    suspend fun resolveStatus(
        statusCode: Int,
        fetchBody: suspend () -> String?
    ): Serializable = when {
        statusCode == 401 -> StatusFailure(null)
        statusCode in 500..599 -> HttpFailure(statusCode)
        else -> {
            val body = fetchBody()
            when {
                body == null -> EmptyBodyFailure(null, null)
                else -> {
                    val parsedInfo = ErrorBodyParser.parse(body)
                    CodedException(statusCode, parsedInfo.message)
                }
            }
        }
    }
}
