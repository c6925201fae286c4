package navigation

/** A navigation destination, named by its route path. */
interface Route {
    val route: String
}
