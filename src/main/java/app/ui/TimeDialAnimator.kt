package app.ui

import kotlin.math.PI

/**
 * Moves the circular time dial to a touched angle.
 *
 * The selected hour or minute snaps to the nearest tick, then the thumb animates or jumps to the angle.
 */
class TimeDialAnimator(
    private val dial: ClockDialState,
    private val angle: Float,
    private val hourMode: Boolean,
    private val spec: x.i_2,
) {
    /**
     * Snaps the selected value to the nearest tick, then animates the thumb when [hourMode] is set
     * and jumps to the angle otherwise.
     */
    suspend fun run(): Any? {
        val state = dial.timeState
        if (state.selection == 0) {
            // Adding half a tick (15 degrees) before dividing rounds to the nearest hour; PI / 2
            // moves zero from the right to the top.
            val offset = 0.2617994f + PI / 2
            val tickRadians = 0.5235988f.toDouble()
            // The quotient can reach 12 at the top, so the modulo folds it back to 0; the angle is
            // then snapped to a 30 degree tick.
            dial.hourAngle = ((angle + offset) / tickRadians).toInt() % 12 % 12 * 0.5235988f
            val value = ((dial.hourAngle + offset) / tickRadians).toInt() % 12 % 12
            // The dial shows twelve positions, so the afternoon half adds 12 to get a 24 hour
            // value.
            state.hour = if (isAfternoon(dial)) value + 12 else value
        } else {
            // Half a minute tick is 3 degrees; 0.10471976 radians is 6 degrees, one of 60 ticks.
            val offset = 0.05235988f + PI / 2
            val tickRadians = 0.10471976f.toDouble()
            dial.minuteAngle = ((angle + offset) / tickRadians).toInt() % 60 * 0.10471976f
            state.minute = ((dial.minuteAngle + offset) / tickRadians).toInt() % 60
        }
        if (hourMode) {
            val adjusted = angle + PI.toFloat() / 2f
            // Wrapping negative angles into 0 to 2 PI keeps the thumb angle in one turn.
            val value = if (adjusted < 0f) adjusted + 2f * PI.toFloat() else adjusted
            val target = dial.targetAngle(value)
            // The animation result is returned so the caller suspends until it ends.
            return dial.thumbAngle.c(target, spec)
        } else {
            val adjusted = angle + PI.toFloat() / 2f
            val value = if (adjusted < 0f) adjusted + 2f * PI.toFloat() else adjusted
            dial.thumbAngle.e(value)
        }
        return Unit
    }
}
