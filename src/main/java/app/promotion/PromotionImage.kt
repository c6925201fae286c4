/*
 * Pairs an image URL with its PromoImage, and is built by PromotionImageDto.
 */
package app.promotion

import app.promoimage.PromoImage

data class PromotionImage(
    val url: String,
    val promoImage: PromoImage
)
