/*
 * Serializable shape of a top-promotions item under a fixed serial name, in which every field is
 * nullable.
 */
package app.config

import app.image.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * buttonLabel and buttonLabels default to null when they are missing from the input.
 */
@Serializable
@SerialName("com.daltenor.sdui.models.topPromotions.toppromotionsitem.TopPromotionsItemDto")
data class TopPromotionsItemDto(
    val desc: String?,
    val id: String?,
    val image: ImageDto?,
    val title: String?,
    val buttonLabel: String? = null,
    val buttonLabels: List<String>? = null,
    val url: String?,
    val endsIn: String?,
    val category: String?,
    val categoryImage: ImageDto?,
)
