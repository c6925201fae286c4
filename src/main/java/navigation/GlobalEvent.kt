package navigation

/** An event on the app's event bus that MultiCollector kinds 0 and 1 apply (top bar, navigation). */
interface GlobalEvent

/** Sets the top bar's icon: where it leads ([destination]) and its [type]. */
data class TopBarEvent(val destination: Route?, val type: Int) : GlobalEvent
