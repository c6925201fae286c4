package app.bridge.misc

import app.vwo.events.ServiceContainer
import core.EventHelper

/**
 * One holder class serves many unrelated roles; kind picks the role, and target and extra hold
 * whatever state that role needs. Each method casts target or extra to the types its own role
 * stored, so calling a method meant for another kind fails with a ClassCastException.
 */
open class TypeDispatcher {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * The generic constructors only store the fields; the meaning of target and extra depends on
     * the kind the caller passes.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The third argument is never stored, so this overload differs from the first one only in
     * argument order.
     */
    constructor(target: Any?, extra: Any?, ignored: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }


    /**
     * Kind 9, the feature-flag SDK's event queue over the options' event store ([target]): sends an
     * event to the service (or, offline or in batch mode, keeps it in the store), as the decision
     * rules hand it their events.
     */
    fun send(properties: Map<String, *>, payload: Map<String, *>, container: ServiceContainer, eventName: String) {
        EventHelper.sendEvent(properties, payload, container, eventName)
    }
}
