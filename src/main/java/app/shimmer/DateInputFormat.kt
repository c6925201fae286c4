/*
 * Pairs a date pattern with its delimiter character.
 */
package app.shimmer

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    /**
     * For example, "dd/MM/yyyy" with '/' becomes "ddMMyyyy".
     */
    val patternWithoutDelimiters = patternWithDelimiters.replace(delimiter.toString(), "")
}
