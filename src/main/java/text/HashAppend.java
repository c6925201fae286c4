/*
 * Static string helpers: one finishes a builder the caller owns, the other joins two strings.
 */
package text;

/** Bridge: text.HashAppend holds the minifier's outlined string building (append then toString, concatenation). */
public final class HashAppend {
    private HashAppend() {}

    /** sb.append(value).append(end).toString() */
    public static String finishWith(StringBuilder sb, int value, char end) {
        // Mutates the caller's builder: "id=" with 42 and ';' returns "id=42;" and the builder
        // keeps that text.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }
}
