/*
 * Draws one section of a multi-section form: the form body above a footer row with a back button,
 * a progress bar and a Next or Submit button. composeInputSection owns the validation error state.
 * It passes that state to EnhancedForm and folds it into the section's accessibility text. In this
 * file the error changes only through the onAction callback given to composeFooterButton. Moving
 * between sections goes out through moveSection: the back button always sends -1f, and
 * FooterButtonClick decides what the footer sends. FormSectionComposables adapts the same function
 * for callers that step by Int.
 */
package telretor.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chat.ui6.coloredTextButton
import app.smi.mapping.ValidationMessages
import app.ui.Dimens
import app.ui.Theme
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.supersportbet.sa.R
import e3.y_2

@Composable
fun composeInputSection(
    modifier: Modifier,
    progress: Float,
    moveSection: (Float) -> Unit,
    section: InputSection.SingleInputSection,
) {
    // Track the latest validation error in case the user hits the submit button.
    val validationError = remember(section) {
        mutableStateOf<Input.ValidationError?>(null)
    }

    val view = LocalView.current
    val context = view.context
    val title = section.input.label.title
    // Null while no validation error is held; the accessibility string is then just the title.
    val errorText = validationError.value?.let {
        ValidationMessages.getValidationMessage(
            it,
            view.context,
        )
    }
    // With title "Email" and an error message, the section reads the formatted resource built from
    // both. With no error it reads just "Email".
    val accessibilityText = if (errorText != null) {
        context.getString(R.string.smi_form_error_accessibility, title, errorText)
    } else {
        title
    }
    // A null submitForm counts as false, so the footer shows Next rather than Submit.
    val submit = section.submitForm ?: false
    // Created once and kept across recompositions without keys, so the column modifier and the
    // footer click handler receive the same instance.
    val focusRequester = remember { b2.y_2() }

    // Padding comes before background, so the section background is drawn inside the outer spacing
    // rather than under it.
    val sectionModifier = modifier
        .fillMaxWidth()
        .padding(Dimens.spacing)
        .background(Theme.current.colors.sectionBackground, d2.a0_2.b)
        .semantics(mergeDescendants = false) {
            y_2.b(this, accessibilityText)
            y_2.c(this, 1)
        }

    Column(
        modifier = b2.d_2.j(sectionModifier, focusRequester),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f in the Column gives the form row all vertical space left after the footer row.
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            EnhancedForm(null, section, validationError.value)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Going back never clears validationError, so an error stored for this section stays
            // until the footer reports a new result.
            coloredTextButton(
                text = stringResource(R.string.smi_form_message_footer_back),
                isLoading = false,
                leadingColor = Theme.current.colors.backLeading,
                trailingColor = Theme.current.colors.backTrailing,
                contentPadding = PaddingValues(Dimens.buttonPadding),
                onClick = { moveSection(-1f) },
            )

            // LinearProgressIndicator expects a value from 0f to 1f. Weight 1f stretches the bar
            // across the space between the two buttons.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = Theme.current.colors.progressColor,
                trackColor = Theme.current.colors.progressTrackColor,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )

            // Whatever the click reports, whether an error or null, is written to validationError.
            // The section then recomposes with the new error text and accessibility string.
            composeFooterButton(
                submit = submit,
                section = section,
                moveSection = moveSection,
                focusRequester = focusRequester,
                onAction = { validationError.value = it },
            )
        }
    }
}

@Composable
fun composeFooterButton(
    submit: Boolean,
    section: InputSection,
    moveSection: (Float) -> Unit,
    focusRequester: b2.y_2,
    onAction: (Input.ValidationError?) -> Unit,
) {
    // Each value is assigned exactly once in one of the two branches, so all three stay read-only.
    val leading: Color
    val trailing: Color
    val text: String
    if (submit) {
        leading = Theme.current.colors.submitLeading
        trailing = Theme.current.colors.submitTrailing
        text = stringResource(R.string.smi_form_message_footer_submit)
    } else {
        leading = Theme.current.colors.nextLeading
        trailing = Theme.current.colors.nextTrailing
        text = stringResource(R.string.smi_form_message_footer_next)
    }
    // The handler is rebuilt only when one of these four keys changes. focusRequester is not a key
    // and relies on the caller keeping it stable.
    val onClick = remember(submit, section, onAction, moveSection) {
        FooterButtonClick(section, onAction, submit, moveSection, focusRequester)
    }
    coloredTextButton(
        text = text,
        isLoading = false,
        leadingColor = leading,
        trailingColor = trailing,
        emphasized = true,
        contentPadding = PaddingValues(Dimens.buttonPadding),
        onClick = onClick,
    )
}

/** composeInputSection as the form's exit confirmation (chat/navigation/ExitConfirmationContent.kt) calls it: sections moved by whole steps. */
object FormSectionComposables {
    /**
     * it.toInt() truncates toward zero, so -1f becomes -1 and 1.9f would become 1.
     */
    @Composable
    fun composeInputSection(modifier: Modifier, progress: Float, moveSection: (Int) -> Unit, section: InputSection.SingleInputSection) =
        telretor.chat.ui.composeInputSection(modifier, progress, { moveSection(it.toInt()) }, section)
}
