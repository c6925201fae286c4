/*
 * Gives data classes static hashCode and toString steps; most delegate to hashing.HashAppend,
 * while appendAndBuild and builderOf do their work here. A hashCode threads one accumulator
 * through successive calls, each result becoming the next acc. A toString starts a builder with
 * builderOf, extends it with appendAll and closes it with appendAllToString or appendAndBuild.
 */
package util;

/** util.HashAppend: the minifier's outlined hash steps and toString chains of the app's data classes. */
public final class HashAppend {
    private HashAppend() {}

    /** (acc + hash of value, 0 for null) * multiplier */
    public static int combineString(int acc, int multiplier, String value) {
        return hashing.HashAppend.mixString(acc, multiplier, value);
    }

    /** (acc + Boolean.hashCode(value)) * multiplier */
    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return hashing.HashAppend.hashBoolean(acc, multiplier, value);
    }

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int hashStep(float value, int acc, int multiplier) {
        // Unlike the other hash steps, value comes first here, and appendHash takes it second, so
        // callers must follow each signature's order.
        return hashing.HashAppend.hashFloat(value, acc, multiplier);
    }

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int appendHash(int acc, long value, int multiplier) {
        return hashing.HashAppend.hashLong(acc, value, multiplier);
    }

    /** Appends value, label, value, label (the next label waits for its value). */
    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return hashing.HashAppend.appendPair(sb, a, b, c, d);
    }

    /** Appends the last value, label, value and closing text, then gives back the whole text. */
    public static String appendAllToString(StringBuilder sb, String a, String b, String c, String d) {
        return hashing.HashAppend.finishWithPair(sb, a, b, c, d);
    }

    /** The same closing step under its other name. */
    public static String appendAndBuild(StringBuilder sb, String a, String b, String c, String d) {
        // Runs appendAll and then toString, not hashing.HashAppend.finishWithPair as
        // appendAllToString does.
        return appendAll(sb, a, b, c, d).toString();
    }

    /** new StringBuilder(prefix).append(value).append(label) */
    public static StringBuilder builderOf(long value, String prefix, String label) {
        // For example, builderOf(42, "Size(width=", ", height=") yields a builder holding
        // "Size(width=42, height=".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(label);
        return sb;
    }
}
