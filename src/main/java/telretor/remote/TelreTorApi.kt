/*
 * Declares two suspend GET endpoints relative to the base URL. Each sends its arguments as query
 * parameters and returns the decoded response body.
 */
package telretor.remote

import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.remote.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TelreTorApi {

    @GET("telretor/v1/businesshours")
    suspend fun fetchBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): BusinessHoursResponse

    /**
     * The parameter order here, esConfigName before orgId, is the reverse of fetchBusinessHours.
     * Positional callers must follow each signature.
     */
    @GET("telretor/v1/embedded-service-config")
    suspend fun fetchEmbeddedConfig(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String,
        @Query("overrideLanguage") overrideLanguage: String,
    ): RemoteConfigurationResponse
}
