// Bridge: e6.g_2 is Navigation's NavController (androidx.navigation).
package e6

/**
 * A typealias declares no new type, so g_2 and NavController mix freely.
 */
typealias g_2 = androidx.navigation.NavController
