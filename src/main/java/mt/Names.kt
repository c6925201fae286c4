// Bridge: minified names in package `mt` joined to the Kotlin stdlib's kotlin.text
// (StringsKt, StringsJVM, StringNumberConversions, Regex, Charsets). The objects are the
// minifier's static holders; each member hands on to the stdlib function it stands for.
@file:Suppress("unused", "ClassName", "FunctionName")

package mt

import java.nio.charset.Charset

/**
 * l_2 is Regex itself, so this file's extensions apply to it. a(input) is true when any part of
 * the input matches, not only the whole of it, while b(input) returns the first match or null. For
 * Regex("[0-9]+"), a("ab12") is true and b("ab12") gives a match whose value is "12" with range
 * 2..3, while b("ab") is null.
 */
typealias l_2 = Regex
/**
 * i_2 is the MatchResult that b returns. Its groups are numbered from 1, with group 0 being the
 * whole match, and next() searches for the following match after this one.
 */
typealias i_2 = MatchResult

/** Regex.find(input) */
fun Regex.b(input: CharSequence): MatchResult? = find(input)

/** kotlin.text.Charsets */
object a_2 {
    /** Charsets.UTF_8 */
    @JvmField
    val a: Charset = Charsets.UTF_8
}

/** kotlin.text.StringsKt */
object n_2 {
    /** String.trimEnd(vararg chars) */
    @JvmStatic
    fun c1(text: String, vararg chars: Char): String = text.trimEnd(*chars)

    /** CharSequence.trim() */
    @JvmStatic
    fun a1(text: CharSequence): CharSequence = text.trim()

    /** String.trim(vararg chars) */
    @JvmStatic
    fun b1(text: String, vararg chars: Char): String = text.trim(*chars)

    /** String.substringBefore(delimiter) */
    @JvmStatic
    fun W0(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** CharSequence.split(vararg delimiters, ignoreCase = false, limit) with its default mask */
    @JvmStatic
    fun N0(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = if (defaults and 4 == 0) limit else 0)

    /** String.startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun p0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** kotlin.text.StringsKt (StringNumberConversions) */
object t_2 {
    /** String.toFloatOrNull() */
    @JvmStatic
    fun X(text: String): Float? = text.toFloatOrNull()
}

/** kotlin.text.StringsKt (StringsJVM) */
object u_2 {
    /** String.replace(oldValue, newValue) */
    @JvmStatic
    fun j0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** String.startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun l0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** Regex.containsMatchIn(input) */
fun Regex.a(input: CharSequence): Boolean = containsMatchIn(input)
