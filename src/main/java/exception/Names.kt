// Bridge: exception.NativeErrorFactory.unwrap is Ktor's unwrapCancellationException (io.ktor.client.utils).
package exception

import io.ktor.client.utils.unwrapCancellationException

object NativeErrorFactory {
    /**
     * JvmStatic lets Java call NativeErrorFactory.unwrap without going through the INSTANCE field.
     */
    @JvmStatic fun unwrap(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
