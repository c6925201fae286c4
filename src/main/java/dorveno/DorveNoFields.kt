/*
 * Draws the pre-chat form as a lazy list. render splits the mixed list by type, keeps one
 * DorveNoFormState per fields and mode, and hands both to TermsListLambda. There,
 * DorveNoFieldItemLambda draws each index as a choice list or a text field. Every item shares the
 * one state, so its validate flag governs all error display.
 */
package dorveno

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import app.billing.reflect.CollectionUtils
import app.chat.ui5.AbstractOneDimensionalWriter
import app.ui.TermsListLambda
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import prechatui.ViewMode

/** The pre-chat form's list (app.ui.ChatFeedContent's pre-chat body draws it). */
object DorveNoFields {
    /**
     * The form's [fields] (pre-chat fields, then the terms) in a lazy list made by TermsListLambda
     * (case 2), read-only for the submission receipt; the fields show their errors once a submit
     * was refused (the view model shows them again then).
     */
    @JvmStatic
    fun render(modifier: Modifier, fields: List<*>, enabled: Boolean, mode: ViewMode, composer: Composer, changed: Int) =
        (@Composable {
            // Entries that are neither PreChatField nor TermsAndConditions are dropped. Only the
            // first terms entry is kept, and null stands for none.
            val preChatFields = fields.filterIsInstance<PreChatField>()
            val terms = fields.filterIsInstance<TermsAndConditions>().firstOrNull()
            // The keys are compared by equality. An unequal list or another mode builds a fresh
            // state, which resets validate and submitted; equal keys keep the same state.
            val state = remember(fields, mode) { DorveNoFormState(preChatFields, terms, mode) }
            val focusManager = LocalFocusManager.current
            // The list is read-only only in SubmissionReceipt mode.
            val content = TermsListLambda(preChatFields, terms, state, focusManager, mode == ViewMode.SubmissionReceipt)
            LazyColumn(modifier) { content(this) }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The item content of the pre-chat form's fields (TermsListLambda case 2): at each index of
 * [items] a choice list (AbstractOneDimensionalWriter.ChoiceListItem) or a text field
 * (CollectionUtils.DorveNoFieldItem, Next moving the focus on), read-only when [readOnly].
 */
class DorveNoFieldItemLambda(
    val items: List<*>,
    val fields: List<*>,
    val focusManager: FocusManager,
    val state: DorveNoFormState,
    val readOnly: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index reads fields, not items, so an index past the end of fields throws
        // IndexOutOfBoundsException.
        val field = fields[index as Int]
        (@Composable {
            // ChoiceListField is tested first; every other entry is cast to PreChatField.
            if (field is ChoiceListField) {
                AbstractOneDimensionalWriter.ChoiceListItem(Modifier, readOnly, field, state.validate, state)
            } else {
                // state.validate is Compose state read during composition, so flipping it
                // recomposes the item. Next moves focus to the next focusable.
                CollectionUtils.DorveNoFieldItem(
                    Modifier, field as PreChatField, readOnly, state.validate,
                    KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }), state, currentComposer, 0,
                )
            }
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
