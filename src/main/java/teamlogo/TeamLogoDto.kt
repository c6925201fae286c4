/*
 * Turns the serialized logo, whose url may be absent, into the non-null TeamLogo that Provider
 * callers receive.
 */
package teamlogo

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

/**
 * Serialized team logo. A missing url becomes "", so get() never yields null fields.
 */
@Serializable
data class TeamLogoDto(
    val url: String? = null,
) : Provider<TeamLogo> {
    /**
     * A null url becomes "", so get never fails.
     */
    override fun get(): TeamLogo = TeamLogo(url = url.orEmpty())

    /**
     * default() builds a new TeamLogo on each call, equal to one made from a null url.
     */
    companion object {
        /** The logo used when a match has none: an empty url. */
        fun default(): TeamLogo = TeamLogo(url = "")
    }
}
