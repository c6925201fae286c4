// Written from AuthSessionSerializer.serializer() (a companion's serializer()): the auth session's
// serializer is RefreshTokenResponse's generated one (which model it is, is a guess from the names).
package app.network

import kotlinx.serialization.KSerializer

/**
 * Delegates every serializer member to RefreshTokenResponse's generated serializer, so both encode
 * and decode the same way.
 */
object SqliteHelper : KSerializer<RefreshTokenResponse> by RefreshTokenResponse.serializer()
