/*
 * A batch request that reports an error message with an optional underlying cause.
 */
package jj

class ErrorEvent(
    val message: String,
    val cause: Throwable?
) : BatchRequest()
