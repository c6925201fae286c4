/*
 * Keeps the messaging client's access token: it is read from preferences once at construction,
 * handed back from memory by load, fetched from the token API when missing or when renewal is
 * asked, and written back only by save. A fetched token lives in memory until save runs.
 */
package auth

import android.content.SharedPreferences
import client.Configuration
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.remote.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import installation.Install

/**
 * The messaging client's token store: the token in use is kept in [prefs]; a missing token, or a
 * renewal, is asked of the service as a guest (unauthenticated) token for this installation.
 */
internal class AuthorizationService(
    private val api: AuthTokenApi,
    private val prefs: SharedPreferences,
    private val configuration: Configuration,
    private val install: Install,
) : DbHolder() {
    /**
     * Volatile, so a token stored by load on one thread is seen by calls on other threads.
     */
    @Volatile
    private var current: Auth? = prefs.getString(KEY_TOKEN, null)?.let { Auth(it) }

    override suspend fun load(renew: Boolean): Result<*> =
        try {
            val cached = current
            // renew forces a fetch even with a cached token; with no cached token a fetch happens
            // either way.
            if (!renew && cached != null) {
                Result.Success(cached)
            } else {
                val response = api.fetchUnauthenticatedToken(
                    UnauthenticatedTokenRequest(configuration.organizationId, configuration.developerName, install.device.deviceId),
                    install.appName,
                    install.device.info.deviceModel,
                    "Android",
                    install.device.info.sdkVersion,
                    CLIENT_VERSION,
                )
                val auth = Auth(response.accessToken)
                current = auth
                Result.Success(auth)
            }
        } catch (e: Exception) {
            // Any failure, the API call's included, comes back as Result.Error instead of being
            // thrown, and current keeps its old value.
            Result.Error(e)
        }

    override suspend fun save() {
        // With no token nothing is written, so a stored token is never cleared here; apply writes
        // in the background.
        current?.let { prefs.edit().putString(KEY_TOKEN, it.rawJwt).apply() }
    }

    companion object {
        const val CLIENT_VERSION = "1.10.2"
        private const val KEY_TOKEN = "accessToken"
    }
}
