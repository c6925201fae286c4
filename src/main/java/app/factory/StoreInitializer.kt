// Written from app.navigation3.NavigatorWrapper: Lazies.create(SYNCHRONIZED, StoreInitializer(this, 11)) builds a
// store whose state() it caches; nothing says what the store holds, so it starts empty (null, a plain guess).
package app.factory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Builds the [Store] of [owner]. */
class StoreInitializer(private val owner: Any?, private val kind: Int) : () -> StoreInitializer.Store {
    /**
     * Each call builds a fresh Store, so how many stores exist depends on the caller caching the
     * result; owner and kind are held but not read here.
     */
    override fun invoke(): Store = Store()

    /** A store of one value. */
    class Store {
        private val value = MutableStateFlow<Any?>(null)

        // Exposes the value typed as a read-only StateFlow, so readers can observe it but cannot
        // set it through this method.
        fun state(): StateFlow<Any?> = value
    }
}
