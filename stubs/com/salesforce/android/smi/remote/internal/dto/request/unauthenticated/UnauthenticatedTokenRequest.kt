// Stand-in for the chat SDK's guest-token request body (not served by any registry).
// Callers: auth.AuthTokenApi (the type) and auth.AuthorizationService (builds it).
package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

/** Asks for a guest token for device [deviceId] on deployment [esDeveloperName] of org [orgId]. */
data class UnauthenticatedTokenRequest(
    val orgId: String,
    val esDeveloperName: String,
    val deviceId: String,
)
