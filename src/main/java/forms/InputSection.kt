// Written from app.ui.ScreenLambda variant 2's call (its restart lambda; no file holds the composable): a plain guess,
// the section's input drawn by form.renderInput (the first commit's) under the focus requester while enabled; a
// change hands the input to onInputChange. Nothing says when onSubmit runs, so it is not called.
package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import form.renderInput

@Composable
fun inputSection(
    enabled: Boolean, section: InputSection, onInputChange: (Any?) -> Unit, focusRequester: FocusRequester,
    onSubmit: (Any?) -> Unit,
) = Column(Modifier.focusRequester(focusRequester)) {
    // Draws only a single-input section, and only while enabled; otherwise the column stays empty
    // but keeps the focus requester. No validation error is passed, and each change hands the same
    // section.input object to onInputChange rather than a new value.
    if (enabled && section is InputSection.SingleInputSection) renderInput(section.input, null) { onInputChange(section.input) }
}
