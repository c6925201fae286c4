// The analytics configuration builder's fields under the names AppInitAction uses
// (app.analytics2.AnalyticsConfigurationBuilder: the providers list and the Segment provider's factory).
package app.config2

import app.analytics2.AnalyticsConfigurationBuilder
import lambdas.DispatchLambda

/** AnalyticsConfigurationBuilder.handler: the factory of the Segment provider, which the Application registers last. */
var AnalyticsConfigurationBuilder.dispatcherProvider: (() -> Any?)?
    get() = handler?.let { factory -> { factory.invoke() } }
    set(value) { handler = value?.let { factory -> DispatchLambda { factory() } } }

/** AnalyticsConfigurationBuilder.entries: the providers registered in order. */
@Suppress("UNCHECKED_CAST")
val AnalyticsConfigurationBuilder.pendingEntries: ArrayList<Any?> get() = entries as ArrayList<Any?>
