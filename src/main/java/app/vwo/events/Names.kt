// Bridge: names the feature-flag SDK's code in app.vwo.events uses for classes held under other names.
package app.vwo.events

/** The settings holder's storage: the builder FeatureFlagClient hands it. */
typealias SettingsRepository = ServiceBuilder

/** The SDK's shared state: DbHolder's companion (event store, cached settings, context). */
typealias SdkState = DbHolder.Companion

/** One stored event of the offline store (the fme_events row). */
typealias Event = records.EventRecord

/** The offline store's database helper (MultiTypeHandler kind 23's payload), under the name SdkInitializer reads it. */
val app.chat.ui.MultiTypeHandler.repositoryIdentityGeneratorJson: Any? get() = payload
