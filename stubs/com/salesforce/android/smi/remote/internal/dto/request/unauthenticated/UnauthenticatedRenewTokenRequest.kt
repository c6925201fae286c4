// Stand-in for the chat SDK's token-renewal request body (not served by any registry).
// Its only caller, auth.AuthTokenApi, names the type and reads no member of it.
package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

class UnauthenticatedRenewTokenRequest
