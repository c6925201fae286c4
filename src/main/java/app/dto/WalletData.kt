/*
 * A response payload with no fields that serves as its own Provider value.
 */
package app.dto

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

/**
 * The "data" object of a WalletResponse (the answer RemoteService.fetchPair decodes). No caller
 * reads a field of it, so it holds none; as a Provider it gives itself, the way the other response
 * DTOs that have no domain mapping do (RegistrationUserSettingsResponse).
 */
@Serializable
class WalletData : Provider<WalletData> {
    /**
     * Returns this same instance on every call; nothing is built or copied.
     */
    override fun get(): WalletData = this
}
