package app.repository

/** The remote feature switches (config.FeatureFlags) under the name the web bridge imports. */
typealias FeatureFlags = config.FeatureFlags
