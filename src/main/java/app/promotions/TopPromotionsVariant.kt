/*
 * Its only constant is DEFAULT, the one layout a caller can pick.
 */
package app.promotions

/** How the top-promotions section is laid out; TopPromotions compares it by identity. */
enum class TopPromotionsVariant {
    DEFAULT,
}
