/*
 * Holds a profile, a wallet and an access token together; buildAccount is just the constructor as
 * a function.
 */
package mapping

/** The signed-in account CoroutineBody variant 12 builds from the profile and wallet it fetched together. */
class Account(val profile: Any, val wallet: Any, val accessToken: String)

fun buildAccount(profile: Any, wallet: Any, accessToken: String) = Account(profile, wallet, accessToken)
