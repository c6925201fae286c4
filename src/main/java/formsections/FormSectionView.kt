// Written from app.chat.ui.ComposableLambdaWrapper kind 14's call (its restart lambda; no file holds the composable): the
// section's input with its validation error, drawn by the first commit's form.renderInput, in a column with the modifier.
package formsections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import form.renderInput

@Composable
fun showInputSection(modifier: Modifier, section: InputSection, validationError: Input.ValidationError?) = Column(modifier) {
    // Only a single-input section draws anything; any other section kind leaves an empty column
    // that still applies the modifier. The validation error is passed on unchanged, and the change
    // callback does nothing.
    if (section is InputSection.SingleInputSection) renderInput(section.input, validationError) {}
}
