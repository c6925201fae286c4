/*
 * Pairs the serializable widget image with its non-null form. toWidgetImage replaces a missing url
 * with "", and defaultImage is one shared instance with an empty url.
 */
package app.images

import kotlinx.serialization.Serializable

/**
 * A home-screen widget's image: the non-null form of WidgetImageDto.
 */
data class WidgetImage(
    val url: String,
)

/**
 * Serialized widget image. A missing url becomes "".
 */
@Serializable
data class WidgetImageDto(
    val url: String? = null,
) {
    /**
     * Builds a new WidgetImage on each call. One built from a null url equals defaultImage, since
     * both have url "".
     */
    fun toWidgetImage(): WidgetImage = WidgetImage(url = url.orEmpty())

    companion object {
        /** Shared image for widgets that come without one: an empty url. */
        val defaultImage: WidgetImage = WidgetImage(url = "")
    }
}
