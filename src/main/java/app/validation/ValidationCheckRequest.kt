package app.validation

import kotlinx.serialization.Serializable

/**
 * The request model RemoteService.fetchWithBody takes for the wallet check. The service builds
 * its request from the path value alone and no caller builds or reads one, so it carries no fields.
 */
@Serializable
class ValidationCheckRequest
