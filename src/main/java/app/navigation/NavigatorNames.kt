// The app's navigator under the names app.navigation's DelegatingNavigator2 uses (same package, no import): the app's
// AppNavigator and Route of package navigation.
package app.navigation

/**
 * Aliases add no new type, so these names and navigation's names are interchangeable.
 */
typealias AppNavigator = navigation.AppNavigator
typealias Route = navigation.Route
