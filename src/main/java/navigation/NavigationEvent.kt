/*
 * Marker interfaces for navigator requests, plus the two ways a presented destination is shown.
 */
package navigation

/** Something the navigator asks the nav host to do. */
interface NavigationEvent

/** A navigation event that moves along the back stack. */
interface NavigationRequest : NavigationEvent

/**
 * How a presented destination is shown: as a sheet, or as a screen of its own. The navigator
 * (NavigationManager) names them Sheet and FullScreenCover, the sheet host
 * (app/chat/ui2/RouteContentLambda.kt) SHEET and SCREEN.
 */
enum class PresentationStyle {
    SHEET, SCREEN;

    /**
     * These are the same two constants under a second naming, for example Sheet === SHEET, so
     * comparisons and when branches match either name.
     */
    companion object {
        val Sheet = SHEET
        val FullScreenCover = SCREEN
    }
}
