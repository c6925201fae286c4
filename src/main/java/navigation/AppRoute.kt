package navigation

/** A registered screen's route: the app's [Route]. */
typealias AppRoute = Route
