package promo

/**
 * A server-driven (SDUI) image: the non-null form of app.image.ImageDto. The same model is named
 * app.image.Image and app.promoimage.PromoImage by other callers (typealiases there).
 */
data class PromoImage(
    val url: String,
)
