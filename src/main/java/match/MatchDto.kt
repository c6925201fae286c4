/*
 * Deserializes a match whose fields may be null and, through get, turns it into a Match with no
 * null fields.
 */
package match

import app.callbacks2.Provider
import teamlogo.TeamLogoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.sdui.models.sportsWithRegistered.match.MatchDto")
data class MatchDto(
    val odds: String?,
    val oddsBoosted: String?,
    val teamLogo: TeamLogoDto?,
    val trendingTeamName: String?,
    val matchDescription: String?,
    val betDetails: List<BetDetail>?,
    val date: String?
) : Provider<Match> {
    override fun get(): Match {
        // A null teamLogo takes TeamLogoDto.default(), betDetails is stored as betBuilderDetails
        // with null becoming an empty list, and null strings become empty.
        return Match(odds = odds.orEmpty(),
            oddsBoosted = oddsBoosted.orEmpty(),
            teamLogo = teamLogo?.get() ?: TeamLogoDto.default(),
            trendingTeamName = trendingTeamName.orEmpty(),
            matchDescription = matchDescription.orEmpty(),
            betBuilderDetails = betDetails.orEmpty(),
            date = date.orEmpty())
    }
}
