package utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Test tag of the chat's message field (exposed as a resource id by the bottom bar). */
const val INPUT_FIELD_TAG = "smi_message_input"

/** Marks the chat's message text field, so UI tests and accessibility tools can find it. */
fun Modifier.inputFieldModifier(): Modifier = testTag(INPUT_FIELD_TAG)
