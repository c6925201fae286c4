package sections

/** The header shown above a payments or sports-tabs section (PaymentsSection, SportsTabsSection). */
data class SectionHeader(
    val title: String,
)
