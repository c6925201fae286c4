// Stand-in for the chat SDK's guest or renewed token answer (not served by any registry).
// Its only caller, auth.AuthTokenApi, names the type and reads no member of it.
package com.salesforce.android.smi.remote.internal.dto.response

class UnauthenticatedTokenResponse
