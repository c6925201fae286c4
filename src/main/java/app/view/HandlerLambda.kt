/*
 * Single-argument lambda holding three captured values and a kind code. The typed constructor
 * fixes kind 0 for a start node, controller and callback, and the generic one accepts any values
 * with a caller-given kind.
 */
package app.view

import kotlin.jvm.internal.Lambda

class HandlerLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(start: FocusNode, controller: FocusController, onFound: Function1<*, *>) : super(1) {
        this.kind = 0
        this.first = start
        this.second = controller
        // A Function1 that is not a Kotlin Lambda subclass fails this cast with
        // ClassCastException.
        this.third = onFound as Lambda<*>
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> throw UnsupportedOperationException("HandlerLambda kind $kind is library code (HandlerLambda.library.kt)")
    }
}
