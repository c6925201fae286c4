// Written from app.ui.DialogLambda kind 2's call (its restart lambda; no file holds the composable): a plain reading of
// its parameters, the label and the text in a column padded by the insets, then the slot.
@file:JvmMultifileClass
@file:JvmName("Divider")

package app.chat.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("render")
fun LabelledDivider(
    label: String, modifier: Modifier = Modifier, text: String, insets: PaddingValues = PaddingValues(),
    slot: @Composable () -> Unit = {},
) = Column(modifier.padding(insets)) {
    Text(label)
    Text(text)
    slot()
}
