/*
 * Static forwarders to hashing.HashAppend. combine is one hash step, while append and then finish
 * build a data class's toString from alternating labels and values. Each method returns exactly
 * what its delegate returns.
 */
package app.util;

/** app.util.HashAppend: the minifier's outlined hash step and toString chains of the app's data classes. */
public final class HashAppend {
    /**
     * Private, so the class cannot be instantiated.
     */
    private HashAppend() {}

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int combine(int acc, long value, int multiplier) {
        return hashing.HashAppend.hashLong(acc, value, multiplier);
    }

    /** Appends value, label, value, label (the next label waits for its value). */
    public static StringBuilder append(StringBuilder sb, String a, String b, String c, String d) {
        return hashing.HashAppend.appendPair(sb, a, b, c, d);
    }

    /** Appends the last value, label, value and closing text, then gives back the whole text. */
    public static String finish(StringBuilder sb, String a, String b, String c, String d) {
        return hashing.HashAppend.finishWithPair(sb, a, b, c, d);
    }
}
