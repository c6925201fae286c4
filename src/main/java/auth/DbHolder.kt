/*
 * Declares the two suspend operations a token store must give; AuthorizationService fulfils them
 * with preferences and a token API.
 */
package auth

import com.salesforce.android.smi.common.api.Result

/**
 * The chat's authorization token store, as AuthInterceptor uses it: [load] hands back the current
 * token (a Result of Auth), renewing it when [renew] is true; [save] persists the token in use
 * after a successful call.
 */
abstract class DbHolder {
    abstract suspend fun load(renew: Boolean): Result<*>

    abstract suspend fun save()
}
