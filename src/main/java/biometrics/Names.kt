// Bridge: the context holder the Segment provider (app.dispatch2.DispatchHolder kind 28) is built
// with: the analytics configuration AppInitAction hands it (platform.ContextHolder).
package biometrics

/**
 * A plain alias: ContextHolder and config.AnalyticsConfiguration are the same type.
 */
typealias ContextHolder = config.AnalyticsConfiguration
