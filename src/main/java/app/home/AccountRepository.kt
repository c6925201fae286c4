/*
 * A contract for fetching profile and wallet with an access token. Both return an untyped payload
 * wrapped in Result, and the token comes from the nested single-method TokenStore.
 */
package app.home

/**
 * The account store that NavHostViewModel is given (missing from the first commit), with the members
 * CoroutineBody variant 12 (the wallet and profile fetch, under the name accounts.AccountRepository)
 * calls. Nothing in the first commit implements it.
 */
interface AccountRepository {
    val tokenStore: TokenStore

    suspend fun loadProfile(token: String): Result<Any?>

    suspend fun loadWallet(token: String): Result<Any?>

    fun interface TokenStore {
        fun getAccessToken(): String
    }
}
