package model

import session.RegistrationStatus

/**
 * Row of DatabaseNotificationToken: this device's push token and its registration state with the
 * chat service. [channelId] is the channel the token was registered on, when known.
 */
data class SessionRecord(
    val deviceId: String,
    val token: String,
    val appVersion: String? = null,
    val status: RegistrationStatus = RegistrationStatus.Unregistered,
    val capabilitiesVersion: String = "",
    val channelId: String? = null,
    val id: Int = 0,
)
