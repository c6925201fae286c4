/*
 * Draws the pre-chat choice-list field and wraps three of the markdown renderer's code
 * composables. ChoiceListItem keeps the picked value in remembered state keyed on the field's name
 * and seeds it from the field's input or the list's default. It then writes every pick straight
 * back into the mutable ChoiceListField before telling the listener, so that field object is the
 * state the form reads. RenderNodeChildren and RenderNodeText pass their four arguments unchanged
 * to MarkdownCodeFence and MarkdownCodeBlock. ClickableSurface turns a packed colour and an
 * elevation float into MarkdownCodeBackground's arguments and runs a content lambda under a
 * replaced LocalDensity.
 */
package app.chat.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.supersportbet.sa.R
import listeners.FieldListener
import androidx.compose.ui.text.TextStyle
import com.mikepenz.markdown.compose.elements.MarkdownCodeBackground
import com.mikepenz.markdown.compose.elements.MarkdownCodeBlock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.mikepenz.markdown.compose.elements.MarkdownCodeFence
import org.intellij.markdown.ast.ASTNode

/** The pre-chat form's choice-list row (ChoiceListComposable's content). */
object AbstractOneDimensionalWriter {
    /**
     * A pre-chat choice-list field: its label (marked when required) and its values in display
     * order, one of which can be picked. Picking stores the value's name as the field's input,
     * clears its error and tells [listener]. In [readOnly] mode (the submission receipt) nothing can
     * be picked; with [showError] the field's error shows under the values. With no input yet the
     * list's default value is shown as picked.
     */
    @JvmStatic
    @Composable
    fun ChoiceListItem(
        modifier: Modifier,
        readOnly: Boolean,
        field: ChoiceListField,
        showError: Boolean,
        listener: FieldListener,
    ) {
        // Sorting by each value's order field gives display order, so orders 3, 1, 2 show as 1, 2,
        // 3. Keying remember on field.choiceList re-sorts only when that list object changes, and
        // later recompositions reuse the sorted copy.
        val values = remember(field.choiceList) { field.choiceList.choiceListValues.sortedBy { it.order } }
        // Keyed on field.name, so a different field re-seeds the state. The same field keeps the
        // user's pick across recompositions even if its userInput is changed elsewhere.
        var selected by remember(field.name) {
            // An existing userInput wins. If it is empty, the first value flagged isDefaultValue
            // is used. If no value is flagged, the state starts as an empty string.
            mutableStateOf(field.userInput.ifEmpty { values.firstOrNull { it.isDefaultValue }?.choiceListValueName.orEmpty() })
        }
        // The default shown as picked is the field's input until another is picked.
        SideEffect { if (field.userInput.isEmpty()) field.userInput = selected }
        // A required field runs its display label through the smi_pre_chat_required format string.
        // An optional field shows the label as it is.
        val label = if (field.required) stringResource(R.string.smi_pre_chat_required, field.labels.display) else field.labels.display
        Column(modifier = modifier.fillMaxWidth()) {
            Text(text = label, style = MaterialTheme.typography.bodyMedium)
            // A row is marked by comparing the value's name with the state, so two values sharing
            // a name would both show as picked.
            values.forEach { value ->
                val isSelected = value.choiceListValueName == selected
                // The whole row is the selectable target, so tapping the label picks the value
                // too. In readOnly mode enabled is false and taps are dropped. A pick updates the
                // local state, then the field's input and error, and only then calls the listener,
                // so the listener sees the field already updated.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().selectable(
                        selected = isSelected,
                        enabled = !readOnly,
                        onClick = {
                            selected = value.choiceListValueName
                            field.userInput = value.choiceListValueName
                            field.errorType = PreChatErrorType.None
                            listener.onFieldChanged(field)
                        },
                    ),
                ) {
                    // With onClick null the radio button handles no taps and only mirrors
                    // isSelected. The row's selectable modifier takes the clicks.
                    RadioButton(selected = isSelected, onClick = null, enabled = !readOnly)
                    Text(text = value.label)
                }
            }
            // The message needs both the caller's showError and a non-None errorType on the field.
            // A pick resets errorType and also changes the selected state, which recomposes this
            // item and removes the message.
            if (showError && field.errorType != PreChatErrorType.None) {
                // The text is always the generic required-input message, whichever errorType the
                // field holds.
                Text(
                    text = stringResource(R.string.smi_form_message_text_input_required_message),
                    color = colorResource(R.color.smi_color_error),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * SwitchableLambda's variant 0 (the restart of the markdown renderer's code blocks): MarkdownCodeFence.
     * Its variants follow the order of the renderer's MarkdownCode.kt (fence, then block).
     */
    @JvmStatic
    @Composable
    fun RenderNodeChildren(content: String, node: ASTNode, style: TextStyle, block: @Composable (String, String?, TextStyle) -> Unit) =
        MarkdownCodeFence(content, node, style, block)

    /** SwitchableLambda's other variant: the renderer's MarkdownCodeBlock. */
    @JvmStatic
    @Composable
    fun RenderNodeText(content: String, node: ASTNode, style: TextStyle, block: @Composable (String, String?, TextStyle) -> Unit) =
        MarkdownCodeBlock(content, node, style, block)

    /**
     * Written from app.ui.widget.WidgetLambda's call (its restart lambda): the renderer's MarkdownCodeBackground
     * (colour, modifier, elevation, content), less the shape and border the call does not pass; the content
     * sees the given density (a plain reading of that parameter).
     */
    @JvmStatic
    @Composable
    fun ClickableSurface(color: Long, modifier: Modifier, density: Density, tonalElevation: Float, content: ComposableLambda) =
        MarkdownCodeBackground(Color(color.toULong()), modifier, elevation = Dp(tonalElevation)) {
            // Only the content sees the given density, while the background itself is laid out
            // with the outer one. The content is called with changed flags 0, so it compares its
            // inputs itself and gets no stability hints.
            CompositionLocalProvider(LocalDensity provides density) { content.invoke(currentComposer, 0) }
        }
}
