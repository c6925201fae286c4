/*
 * Creates an OpenTelemetry double-histogram builder from the registry's meter, with description
 * and unit set; the caller still calls build() to get the histogram.
 */
package instruments

import app.network.MetricsRegistry
import io.opentelemetry.api.metrics.DoubleHistogramBuilder

/** The merged helper class under the name MetricFactory calls, written from its calls: a histogram builder of the registry's OpenTelemetry meter. */
object ComposeNodeHelpers {
    @JvmStatic
    fun histogram(registry: MetricsRegistry, name: String, description: String, unit: String): DoubleHistogramBuilder =
        registry.registry.meter.histogramBuilder(name).setDescription(description).setUnit(unit)
}
