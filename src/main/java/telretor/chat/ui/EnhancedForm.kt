/*
 * Draws a single-input form section: a full-width Column that scrolls vertically holds the field,
 * and renderInput does the drawing from the section's input, the current error and the change
 * callback.
 */
package telretor.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import form.renderInput

/**
 * The input of one form section with its validation error, scrollable when it is taller than the
 * space it gets. [onInputChanged] is told about text changes; null ignores them.
 */
@Composable
fun EnhancedForm(
    onInputChanged: (() -> Unit)?,
    section: InputSection.SingleInputSection,
    validationError: Input.ValidationError?,
) {
    // The scroll state is remembered, so the scroll position survives recomposition of this
    // composable.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // A null callback is replaced by an empty lambda, so renderInput always gets something to
        // call.
        renderInput(section.input, validationError, onInputChanged ?: {})
    }
}
