package app.user

/** The signed-in user as the app keeps it; [EMPTY] (also [LOGGED_OUT]) is "nobody signed in". */
data class UserInfo(
    val userId: String = "",
    val name: String = "",
    val phone: String = "",
) {
    companion object {
        @JvmField
        val EMPTY = UserInfo()

        @JvmField
        val LOGGED_OUT = EMPTY
    }
}
