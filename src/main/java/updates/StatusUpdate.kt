package updates

import session.RegistrationStatus

/**
 * Partial row of DatabaseNotificationToken written by RegistrationStatusHandler: the registration
 * status of the stored push token (the table holds one row, id 0).
 */
data class StatusUpdate(
    val id: Int,
    val status: RegistrationStatus,
)
