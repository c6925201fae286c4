/*
 * Builds one StringBuilder from five parts in order, objects by their toString, and returns it
 * unfinished so the caller can append more.
 */
package text;

/** Bridge: text.StringBuilders.builderOf is the minifier's outlined StringBuilder chain (new StringBuilder(a).append(b)...). */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        // A null first part throws NullPointerException here; the later parts may be null and
        // appear as "null".
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
