package forms

/** The pre-chat form's status the chat's view model is given (app/view/ActionLambda.kt kind 7). */
enum class FormStatus { Submitted }
