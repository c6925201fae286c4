/*
 * Aliases only: values pass between these names and their targets unchanged.
 */
package app.promoimage

/** A promotion's image is the SDUI image model (promo.PromoImage / app.image.ImageDto). */
typealias PromoImage = promo.PromoImage
typealias PromoImageDto = app.image.ImageDto
