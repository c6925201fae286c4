package platform

/**
 * The context holder the analytics start (app.config2.AppInitAction) sets on the configuration
 * builder: the analytics configuration (config.AnalyticsConfiguration). Its companion's context is
 * the one DefinitionFactory kind 8 builds the WebView with before asking Koin.
 */
typealias ContextHolder = config.AnalyticsConfiguration
