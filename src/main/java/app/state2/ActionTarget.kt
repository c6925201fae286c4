/*
 * It has one abstract method, so Java implementers may pass a lambda.
 */
package app.state2

/**
 * What [DelegatingAction] acts on: both of its kinds ask the target to refresh itself.
 */
interface ActionTarget {
    fun refresh()
}
