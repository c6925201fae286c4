// Bridge: the login screen's feedback names in package login joined to the login view model's
// screen state (app.login.LoginUiState).
package login

/** What the login form shows above its fields: nothing, a running login, or a message. */
typealias LoginFeedback = app.login.LoginUiState

/** A message for the login form's card (FeedbackMessage.text, isSuccess: app.auth bridges). */
typealias FeedbackMessage = app.login.LoginUiState.Error

/** The login screen's ways to log in, in the order of its tabs; [label] is the tab's text. */
enum class LoginOption(@JvmField val label: String) {
    /**
     * Declaration order is the tab order, so a tab index equals the ordinal, and reordering the
     * constants reorders the tabs.
     */
    PHONE("Phone Number"),
    USERNAME("Username");

    companion object {
        /**
         * ENTRIES exposes the entries list to Java as a static field, in declaration order; for
         * example, ENTRIES[1] is USERNAME.
         */
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<LoginOption> = entries
    }
}
