// Written from TokenSerializer.serializer() (a companion's serializer()): the token payload's
// serializer is RefreshTokenData's generated one (which model it is, is a guess from the names).
package app.network

import kotlinx.serialization.KSerializer

/**
 * Delegates every serializer member to RefreshTokenData's generated serializer, so both encode and
 * decode the same way.
 */
object TokenPayloadSerializer : KSerializer<RefreshTokenData> by RefreshTokenData.serializer()
