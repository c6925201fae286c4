// wk.d_2: d, the composable app.ui.ComposeLambda kind 11 restarts (a chat call's Result, a text, a click callback, a
// value callback, a content), written from that call. No file holds or describes it: plain guess, the text
// (clickable with the click callback) and the content below it.
@file:Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package wk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.common.api.Result

object d_2 {
    /**
     * Wraps the Column in a composable lambda cast to (Composer, Int) -> Unit and invokes it with
     * the caller's composer and 0 as changed.
     */
    @JvmStatic fun d(
        result: Result<*>?, text: String?, onClick: () -> Any?, onValue: (Any?) -> Any?, content: Any?,
        composer: Composer, changed: Int,
    ) = (@Composable {
        // content may be null, in which case only the text shows. A non-null value that is not a
        // function fails the cast.
        Column {
            // A null text shows as empty, and whatever the click lambda returns is dropped.
            Text(text.orEmpty(), Modifier.clickable { onClick() })
            (content as (@Composable () -> Unit)?)?.invoke()
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
