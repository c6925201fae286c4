package config

import app.config.TopPromotionsItemDto
import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for app.config.TopPromotionsItemDto, under the name its Java caller uses. */
object TopPromotionsItemDtoSerializer : KSerializer<TopPromotionsItemDto> by TopPromotionsItemDto.serializer()
