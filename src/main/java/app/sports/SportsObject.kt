/*
 * Holds the resolved, non-null icon, name and url of one sports entry.
 */
package app.sports

data class SportsObject(
    val icon: SportsIcon,
    val name : String,
    val url: String
)
