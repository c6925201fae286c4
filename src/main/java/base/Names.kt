// Bridge: the minifier's names in package `base` (Kotlin callers; Java callers read the Java
// classes Unit, UnitValue and Done of this package).
package base

/** kotlin.Unit */
typealias KotlinUnit = kotlin.Unit

/** androidx.lifecycle.ViewModel */
typealias BaseViewModel = androidx.lifecycle.ViewModel
