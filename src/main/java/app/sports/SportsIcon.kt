/*
 * Turns the serialized icon into a SportsIcon that always has a url string. SportsIconDefaults
 * yields the same empty-url icon, so a missing icon and a missing url look alike to callers.
 */
package app.sports

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

/**
 * A sport's icon: the non-null form of SportsIconDTO.
 */
data class SportsIcon(
    val url: String,
)

/**
 * Serialized sport icon. A missing url becomes "", so get() never yields null fields.
 */
@Serializable
data class SportsIconDTO(
    val url: String? = null,
) : Provider<SportsIcon> {
    override fun get(): SportsIcon = SportsIcon(url = url.orEmpty())
}

/** The icon used when a sport has none: an empty url. */
object SportsIconDefaults : Provider<SportsIcon> {
    override fun get(): SportsIcon = SportsIcon(url = "")
}
