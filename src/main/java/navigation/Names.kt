// Bridge: navigation.Destination, the base app.main.Route implements, is navigation.Route (a destination named by
// its route path).
package navigation

/**
 * An alias only, so any Destination implementation must supply route.
 */
typealias Destination = Route
