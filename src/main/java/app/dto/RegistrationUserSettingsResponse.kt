/*
 * Serializable response carrying a SettingsRepository in data; as a Provider, get returns this
 * same instance.
 */
package app.dto

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationUserSettingsResponse(
    val data: SettingsRepository
) : Provider<RegistrationUserSettingsResponse> {
    override fun get(): RegistrationUserSettingsResponse {
        return this
    }
}
