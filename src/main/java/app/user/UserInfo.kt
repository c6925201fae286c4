/*
 * Models the signed-in user as immutable values. Every field defaults to empty, so a default
 * UserInfo means nobody is signed in.
 */
package app.user

/** The signed-in user as the app keeps it; [EMPTY] (also [LOGGED_OUT]) is "nobody signed in". */
data class UserInfo(
    val userId: String = "",
    val name: String = "",
    val phone: String = "",
    /** The user's wallets (BackgroundTask kind 4 puts a new balance into the first). */
    val wallets: List<Wallet> = emptyList(),
) {
    companion object {
        @JvmField
        val EMPTY = UserInfo()

        /**
         * The same instance as EMPTY, so the two are both equal and identical.
         */
        @JvmField
        val LOGGED_OUT = EMPTY
    }
}

/** A wallet of the user, as BackgroundTask kind 4 reads it: its balance (written from that call). */
data class Wallet(val balance: String = "")
