// Bridge: made-up library type names in package insets joined to the real library.
@file:Suppress("unused")

package insets

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
