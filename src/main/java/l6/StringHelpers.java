/*
 * Appends two values to a builder and returns all its text, e.g. a builder holding x with 1 and y
 * gives x1y.
 */
package l6;

/** Bridge: l6.StringHelpers, R8's outlined StringBuilder chains under a readable name. */
public final class StringHelpers {
    private StringHelpers() {}

    /** builder.append(a).append(b).toString(). */
    public static String concat(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }
}
