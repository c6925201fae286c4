// Helpers for the Java bridges of package foundation (and drawing): Java can't call the Compose
// functions that take Color or Dp (their JVM names are mangled), so these hand on to them.
@file:Suppress("unused")
@file:JvmName("FoundationHelpers")

package foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The Long is reused bit for bit as the Color's packed value, so Java callers must pass the Long
 * form of Color.value.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
/**
 * The width counts dp: 2f builds a 2 dp stroke, not a 2 pixel one.
 */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
/**
 * Java cannot use Kotlin default arguments, so enabled and the label come in explicitly; the Java
 * bridges work out enabled from their masks.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)
