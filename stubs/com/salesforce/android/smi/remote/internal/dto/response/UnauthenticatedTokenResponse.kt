// Stand-in for the chat SDK's guest or renewed token answer (not served by any registry).
// Callers: auth.AuthTokenApi (the type) and auth.AuthorizationService (reads accessToken).
package com.salesforce.android.smi.remote.internal.dto.response

/** The bearer token (a JWT) the service issued. */
data class UnauthenticatedTokenResponse(val accessToken: String)
