// Bridge: the minifier's names in package `base` (Kotlin callers; Java callers read the Java
// classes Unit, UnitValue and Done of this package).
package base

/** kotlin.Unit */
typealias KotlinUnit = kotlin.Unit

/** The app's base view model (an androidx.lifecycle.ViewModel with a ViewModelScope `viewModelScope`). */
typealias BaseViewModel = app.base.BaseViewModel
