// Bridge: made-up library type names in package `core` joined to the real library.
package core

/** core.Box: a Compose State read through its value (the holder a semantics block reads). */
typealias Box = androidx.compose.runtime.State<Any?>
