/*
 * Builds a Retrofit client for TelreTorApi at the given URL when the object is constructed. Two
 * suspend loaders call it and return Result.Success. Any Exception thrown by a loader is returned
 * as Result.Error instead of being propagated.
 */
package telretor.remote

import app.config.toOverrideLanguage
import app.http.defaultInterceptor
import app.service.RemoteConfigurationAdapter
import com.salesforce.android.smi.common.api.Result
import java.net.URL
import java.util.Locale
import retrofit2.create

class EmbeddedConfigClient(
    url: URL,
    val orgId: String,
    val esConfigName: String,
    val languageOverrides: Map<String, String>,
) : RemoteConfigurationAdapter() {

    val api = retrofitBuilder
        .baseUrl(url)
        .addConverterFactory(tw.a_2.c(converterSerializer()))
        .client(
            clientBuilder
                .addInterceptor(loggingInterceptor)
                .addInterceptor(defaultInterceptor())
                .build(),
        )
        .build()
        .create<TelreTorApi>()

    suspend fun loadBusinessHours() = try {
        val response = api.fetchBusinessHours(orgId, esConfigName)
        // The business hours record is copied with requestTimestamp set from the response's own
        // top-level timestamp.
        Result.Success(response.businessHoursInfo.copy(requestTimestamp = response.timestamp))
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun loadEmbeddedConfig() = try {
        val overrides = languageOverrides.toOverrideLanguage()
        // The device default locale is sent as a language tag, for example "en-US", next to the
        // override string built from languageOverrides.
        val language = Locale.getDefault().toLanguageTag()
        val response = api.fetchEmbeddedConfig(esConfigName, orgId, language, overrides)
        Result.Success(response.telreTorConfig)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
