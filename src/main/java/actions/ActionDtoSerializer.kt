package actions

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for ActionDto (ActionDto.$serializer), under the name its Java callers use. */
object ActionDtoSerializer : KSerializer<ActionDto> by ActionDto.serializer()
