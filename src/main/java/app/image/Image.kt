package app.image

/** The SDUI image model; the class itself is promo.PromoImage (its Java caller names it so). */
typealias Image = promo.PromoImage
