/*
 * Decode step that returns its result through a Kotlin coroutine continuation.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Decoder2 {
    Object decode(Continuation continuation);
}
