// Written from app/conversation/ComposeLambda.kt's call (mode 2); no file holds it.
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click without the ripple: no interaction source, no indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)
