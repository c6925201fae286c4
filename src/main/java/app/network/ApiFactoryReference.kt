/*
 * Exposes the API constructor as a no-argument factory function value.
 */
package app.network

object ApiFactoryReference {
    val instance: () -> API = ::API
}
