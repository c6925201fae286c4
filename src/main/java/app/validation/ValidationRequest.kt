package app.validation

import kotlinx.serialization.Serializable

/**
 * The request model RemoteService.fetchWithParam takes for the password-reset verification. The
 * service builds its request from the id alone and no caller builds or reads one, so it carries
 * no fields.
 */
@Serializable
class ValidationRequest
