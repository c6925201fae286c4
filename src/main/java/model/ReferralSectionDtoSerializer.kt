package model

import app.model.ReferralSectionDto
import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of ReferralSectionDto, under the name SerializerAccess returns. */
object ReferralSectionDtoSerializer : KSerializer<ReferralSectionDto> by ReferralSectionDto.serializer()
