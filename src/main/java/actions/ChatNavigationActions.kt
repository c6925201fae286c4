package actions

// What the chat's view model asks its screen for (app/view/ActionLambda.kt kinds 2, 4, 5 and 7):
// ChatScreen carries them out.

/** Leave the chat. */
object Dismiss

/** Put the chat in the background. */
object Minimize

/** When the pre-chat form is asked for: at a session's start (the mid-session start button). */
enum class FormTrigger { SessionStart }

/** Show the pre-chat form. */
data class ShowForm(val trigger: FormTrigger)
