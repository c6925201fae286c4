package navigation

/** Something the navigator asks the nav host to do. */
interface NavigationEvent

/** A navigation event that moves along the back stack. */
interface NavigationRequest : NavigationEvent

/** How a presented destination is shown. */
enum class PresentationStyle { Sheet, FullScreenCover }
