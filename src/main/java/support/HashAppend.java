/*
 * hashCode and toString bodies can each finish a step with one static call.
 */
package support;

/** support.HashAppend: the minifier's outlined hash step and toString tail of the app's data classes. */
public final class HashAppend {
    private HashAppend() {}

    /** (acc + hash of value, 0 for null) * multiplier */
    public static int combine(int acc, int multiplier, String value) {
        return hashing.HashAppend.mixString(acc, multiplier, value);
    }

    /** sb.append(value).append(end).toString() */
    public static String appendValue(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        // sb itself keeps the appended text. Starting from "P(x=", value 5 with ')' returns
        // "P(x=5)".
        return sb.toString();
    }
}
