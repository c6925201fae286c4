package app.database4

/**
 * A merged class; [kind] 11 is the feature-flag SDK's request store, which
 * app.vwo.events.EventRequests.initialize creates before any request may be made.
 */
class SettingsStoreImpl(@JvmField val kind: Int)
