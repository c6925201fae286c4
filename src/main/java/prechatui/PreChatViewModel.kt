/*
 * The view model reads the session's pending form once and publishes the view mode, the shown
 * fields and whether submitting is offered as state flows. The factory builds a fresh view model
 * from its stored arguments, whatever class is asked for, and does not read the extras.
 */
package prechatui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.nav.DorveNoMode
import client.ChatClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

/** The chat's view model shared by its screens, as the pre-chat screen is given it: the chat session, which holds the pending pre-chat form. */
typealias SharedViewModel = store.SessionStore

/**
 * What the pre-chat screen shows, by ordinal as its title reads it (0 and 1 the form, 2 the receipt):
 * the form that starts a conversation, the form edited later, or the submitted form's receipt.
 */
enum class ViewMode { ConversationStart, Editable, SubmissionReceipt }

/**
 * The pre-chat screen's view model (VectorPainterLoader.dorveNoScreen): the session's pending
 * form ([SharedViewModel.preChatForm]) as the fields shown, whether submitting is offered, and the
 * view mode. [submit] checks the form: when it passes, the form is handed on and the screen goes
 * to the feed; otherwise the fields are shown again with their errors.
 */
class DorveNoViewModel(
    sharedViewModel: SharedViewModel,
    mode: DorveNoMode,
    val client: ChatClient?,
    isSubmissionReceipt: Boolean,
    val navigateToChatFeed: () -> Unit,
) : ViewModel() {
    /**
     * Read once at construction, so a form the session gets later is not seen; when it is null,
     * submitting is off and submit() returns at once.
     */
    private val form = sharedViewModel.preChatForm

    /**
     * This first value is never Editable: either flag alone gives SubmissionReceipt, for example
     * isSubmissionReceipt false with mode SubmissionReceipt.
     */
    val viewMode = MutableStateFlow(
        if (isSubmissionReceipt || mode == DorveNoMode.SubmissionReceipt) ViewMode.SubmissionReceipt else ViewMode.ConversationStart,
    )

    /**
     * The form's fields followed by its terms when terms is non-null; with no form, an empty list.
     */
    val visibleFields = MutableStateFlow<List<*>>(ShownFields(form?.run { fields + listOfNotNull(terms) }.orEmpty()))

    val submitEnabled = MutableStateFlow(!isSubmissionReceipt && form != null)

    fun submit() {
        val form = form ?: return
        if (form.check()) {
            form.submitted.complete(Unit)
            navigateToChatFeed()
        } else {
            // StateFlow drops a value equal to its current one, which is why a new ShownFields is
            // built rather than setting the same list back.
            visibleFields.value = ShownFields(visibleFields.value)
        }
    }

    /** The fields as shown: a list equal only to itself, so showing them again (with their errors) is new to the screen. */
    private class ShownFields(fields: List<*>) : ArrayList<Any?>(fields) {
        /**
         * hashCode follows identity too, so objects that are equal still share a hash.
         */
        override fun equals(other: Any?) = this === other

        override fun hashCode() = System.identityHashCode(this)
    }
}

/** Makes the pre-chat screen's [DorveNoViewModel] from the arguments the screen was given. */
class DorveNoViewModelFactory(
    val sharedViewModel: SharedViewModel,
    val mode: DorveNoMode,
    val client: ChatClient?,
    val isSubmissionReceipt: Boolean,
    val navigateToChatFeed: () -> Unit,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return DorveNoViewModel(sharedViewModel, mode, client, isSubmissionReceipt, navigateToChatFeed) as T
    }
}
