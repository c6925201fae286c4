/*
 * Supplies an empty default error-entry list, so appending it adds nothing.
 */
package app.errors

// Written from BackgroundTask kind 13's call: the default entries it appends to an ErrorHelper's; no file names any, so the plain guess is none.
object ErrorDefaults {
    @JvmField
    val DEFAULT: List<Any?> = emptyList()
}
