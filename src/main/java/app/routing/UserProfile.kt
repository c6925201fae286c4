/*
 * Holds only a number reader. parseNumber trims first, so " 42 " gives 42, while "4x" or a blank
 * string gives null.
 */
package app.routing

/** The profile a ChoiceMapper may be built with (mode 1); [parseNumber] reads a profile's number field. */
class UserProfile {
    companion object {
        /** The number [text] holds, or null when it holds none. */
        fun parseNumber(text: String): Long? = text.trim().toLongOrNull()
    }
}
