package app.dto

import kotlinx.serialization.Serializable

/**
 * The "data" object of a RegistrationUserSettingsResponse (the answer of GET
 * api/account/v2/user/get-user-settings that RemotePlaylistApi.fetchPlaylist decodes). No caller
 * reads a field of it, so it holds none (like WalletData).
 */
@Serializable
class SettingsRepository
