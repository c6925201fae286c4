/*
 * Closes a resource after a block while keeping the block's own failure as the one reported.
 */
package menu

/** Library helpers under the made-up name menu.ChatMenuKt. */
object ChatMenuKt {
    /**
     * kotlin's AutoCloseable.closeFinally (the end of use {}): closes [resource]; when [cause] is
     * set, a failure to close is added to it as suppressed instead of replacing it.
     */
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) {
        // Null resource: nothing happens. No cause: close runs and any exception propagates. With
        // a cause, a close failure is added to the cause's suppressed list and not thrown here, so
        // the caller rethrows the cause.
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
