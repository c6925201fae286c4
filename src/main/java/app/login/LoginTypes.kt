/*
 * Defines the login screen's states and actions, and gives them second names. StoreMode maps the
 * click-handler names onto Action entries and lazily builds Action's serializer. The top-level
 * values name the Loading and Idle states that tab switches and form clears fall back to.
 */
package app.login

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/** What the login screen shows: nothing yet, a running login, or a message. */
sealed interface LoginUiState {
    data object Idle : LoginUiState
    data object Loading : LoginUiState
    /** [isError] false marks a message that is not an input error (network trouble, server errors). */
    data class Error(val message: String, val isError: Boolean = true) : LoginUiState
}

/** The login screen's actions. */
@Serializable
enum class Action { SUBMIT, REGISTER, FORGET_PASSWORD, CLOSE, DEPOSIT }

/** The login screen's actions under the names its click handlers use, and their serializer. */
object StoreMode {
    @JvmField val LOGIN: Action = Action.SUBMIT
    @JvmField val CANCEL: Action = Action.CLOSE
    @JvmField val FORGOT: Action = Action.FORGET_PASSWORD

    /**
     * PUBLICATION lets concurrent first reads each build a serializer, but every caller then sees
     * the one value that was published first.
     */
    @JvmField
    val cachedSerializer: Lazy<KSerializer<Action>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Action>() }
}

/** A tab switch keeps a running login's state; any other message is cleared (StateUpdateCoroutine). */
val LoginErrorRetained: LoginUiState = LoginUiState.Loading
val LoginErrorReset: LoginUiState = LoginUiState.Idle

/** The login error as BackgroundTask kind 5 resets it when it clears the form: NONE is the cleared state. */
object LoginErrorKind {
    val NONE: LoginUiState = LoginErrorReset
}
