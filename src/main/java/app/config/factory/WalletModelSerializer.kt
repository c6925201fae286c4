/*
 * Hand-written kotlinx-serialization serializer for WalletModel, which the model's companion
 * serializer() returns. The descriptor fixes element indices 0 to 4 (id, balance, canDeposit,
 * isMain, name), and childSerializers, deserialize and serialize all rely on that same order, so
 * they must change together. serialize writes the five elements in index order. deserialize
 * accepts them in any order the decoder reports, records each one in a bit mask, and builds the
 * model only once all five have been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx-serialization
package app.config.factory

import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object WalletModelSerializer : kotlinx.serialization.internal.GeneratedSerializer<WalletModel> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daltenor.betkingBuilder.domain.models.auth.WalletModel", this, 5).apply {
        // false marks each element as not optional, which matches the all-five check in
        // deserialize.
        addElement("id", false)
        addElement("balance", false)
        addElement("canDeposit", false)
        addElement("isMain", false)
        addElement("name", false)
      }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(String.serializer(),
      Double.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer())

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): WalletModel {
    // Bit i is set once element i is decoded; for example, input with only id and name gives 1 or
    // 16 = 17.
    var seenMask = 0
    var balance = 0.0
    var canDeposit = false
    var isMain = false
    var name: String? = null
    var id: String? = null
    var decoding = true
    var index = 0
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      index = composite.decodeElementIndex(descriptor)
      // -1 means the decoder has no more elements; any index outside 0 to 4 throws.
      when (index) {
        -1 -> decoding = false
        0 -> {
          id = composite.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          balance = composite.decodeDoubleElement(descriptor, 1)
          seenMask = seenMask or 2
        }
        2 -> {
          canDeposit = composite.decodeBooleanElement(descriptor, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          isMain = composite.decodeBooleanElement(descriptor, 3)
          seenMask = seenMask or 8
        }
        4 -> {
          name = composite.decodeStringElement(descriptor, 4)
          seenMask = seenMask or 16
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }

    composite .endStructure(descriptor)
    // All five elements are required
    if ((seenMask and 31) != 31) {
      // Compares the mask against 31 to report which element names are missing, then throws.
      kotlinx.serialization.internal.throwMissingFieldException(seenMask, 31, descriptor)
    }
    // The !! cannot fail here, because the mask check above confirms bits 1 and 16, which are set
    // only after id and name are assigned.
    return WalletModel(id = id!!, balance = balance, canDeposit = canDeposit, isMain = isMain, name = name!!)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: WalletModel) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeDoubleElement(descriptor, 1, value.balance)
    composite.encodeBooleanElement(descriptor, 2, value.canDeposit)
    composite.encodeBooleanElement(descriptor, 3, value.isMain)
    composite.encodeStringElement(descriptor, 4, value.name)
    composite.endStructure(descriptor)
  }
}
