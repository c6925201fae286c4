/*
 * Serializable form of a promotion image, with nullable fields that are turned into a non-null
 * PromotionImage.
 */
package app.promotion

import app.callbacks2.Provider
import app.promoimage.PromoImageDto
import kotlinx.serialization.Serializable

@Serializable
data class PromotionImageDto(
    val url: String?,
    val promoImage: PromoImageDto?
) : Provider<PromotionImage> {
    /**
     * A null url becomes an empty string. When promoImage is null or its get returns null,
     * PromoImageDto.empty() is used instead.
     */
    override fun get(): PromotionImage = PromotionImage(
        url = url ?: "",
        promoImage = promoImage?.get() ?: PromoImageDto.empty()
    )
}
