// SwitchedLambda opcode 12 names the callback it runs after the cookie flush dh.c_2: a Kotlin () -> Any?.
package dh

/**
 * An alias only, so any no-argument Kotlin lambda fits.
 */
typealias c_2 = () -> Any?
