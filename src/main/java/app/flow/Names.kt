// Bridge: the minifier's kotlinx.coroutines.flow names in package app.flow (app.navigation3.NavigatorWrapper's calls).
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * An untyped state stream: readers must cast the values they receive.
 */
typealias StateStream = StateFlow<Any?>
/**
 * Likewise untyped, for shared events.
 */
typealias EventStream = SharedFlow<Any?>

/**
 * Thin forwarding functions over MutableStateFlow and stateIn, typed to Any?.
 */
object Flows {
    /** MutableStateFlow(value) */
    fun newState(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** flow.stateIn(scope, started, initialValue) */
    fun cacheIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
}

/** SharingStarted's policies in the order SharingStarted.Companion declares them: Eagerly, Lazily, WhileSubscribed(). */
object SharePolicies {
    /**
     * Only 0 and 1 are matched; every other index, negative ones included, gives WhileSubscribed()
     * with its default settings.
     */
    fun of(index: Int): SharingStarted = when (index) {
        0 -> SharingStarted.Eagerly
        1 -> SharingStarted.Lazily
        else -> SharingStarted.WhileSubscribed()
    }
}
