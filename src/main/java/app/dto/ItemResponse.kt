package app.dto

import kotlinx.serialization.Serializable

/**
 * The answer of GET items/get_all (RemoteService.fetchItem). No caller reads a field of it, so it
 * holds none.
 */
@Serializable
class ItemResponse
