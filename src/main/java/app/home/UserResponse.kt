package app.home

/** The signed-in user as GET api/account/v1/users/me answers it; [balances] in the API's order. */
data class UserResponse(
    val userId: String,
    val name: String,
    val phone: String,
    val balances: List<BalanceResponse>,
)

/** One wallet balance of the user; [value] is the amount as the API writes it. */
data class BalanceResponse(val currency: String?, val value: String?)
