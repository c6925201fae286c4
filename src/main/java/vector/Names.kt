// Bridge: made-up library names in package vector (Compose ui-graphics vector PathNode) joined to
// the real library. CloseNode and VectorPainters are Java bridges here.
@file:Suppress("unused")

package vector

/**
 * ArcTo draws an elliptical arc given both radii, the rotation theta, the large-arc and sweep
 * flags and the end point.
 */
typealias ArcTo = androidx.compose.ui.graphics.vector.PathNode.ArcTo
typealias CurveTo = androidx.compose.ui.graphics.vector.PathNode.CurveTo
/**
 * HorizontalTo and VerticalTo change only one coordinate and keep the other from the current
 * point.
 */
typealias HorizontalTo = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
typealias LineTo = androidx.compose.ui.graphics.vector.PathNode.LineTo
typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias QuadTo = androidx.compose.ui.graphics.vector.PathNode.QuadTo
/**
 * The Reflective nodes take their first control point as the mirror of the previous curve's last
 * control point about the current point.
 */
typealias ReflectiveCurveTo = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
typealias ReflectiveQuadTo = androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
/**
 * Relative nodes take offsets from the current point: from (10,10), RelativeLineTo(5,0) ends at
 * (15,10), while LineTo(5,0) ends at (5,0).
 */
typealias RelativeArcTo = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
typealias RelativeCurveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
typealias RelativeHorizontalTo = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
typealias RelativeLineTo = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
typealias RelativeMoveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
typealias RelativeQuadTo = androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
typealias RelativeReflectiveCurveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
typealias RelativeReflectiveQuadTo = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
typealias RelativeVerticalTo = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
typealias VerticalTo = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
/**
 * VectorImage and IconVector are both ImageVector itself, so values pass between them with no
 * conversion.
 */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
typealias ImageVectorBuilder = androidx.compose.ui.graphics.vector.ImageVector.Builder
/**
 * VectorBuilder and ImageVectorBuilder name the same ImageVector.Builder type, which also matches
 * vectors.VectorBuilder.
 */
typealias VectorBuilder = androidx.compose.ui.graphics.vector.ImageVector.Builder
typealias IconVector = androidx.compose.ui.graphics.vector.ImageVector
