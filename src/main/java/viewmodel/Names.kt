// Bridge: names in package `viewmodel` that stand for AndroidX Lifecycle's ViewModel classes.
package viewmodel

/** androidx.lifecycle.ViewModel */
typealias BaseViewModel = androidx.lifecycle.ViewModel
