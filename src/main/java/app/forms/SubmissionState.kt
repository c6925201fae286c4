package app.forms

/** Where a pre-chat form's submission stands (DispatchingLambda case 17 opens the receipt once it is submitted). */
sealed interface SubmissionState

/** The form was submitted. */
data object SubmittedState : SubmissionState
