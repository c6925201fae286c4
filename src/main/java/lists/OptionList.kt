// Written from app.ui.ScreenLambda variant 3's call (its restart lambda; no file holds the composable): a plain guess,
// the options one a line; a tap on one runs onSelect, and while not enabled nothing is tapped. Nothing says when
// onDismiss runs, so it is not called.
package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import options.OptionGroup

@Composable
fun optionList(group: OptionGroup, options: List<*>, enabled: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) = Column {
    // Each option is shown by its toString, so a null option shows as "null". clickable(enabled)
    // keeps every row inert while enabled is false, and every row runs the same onSelect with no
    // argument.
    options.forEach { Text(it.toString(), Modifier.clickable(enabled) { onSelect() }) }
}
