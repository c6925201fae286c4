package teamlogo

/**
 * A team's logo as shown next to a match: the non-null form of TeamLogoDto.
 */
data class TeamLogo(
    val url: String,
)
