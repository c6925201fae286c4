package app.vwo.events

import core.EventHelper

/**
 * Start-up piece standing in for the merged class app.bridge.misc.TypeDispatcher's kind 9 (it
 * can't compile), the container's event queue: the decision events of getFlag go through it to the
 * service (or, offline or in batch mode, to the offline store). [store] is the options' event store.
 */
class EventQueue(@JvmField val store: Any?, @JvmField val kind: Int) {
    fun send(properties: Map<String, *>, payload: Map<String, *>, container: ServiceContainer, eventName: String) {
        EventHelper.sendEvent(properties, payload, container, eventName)
    }
}
