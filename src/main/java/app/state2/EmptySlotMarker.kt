// Written from app.state2.KeyedContextElement: the coroutine-context key its element is stored under, built
// with a kind number (the minifier merged several such keys into one class).
package app.state2

import kotlin.coroutines.CoroutineContext

/** A coroutine-context key; each instance is its own key. */
class EmptySlotMarker(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>
