/*
 * Holds the login screen's authentication state as four StateFlows and updates them together.
 * started() and failed() each set status, busy flag and error in one step, and StatusReporter maps
 * a LoginStatus onto the same flows. Failure reuses whatever error is already stored, so calling
 * failed() before report(Failure) decides the message. Cancelled returns to Idle but leaves
 * authError as it was.
 */
package app.auth

import app.status.LoginStatus
import app.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the user's authentication stands. */
sealed interface AuthStatus {
    data object Idle : AuthStatus
    data object Authenticating : AuthStatus
    data object Authenticated : AuthStatus
    data class Failed(val message: String) : AuthStatus
}

/**
 * The authentication state the login screen shows: the status, whether a login is running, the
 * last error and the signed-in user's profile. [statusReporter] records login outcomes in it.
 */
class FlagKey {
    val authState = MutableStateFlow<AuthStatus>(AuthStatus.Idle)
    val isAuthenticating = MutableStateFlow(false)
    val authError = MutableStateFlow<String?>(null)
    val profile = MutableStateFlow(UserInfo.EMPTY)
    /**
     * The reporter writes into this same instance, so its updates and those of started() and
     * failed() land on the same flows.
     */
    val statusReporter = StatusReporter(this)

    /** A login has started. */
    fun started() {
        authState.value = AuthStatus.Authenticating
        isAuthenticating.value = true
        authError.value = null
    }

    /** A login failed with [message]. */
    fun failed(message: String) {
        authState.value = AuthStatus.Failed(message)
        isAuthenticating.value = false
        authError.value = message
    }
}

/** Records a login outcome in [state]. */
class StatusReporter(private val state: FlagKey) {
    fun report(status: LoginStatus) {
        when (status) {
            LoginStatus.Success -> {
                state.authState.value = AuthStatus.Authenticated
                state.isAuthenticating.value = false
                state.authError.value = null
            }
            // The stored authError is reused as the message; with none stored it falls back to
            // "Login failed", and failed() then writes that text back into authError.
            LoginStatus.Failure -> state.failed(state.authError.value ?: "Login failed")
            LoginStatus.Cancelled -> {
                state.authState.value = AuthStatus.Idle
                state.isAuthenticating.value = false
            }
        }
    }
}
