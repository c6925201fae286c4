/*
 * True for empty text or text of whitespace only.
 */
package text;

/** Bridge: text.StringUtil.isBlank is kotlin.text's CharSequence.isBlank(). */
public final class StringUtil {
    private StringUtil() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
