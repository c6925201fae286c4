// Bridge: app.state2.Composer and app.state2.g0_2 are the compiler-generated code's composer,
// androidx.compose.runtime.Composer (Compose runtime 1.9.3). Its minified members are bridged in
// g1/Names.kt.
@file:Suppress("unused")

package app.state2

typealias Composer = androidx.compose.runtime.Composer
/**
 * Both aliases name the same type, so values pass between the two names without casts.
 */
typealias g0_2 = androidx.compose.runtime.Composer
