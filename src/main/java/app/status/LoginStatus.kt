package app.status

/** The outcome of a login attempt as reported to the auth state. */
enum class LoginStatus { Success, Failure, Cancelled }
