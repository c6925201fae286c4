// Stand-in for the chat SDK's Auth model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.auth

/** A bearer token; rawJwt is what goes in the Authorization header. */
data class Auth(val rawJwt: String)
