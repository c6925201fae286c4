/*
 * Keeps timer values in a ConcurrentHashMap, so writes from different threads need no lock.
 */
package app.vwo.events

import java.util.concurrent.ConcurrentHashMap

/** The container's usage timers (name to milliseconds) that FeatureFlagClient.trackUsageStats reports. */
class UsageStats {
    @JvmField val data: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
}
