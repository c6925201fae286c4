package reward

/**
 * Serializable DTO representing a reward.
 */
// @kotlinx.serialization.Serializable(with = RewardDtoSerializer::class): the companion serializer() below gives it (the plugin would declare it twice)
data class RewardDto(
    val id: Int?,
    val rewardId: Int?,
    val prize: String?,
    val redirectUrl: String?,
) : app.callbacks2.Provider<Reward> {
  override fun get(): Reward {
    // Null id and rewardId become 0 and a null prize becomes "". redirectUrl stays nullable.
    return Reward(id = id ?: 0, rewardId = rewardId ?: 0, prize = prize ?: "", redirectUrl = redirectUrl)
  }

  companion object {
    @kotlin.jvm.JvmStatic
    fun serializer(): kotlinx.serialization.KSerializer<reward.RewardDto> = reward.RewardDtoSerializer
  }
}
