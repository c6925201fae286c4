/*
 * A deferred value: evaluate computes or returns it, and null is allowed.
 */
package values

/** A value made when first asked for, as app/view/ActionLambda.kt kind 13 evaluates it. */
interface LazyValue {
    fun evaluate(): Any?
}
