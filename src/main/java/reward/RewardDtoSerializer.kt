/*
 * Hand-written kotlinx-serialization serializer for RewardDto, which the DTO's companion
 * serializer() returns. Every one of the four elements is nullable, but the descriptor still marks
 * each as required. A null value therefore has to appear explicitly rather than be left out.
 * deserialize gathers the elements in any order into local variables and a bit mask, then checks
 * that all four arrived. serialize writes them back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx-serialization
package reward

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RewardDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<RewardDto> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daltenor.sdui.models.freeToPlay.reward.RewardDto", this, 4).apply {
        // false means not optional, so an absent key is an error even though its value may be
        // null.
        addElement("id", false)
        addElement("rewardId", false)
        addElement("prize", false)
        addElement("redirectUrl", false)
      }

  /**
   * Each child serializer is wrapped with nullable, matching the nullable constructor parameters.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(Int.serializer().nullable,
      Int.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RewardDto {
    var seenMask = 0
    var id: Int? = null
    var rewardId: Int? = null
    var prize: String? = null
    var redirectUrl: String? = null
    var decoding = true
    var index = 0
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The current value is passed as the previous value, and an explicit null decodes to
          // null.
          id = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), id)
          seenMask = seenMask or 1
        }
        1 -> {
          rewardId = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), rewardId)
          seenMask = seenMask or 2
        }
        2 -> {
          prize = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), prize)
          seenMask = seenMask or 4
        }
        3 -> {
          redirectUrl = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), redirectUrl)
          seenMask = seenMask or 8
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }

    composite .endStructure(descriptor)
    // All four elements must be present, even when null
    if ((seenMask and 15) != 15) {
      kotlinx.serialization.internal.throwMissingFieldException(seenMask, 15, descriptor)
    }
    return RewardDto(id = id, rewardId = rewardId, prize = prize, redirectUrl = redirectUrl)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RewardDto) {
    val composite = encoder.beginStructure(descriptor)
    // Each element goes through the nullable path, so a null field is encoded as a null value and
    // not dropped here.
    composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
    composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.rewardId)
    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.prize)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.redirectUrl)
    composite.endStructure(descriptor)
  }
}
