package app.gamification

import kotlinx.serialization.Serializable

/** A GAMIFICATION_EVENT payload from the page: [type] is INTERACTED or CLOSE (any case). */
@Serializable
data class GamificationEvent(val type: String)
