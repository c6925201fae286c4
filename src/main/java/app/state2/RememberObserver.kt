package app.state2

/** Compose's RememberObserver under the name the app.state2 Java classes implement. */
interface RememberObserver : androidx.compose.runtime.RememberObserver
