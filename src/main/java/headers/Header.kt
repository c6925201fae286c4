package headers

/** The header shown above a server-driven (SDUI) section, e.g. SportsWithoutRegistered's. */
data class Header(
    val title: String,
)
