// Bridge: made-up library type names in package foundation joined to the real library.
@file:Suppress("unused")

package foundation

/** foundation.Orientation is Orientation (Vertical, Horizontal). */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
/** foundation.ContentPadding is PaddingValues; foundation.Border is BorderStroke; foundation.Direction is LayoutDirection. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
/**
 * Border is BorderStroke, a width paired with the brush the border is drawn with; a typealias adds
 * no new type, so Java code sees BorderStroke itself.
 */
typealias Border = androidx.compose.foundation.BorderStroke
/**
 * Direction and geometry.ReadingDirection name the same LayoutDirection, so values pass between
 * the two packages with no conversion.
 */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
/** foundation.ConstraintsScope is BoxWithConstraintsScope (its implementation class is internal, so
 *  ConstraintsScope(scope, constraints) is not joined). */
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
