// Bridge: minified names in package `nt` joined to kotlin.time (Duration, DurationUnit).
@file:Suppress("unused", "ClassName")

package nt

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** kotlin.time.DurationUnit */
typealias d_2 = DurationUnit

/** kotlin.time.Duration's statics: b = Duration.Companion, d = Duration.inWholeMilliseconds */
object b_2 {
    /**
     * Duration's companion, exposed as a field so that Java can reach it.
     */
    @JvmField
    val b: Duration.Companion = Duration

    /**
     * Truncates to whole milliseconds; for example, 1,999 microseconds gives 1.
     */
    @JvmStatic
    fun d(duration: Duration): Long = duration.inWholeMilliseconds
}

/** DurationKt: n = Int.toDuration(unit) */
object g_2 {
    /**
     * Example: n(90, DurationUnit.SECONDS) gives a duration of 1 minute 30 seconds.
     */
    @JvmStatic
    fun n(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
