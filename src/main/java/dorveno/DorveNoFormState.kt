/*
 * Tracks a pre-chat form's validity. check runs every field's check and the required terms' check,
 * then reports whether all pass. onFieldChanged rechecks one field once validate is on. validate
 * is Compose state, so readers recompose when it changes.
 */
package dorveno

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlinx.coroutines.CompletableDeferred
import listeners.FieldListener

/**
 * A pre-chat form (app/ui/TermsListLambda's form list is given it): the deployment's visible
 * [fields] in order and its [terms]; [submitted] completes once every field and the terms pass
 * their checks. [validate] is whether the fields show their errors (once a submit was refused).
 */
class DorveNoFormState(
    val fields: List<PreChatField>,
    val terms: TermsAndConditions?,
    /** The screen's mode, which the form's title (shared.StateUtils.renderTitleForMode) reads. */
    val mode: prechatui.ViewMode = prechatui.ViewMode.ConversationStart,
) : FieldListener {
    /**
     * Nothing in this class completes it, so awaiters suspend until a caller completes it.
     */
    val submitted = CompletableDeferred<Unit>()

    /**
     * Starts true when any field arrives with an error other than None, so those errors show at
     * once.
     */
    var validate by mutableStateOf(fields.any { it.errorType != PreChatErrorType.None })

    /** Checks every field (PreChatField.validate) and the required terms; true when all pass. */
    fun check(): Boolean {
        // Every field is checked with no early stop, so all errors are set together.
        fields.forEach { it.errorType = it.validate() }
        // Terms count only when they are enabled and required is exactly true; a null required
        // leaves their errorType untouched.
        terms?.takeIf { it.isTermsAndConditionsEnabled && it.isTermsAndConditionsRequired == true }?.let {
            it.errorType = if (it.isChecked) PreChatErrorType.None else PreChatErrorType.RequiresTermsAccepted
        }
        // Terms block only with RequiresTermsAccepted, so null terms pass.
        return fields.all { it.errorType == PreChatErrorType.None } && terms?.errorType != PreChatErrorType.RequiresTermsAccepted
    }

    /** A field's input changed: once the form is being validated, the field is checked again. */
    override fun onFieldChanged(field: PreChatField) {
        // While validate is false, edits leave errorType as it was.
        if (validate) field.errorType = field.validate()
    }
}
