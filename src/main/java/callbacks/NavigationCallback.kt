package callbacks

/** A section client's check of whether a URL is the app's own, which it then opens itself. */
typealias NavigationCallback = (String) -> Boolean
