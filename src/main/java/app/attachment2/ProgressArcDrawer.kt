/*
 * Draws one arc of a progress indicator as a DrawScope function object. Each call reads progress
 * as the start angle in degrees, so the arc's position follows that state.
 */
package app.attachment2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.progress.ArcColors

class ProgressArcDrawer(
    private val colors: ArcColors,
    private val progress: State<Number>,
    private val index: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (index) {
            0 -> {
                // index 0 draws a 270° arc in colors.first and any other index draws a 180° arc in
                // colors.second, both 8 px wide. Progress 90 gives a first arc spanning 90° to
                // 360°.
                scope.drawArc(
                    color = colors.first,
                    startAngle = progress.value.toFloat(),
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 8f, cap = StrokeCap.Square),
                )
            }

            else -> {
                scope.drawArc(
                    color = colors.second,
                    startAngle = progress.value.toFloat(),
                    sweepAngle = 180f,
                    useCenter = false,
                    style = Stroke(width = 8f, cap = StrokeCap.Square),
                )
            }
        }
    }
}
