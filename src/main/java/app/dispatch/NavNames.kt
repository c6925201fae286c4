// Bridge: the navigation names package app.dispatch uses, the same as b6's (Navigation).
package app.dispatch

/** androidx.navigation.NavGraphBuilder (b6.b0_2). */
typealias b0_2 = androidx.navigation.NavGraphBuilder

/** androidx.navigation.NavHostController (b6.e0_2). */
typealias e0_2 = androidx.navigation.NavHostController
