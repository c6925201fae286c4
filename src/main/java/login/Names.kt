// Bridge: the login screen's feedback names in package login joined to the login view model's
// screen state (app.login.LoginUiState).
package login

/** What the login form shows above its fields: nothing, a running login, or a message. */
typealias LoginFeedback = app.login.LoginUiState

/** A message for the login form's card (FeedbackMessage.text, isSuccess: app.auth bridges). */
typealias FeedbackMessage = app.login.LoginUiState.Error
