package app.dispatch2

import analytics.AnalyticsProvider
import app.analytics2.EventListener2
import biometrics.ContextHolder

class DispatchHolder : AnalyticsProvider {

    // Selects which role this holder plays; owner and target hold that role's state.
    val kind   : Int
    var owner  : Any? = null
    var target : Any? = null

    constructor(holder: ContextHolder, marker: Byte) {
        kind = 28
        owner = holder
        target = ArrayList<Any?>()
    }

    /**
     * The Segment provider the analytics start builds (app.config2.AppInitAction, kind 28): the same
     * holder with the context holder it is given.
     */
    constructor(holder: ContextHolder) : this(holder, 0)

    /** The Segment provider's handlers (kind 28): each event the app reports goes to every one, in order. */
    @Suppress("UNCHECKED_CAST")
    val handlers: MutableList<AnalyticsProvider> get() = target as MutableList<AnalyticsProvider>

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        for (handler in handlers) handler.trackEvent(name, params)
    }

    /** The Segment provider's key, by which the logout finds the Segment clients to reset. */
    fun key(): String = "segment_analytics"

    /** The Segment client of the provider's first Segment handler. */
    val client: Any? get() = handlers.firstNotNullOfOrNull { (it as? EventListener2)?.client }
}
