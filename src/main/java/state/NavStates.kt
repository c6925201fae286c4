/*
 * Each slice of the host's UI state has its own type, so the view model can hold and compare the
 * slices separately. The data objects have one instance each and stand for an empty case.
 * FormState and ErrorState carry data and start empty.
 */
package state

// Initial UI states of the navigation host's view model.

/** The screen the host shows before any navigation. */
data object ScreenState

/** Values entered in the host's form, by field name. */
data class FormState(val values: Map<String, String> = emptyMap())

/** No option selected yet. */
data object SelectionState

/** No validation has run yet. */
data object ValidationState

/** Availability not yet checked. */
data object AvailabilityState

/** Terms not yet agreed to. */
data object AgreementState

/** Nothing submitted yet. */
data object SubmissionState

/** No verification in progress. */
data object VerificationState

/** Nothing loading. */
data object LoadingState

/** The current error, or none. */
data class ErrorState(val message: String? = null)

/** Which kind of choice the user is asked to make. */
enum class ChoiceType {
    /**
     * This is the only constant, so every ChoiceType value is NONE.
     */
    NONE,
}
