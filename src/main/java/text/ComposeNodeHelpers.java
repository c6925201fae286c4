/*
 * Joins three strings left to right; a null argument appears as the text "null".
 */
package text;

/** Bridge: text.ComposeNodeHelpers.concat is the minifier's outlined concatenation of three strings. */
public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
