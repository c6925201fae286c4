/*
 * A no-argument callback that builds and returns a value, possibly null.
 */
package lambdas

/** Factory that builds a provider on demand. */
fun interface DispatchLambda {
    fun invoke(): Any?
}
