/*
 * A navigation destination identified by its route string.
 */
package navigation

/** A navigation destination, named by its route path. */
interface Route {
    val route: String

    /**
     * BET_SHEET's route is "bet_sheet", because the empty argument adds no slash.
     */
    companion object {
        /** The bet sheet (app.misadex.MisaDexRoute). */
        val BET_SHEET: Route = LruCounter("bet_sheet", "")
    }
}
