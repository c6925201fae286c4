/*
 * Turns the process lifecycle into a cold flow of events.
 */
package appevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** The app process's lifecycle events (the app comes to the foreground, goes to the background, ...). */
object AppEvents {
    /**
     * Each collector adds its own observer, and closing the flow removes it. flowOn(Main) keeps
     * the add and the remove on the main thread, which the lifecycle requires.
     */
    val events: Flow<Lifecycle.Event> = callbackFlow {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // A new observer is first brought up to the current state, so a collector receives
        // catch-up events such as ON_CREATE before any live ones.
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        lifecycle.addObserver(observer)
        awaitClose { lifecycle.removeObserver(observer) }
    }.flowOn(Dispatchers.Main)
}
