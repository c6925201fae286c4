/*
 * Holds a function reference to defaultResponseError as a value.
 */
package app.network

object DefaultResponseErrorReference {
    val instance = ::defaultResponseError
}
