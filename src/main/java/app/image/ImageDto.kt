/*
 * Holds the payload's nullable url and, as a Provider, turns it into an Image on request. empty()
 * serves payloads with no image.
 */
package app.image

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

/**
 * Serialized SDUI image. get() never yields null fields: a missing url becomes "".
 */
@Serializable
data class ImageDto(
    val url: String? = null,
) : Provider<Image> {
    /**
     * Each call builds a new Image, and a null url gives the same url "" that empty() uses.
     */
    override fun get(): Image = Image(url = url.orEmpty())

    companion object {
        /** The image used where the payload has none: an empty url. */
        fun empty(): Image = Image(url = "")
    }
}
