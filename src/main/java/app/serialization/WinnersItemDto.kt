/*
 * Decodes a winner entry under a fixed serial name and turns it into a WinnersItem through get.
 * Each missing string becomes empty, and a missing image falls back to GameImageDto.empty().
 */
package app.serialization

import app.callbacks2.Provider
import gameimage.GameImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.sdui.models.popularGames.winnersitem.WinnersItemDto")
data class WinnersItemDto(
    val amount: String?,
    val date: String?,
    val gameImage: GameImageDto?,
    val userName: String?,
    val url: String?,
) : Provider<WinnersItem> {
    override fun get(): WinnersItem = WinnersItem(
        amount = amount.orEmpty(),
        date = date.orEmpty(),
        gameImage = gameImage?.get() ?: GameImageDto.empty(),
        userName = userName.orEmpty(),
        url = url.orEmpty(),
    )
}
