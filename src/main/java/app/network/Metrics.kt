/*
 * Defines in-memory metric instruments. Counters use an AtomicLong and gauges a volatile field,
 * histograms and summaries synchronize their updates, meters keep a concurrent map, and a timer
 * keeps its durations in a summary.
 */
package app.network

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// The app's in-memory metric instruments, created and cached by name in telemetry.MetricsRegistryImpl.

/** A count that only goes up. */
class CounterMetric(val name: String, val description: String) {
    private val total = AtomicLong()
    val value: Long get() = total.get()

    fun inc(amount: Long) {
        total.addAndGet(amount)
    }
}

/** A value that is set, the last one kept. */
class GaugeMetric(val name: String, val description: String) {
    @Volatile
    var value: Double = 0.0
        private set

    fun set(value: Double) {
        this.value = value
    }
}

/** Recorded values counted into buckets by upper bound (the last count is past every bound). */
class HistogramMetric(val name: String, val description: String, val buckets: List<Double>) {
    /**
     * Bucket counts are held per bound plus one overflow slot, and start at zero.
     */
    private val counts = LongArray(buckets.size + 1)
    var count: Long = 0
        private set
    var sum: Double = 0.0
        private set

    @Synchronized
    fun record(value: Double) {
        // The first bound at or above value wins: with buckets [1.0, 5.0], 0.5 goes to slot 0, 3.0
        // to slot 1 and 9.0 to overflow slot 2. With no buckets every value lands in slot 0.
        val index = buckets.indexOfFirst { value <= it }.let { if (it < 0) buckets.size else it }
        counts[index]++
        count++
        sum += value
    }

    @Synchronized
    fun bucketCounts(): List<Long> = counts.toList()
}

/** Observed values: their count, sum, smallest and largest. */
class SummaryMetric(val name: String, val description: String) {
    var count: Long = 0
        private set
    var sum: Double = 0.0
        private set
    var min: Double = Double.NaN
        private set
    var max: Double = Double.NaN
        private set

    @Synchronized
    fun observe(value: Double) {
        count++
        sum += value
        // NaN stands for no observation yet, so the first value sets both min and max.
        min = if (min.isNaN()) value else minOf(min, value)
        max = if (max.isNaN()) value else maxOf(max, value)
    }
}

/** A rate: the last marked value per tag. */
class MeterMetric(val name: String, val description: String) {
    val rates = ConcurrentHashMap<String, Double>()

    fun mark(value: Double, tag: String) {
        // Marking a tag again overwrites its earlier rate.
        rates[tag] = value
    }
}

/** Durations of one operation, in milliseconds. */
class TimerMetric(val name: String, val description: String) {
    /**
     * The timer records nothing itself; durations go in through this summary's observe.
     */
    val durations = SummaryMetric(name, description)
}
