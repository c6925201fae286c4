/*
 * Holds one match's display data with no null fields, as built by MatchDto.get.
 */
package match

import teamlogo.TeamLogo

data class Match(
    val odds: String,
    val oddsBoosted: String,
    val teamLogo: TeamLogo,
    val trendingTeamName: String,
    val matchDescription: String,
    val betBuilderDetails: List<BetDetail>,
    val date: String,
)
