// Bridge: names in package `viewmodel` that stand for AndroidX Lifecycle's ViewModel classes.
package viewmodel

/** androidx.lifecycle.ViewModel */
typealias BaseViewModel = androidx.lifecycle.ViewModel

/** viewmodel.CreationExtras.Empty is androidx.lifecycle.viewmodel.CreationExtras.Empty. */
object CreationExtras {
    @JvmField val Empty = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
