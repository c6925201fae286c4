/*
 * Holds a serializable register-steps payload in which every field may be null. get() converts it
 * into a RegisterSteps with no nulls left.
 */
package app.priratro.component

import actions.ActionDto
import app.callbacks2.Provider
import app.image.ImageDto
import app.promotion.PromotionImage
import app.promotion.PromotionImageDto
import app.register.RegisterSteps
import app.steps.StepDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.sdui.models.component.ComponentData.RegisterStepsDto")
data class RegisterStepsDto(
    val actions: List<ActionDto>?,
    val afterDepositMessage: String?,
    val informationMessage: String?,
    val promoImage: ImageDto?,
    val promoImages: List<PromotionImageDto>?,
    val promoTitle: String?,
    val stepsItems: List<StepDto>?,
    val showCarousel: Boolean?,
    val remainingPromoDays: String?
) : BaseDto(), Provider<RegisterSteps> {
    /**
     * Null lists become empty lists and null strings become "". A null image becomes
     * ImageDto.empty().
     */
    override fun get(): RegisterSteps {
        return RegisterSteps(
            actions?.map(ActionDto::get) ?: emptyList(),
            afterDepositMessage ?: "",
            informationMessage ?: "",
            promoImage?.get() ?: ImageDto.empty(),
            promoImages?.map {
                // Each promotion entry is converted by the same rules, so an entry with no image
                // or url still yields a PromotionImage.
                PromotionImage(
                    promoImage = it.promoImage?.get() ?: ImageDto.empty(),
                    url = it.url ?: ""
                )
            } ?: emptyList(),
            promoTitle ?: "",
            stepsItems?.map(StepDto::get) ?: emptyList(),
            showCarousel == true,
            remainingPromoDays.orEmpty()
        )
    }
}
