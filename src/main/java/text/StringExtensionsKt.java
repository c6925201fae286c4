/*
 * Removes each line's leading whitespace and "|" prefix and drops blank first and last lines: "\n
 * |a\n  |b\n" gives "a\nb".
 */
package text;

/** Bridge: text.StringExtensionsKt.trimMargin is kotlin.text's String.trimMargin() (margin prefix "|"). */
public final class StringExtensionsKt {
    private StringExtensionsKt() {}

    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
