package app.logging

import java.util.UUID

/** Keys that let the messaging service recognise a repeated request. */
object IdempotencyKeys {
    /** A new key for one request, under [seed] (the client's own prefix). */
    fun create(seed: String): String = "$seed-${UUID.randomUUID()}"
}
