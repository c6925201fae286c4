// Bridge: names the feature-flag SDK's code in app.vwo.events uses for classes held under other names.
package app.vwo.events

/** The settings holder's storage: the builder FeatureFlagClient hands it. */
typealias SettingsRepository = ServiceBuilder

/** The SDK's shared state: DbHolder's companion (event store, cached settings, context). */
typealias SdkState = DbHolder.Companion

/** One stored event of the offline store (the fme_events row). */
typealias Event = records.EventRecord
