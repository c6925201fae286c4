package headers

/** The header shown above the top-promotions section (app.promotions.TopPromotions). */
data class PromotionHeader(
    val title: String,
)
