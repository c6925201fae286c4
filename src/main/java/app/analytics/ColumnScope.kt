package app.analytics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle a [LifecycleHolder] reports when no process lifecycle is at hand (the role of
 * Segment's stub lifecycle): a registry of [owner]'s states and observers.
 */
class ColumnScope(owner: LifecycleOwner) : LifecycleRegistry(owner)
