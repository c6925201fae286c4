package app.config.factory

// @kotlinx.serialization.Serializable(with = WalletModelSerializer::class): the companion serializer() below gives it (the plugin would declare it twice)
data class WalletModel(val id: String, val balance: Double, val canDeposit: Boolean, val isMain: Boolean, val name: String) {
  companion object {
    /**
     * Returns the hand-written serializer object named in the annotation above.
     */
    @kotlin.jvm.JvmStatic
    fun serializer(): kotlinx.serialization.KSerializer<app.config.factory.WalletModel> = app.config.factory.WalletModelSerializer
  }
}
