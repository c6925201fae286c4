// Stand-in for SignalRKore's HubConnection (eu.lepicekmichal.signalrkore, not served by any registry).
// Written from the app's callers (BalanceRepository, SignalRLifecycleTask): a connection to one hub
// URL that is started and stopped, and hands out each target's messages as a Flow; messages reach it
// through deliver (from the local hub stand-in or a test).
package eu.lepicekmichal.signalrkore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class HubConnection(val url: String) {

    @Volatile
    var isConnected: Boolean = false
        private set

    private val messages = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)

    /**
     * Only sets the flag here, whereas the library's start opens a real connection to the hub at
     * url.
     */
    suspend fun start() {
        isConnected = true
    }

    suspend fun stop() {
        isConnected = false
    }

    /** The arguments sent to [target], each decoded with [serializer]. */
    fun <T> on(target: String, serializer: KSerializer<T>): Flow<T> =
        messages.filter { it.first == target }.map { Json.decodeFromString(serializer, it.second) }

    /** Hands a message (its argument as JSON) to the collectors of [target]; dropped while stopped. */
    fun deliver(target: String, argumentJson: String): Boolean =
        isConnected && messages.tryEmit(target to argumentJson)
}
