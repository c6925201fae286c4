/*
 * Sends a named event with one string payload to each listener registered for the SEGMENT
 * provider. Each listener is cast to EventListener2 before it is called.
 */
package analytics2

import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import app.analytics2.EventListener2

object EventReporter {
    val eventRegistry: MutableMap<String, Any> = mutableMapOf()

    fun reportEvent(name: String, params: String) {
        // Notify all listeners registered for the SEGMENT provider
        val registry = ListenerRegistry
        val parameters = linkedMapOf("params" to params)
        ListenerRegistry
            .listenersFor(ReportProvider.SEGMENT)
            .forEach { listener ->
                @Suppress("UNCHECKED_CAST")
                val toBeListener = listener as EventListener2
                // Each call has its own try, so an exception from one listener is printed and the
                // remaining listeners are still notified.
                try {
                    toBeListener.onEvent(name, parameters.toMap())
                } catch (e: Exception) {
                    println("Error reporting event: ${e.message}")
                }
            }
    }
}
