package material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * A text field's label slot (kind 1, the pre-chat text field's): the [label], and under it the
 * field's [error] text when it has one.
 */
class LabelContent(val label: String, val error: String?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The body is cast to a plain (Composer, Int) function and run at once with the caller's
     * composer and changed 0.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@Composable {
            Column {
                Text(label)
                // Both null and the empty string count as no error, so no second line is drawn.
                // Any other text is shown in the theme's error colour.
                if (!error.isNullOrEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
            }
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

/**
 * The pre-chat text field's trailing slot: a warning icon while the field's error state
 * ([errorState]) holds an error. [readOnly], [field], [validate] and [valueState] are the field's.
 */
class FieldTrailingContent(
    val readOnly: Boolean,
    val field: PreChatField,
    val validate: Boolean,
    val valueState: MutableState<*>,
    val errorState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    /**
     * Reading errorState.value inside the composable body ties this slot to that state, so the
     * icon follows changes to the error.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@Composable {
            // The icon appears whenever the state value is anything but PreChatErrorType.None, a
            // null value included. It is tinted in the theme's error colour and has no content
            // description.
            if (errorState.value != PreChatErrorType.None) Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colorScheme.error)
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

/** material3 list defaults as the chat's search list reads them: the padding of its header. */
object ListDefaults {
    /**
     * Fixed at 16 dp left and right and 8 dp top and bottom, built once and shared by every
     * reader.
     */
    @JvmField val headerPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}
