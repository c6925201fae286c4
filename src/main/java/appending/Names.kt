// Bridge: the minifier's names in package `appending` joined to Kotlin's String plus (Intrinsics.stringPlus).
package appending

/**
 * stringPlus uses Kotlin's nullable String plus, so a null on either side becomes the text "null":
 * stringPlus(null, 1) gives "null1".
 */
object HashAppend {
    /** a + b, with null written as "null" (Intrinsics.stringPlus). */
    @JvmStatic
    fun stringPlus(a: String?, b: Any?): String = a + b
}
