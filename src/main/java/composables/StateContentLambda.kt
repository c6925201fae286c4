package composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.supersportbet.sa.R

/**
 * List items of the chat's screens, picked by [kind], drawn for [state]; kind 9 is the pre-chat
 * form's header (TermsListLambda case 2): the pre-chat title.
 */
class StateContentLambda(val state: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable {
            Text(
                stringResource(R.string.smi_pre_chat_title),
                Modifier.fillMaxWidth().padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
