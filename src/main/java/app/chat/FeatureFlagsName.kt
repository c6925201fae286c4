package app.chat

/** The remote feature switches (config.FeatureFlags) as MultiCollector kind 17 names them. */
typealias FeatureFlags = config.FeatureFlags
