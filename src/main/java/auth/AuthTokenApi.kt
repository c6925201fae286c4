/*
 * Declares the suspend calls that obtain and renew messaging access tokens; each takes a request
 * body object plus the same five client values (AppName, DeviceType, Os, OsVersion, ClientVersion)
 * against a relative path, so callers must supply all of them from a coroutine.
 */
package auth

import com.salesforce.android.smi.remote.internal.dto.request.unauthenticated.UnauthenticatedRenewTokenRequest
import com.salesforce.android.smi.remote.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.remote.internal.dto.request.userVerification.UserVerificationAuthTokenRequest
import com.salesforce.android.smi.remote.internal.dto.response.AuthenticatedTokenResponse
import com.salesforce.android.smi.remote.internal.dto.response.UnauthenticatedTokenResponse

internal interface AuthTokenApi {
    /**
     * Exchanges a UserVerificationAuthTokenRequest for an AuthenticatedTokenResponse.
     */
    @uw.o_2("iamessage/v1/authorization/authenticated/accessToken")
    suspend fun fetchAuthenticatedToken(
        @uw.a_2 authenticatedTokenPost: UserVerificationAuthTokenRequest,
        @uw.t_2("AppName") appName: String,
        @uw.t_2("DeviceType") deviceType: String,
        @uw.t_2("Os") os: String,
        @uw.t_2("OsVersion") osVersion: String,
        @uw.t_2("ClientVersion") clientVersion: String,
    ): AuthenticatedTokenResponse

    /**
     * Unlike the authenticated call, this returns UnauthenticatedTokenResponse, the same type the
     * renew call returns.
     */
    @uw.o_2("iamessage/v1/authorization/unauthenticated/persistedToken")
    suspend fun fetchUnauthenticatedToken(
        @uw.a_2 unauthenticatedTokenPost: UnauthenticatedTokenRequest,
        @uw.t_2("AppName") appName: String,
        @uw.t_2("DeviceType") deviceType: String,
        @uw.t_2("Os") os: String,
        @uw.t_2("OsVersion") osVersion: String,
        @uw.t_2("ClientVersion") clientVersion: String,
    ): UnauthenticatedTokenResponse

    /**
     * Renewal takes an UnauthenticatedRenewTokenRequest and yields the unauthenticated response
     * type, so its result has the same shape as a newly fetched unauthenticated token.
     */
    @uw.o_2("iamessage/v1/authorization/renewToken")
    suspend fun renewToken(
        @uw.a_2 unauthenticatedRenewPost: UnauthenticatedRenewTokenRequest,
        @uw.t_2("AppName") appName: String,
        @uw.t_2("DeviceType") deviceType: String,
        @uw.t_2("Os") os: String,
        @uw.t_2("OsVersion") osVersion: String,
        @uw.t_2("ClientVersion") clientVersion: String,
    ): UnauthenticatedTokenResponse
}
