/*
 * Holds two helpers that Java reaches statically: a throwable's full stack trace as text, and the
 * pre-chat terms checkbox row. The row keeps its tick in local Compose state seeded from the terms
 * object. It draws from that state, writes each change back into the terms object, and clears the
 * error when the box is ticked.
 */
package factories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.supersportbet.sa.R

/** The made-up name Java callers use for small library helpers. */
object LazyFactory {
    /** kotlin's Throwable.stackTraceToString(): the error's full stack trace as text. */
    @JvmStatic
    fun errorDetails(error: Throwable): String = error.stackTraceToString()

    /**
     * The pre-chat terms-and-conditions row: a checkbox with the terms' label. In [readOnly] mode
     * (the submission receipt) the box can't be changed; with [showError] a required, unticked box
     * shows its error under the row. Ticking stores the choice in [terms].
     */
    @JvmStatic
    @Composable
    fun TermsSection(
        modifier: Modifier = Modifier,
        terms: TermsAndConditions,
        readOnly: Boolean,
        showError: Boolean,
    ) {
        // Disabled terms draw nothing. The return comes before any state is remembered.
        if (!terms.isTermsAndConditionsEnabled) return
        // Keyed on terms: a different terms object starts from its own isChecked, while the same
        // object keeps the local tick across recompositions.
        var checked by remember(terms) { mutableStateOf(terms.isChecked) }
        Column(modifier = modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = if (readOnly) null else { value ->
                        checked = value
                        terms.isChecked = value
                        // Only ticking clears the error type; unticking leaves it as it was.
                        if (value) terms.errorType = PreChatErrorType.None
                    },
                    enabled = !readOnly,
                )
                Text(text = terms.label ?: stringResource(R.string.smi_terms_and_conditions_accept))
            }
            // A null required flag counts as not required.
            val required = terms.isTermsAndConditionsRequired == true
            // Example: with showError true, a required terms object and an unticked box, the
            // message shows. Ticking hides it at once because checked is local state.
            if (showError && required && !checked) {
                Text(
                    text = stringResource(R.string.smi_form_message_text_input_required_message),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
