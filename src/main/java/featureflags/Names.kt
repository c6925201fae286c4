package featureflags

/** Remote feature switches under the post-login name (config.FeatureFlags). */
typealias FeatureFlags = config.FeatureFlags
