/*
 * Gives static building blocks for hashCode and toString bodies. Each mix or hash method adds one
 * field's hash to the accumulator and multiplies by multiplier, so a chain of calls builds a
 * polynomial hash. Where a mix and a hash method share a type, the mix one forwards, so both
 * agree. The append helpers extend a StringBuilder in the given order, and logMessage joins two
 * strings before logging.
 */
package hashing;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * hashing.HashAppend: the minifier's outlined steps of the app's data-class hashCode/toString
 * bodies (one hash step (acc + hash(value)) * multiplier; StringBuilder append chains) and one
 * outlined log call. The argument order of each step is the one its call sites use.
 */
public final class HashAppend {
    private HashAppend() {}

    /** (acc + Integer.hashCode(value)) * multiplier */
    public static int mixInt(int value, int acc, int multiplier) {
        // Integer.hashCode is the value itself: mixInt(5, 2, 31) is (2 + 5) * 31 = 217.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int mixFloat(float value, int acc, int multiplier) {
        return hashFloat(value, acc, multiplier);
    }

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int mixLong(int acc, long value, int multiplier) {
        return hashLong(acc, value, multiplier);
    }

    /** (acc + hash of value, 0 for null) * multiplier */
    public static int mixString(int acc, int multiplier, String value) {
        // A null string adds 0: mixString(3, 31, null) is 93.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        // true hashes to 1231 and false to 1237; int overflow wraps silently.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int hashLong(int acc, long value, int multiplier) {
        // Long.hashCode xors the two 32-bit halves, so 5L hashes to 5.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int hashFloat(float value, int acc, int multiplier) {
        // Float.hashCode rests on floatToIntBits, so 0.0f and -0.0f differ and all NaNs hash
        // alike.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** sb.append(value).append(end).toString() */
    public static String finishWithFloat(StringBuilder sb, float value, char end) {
        // end is appended as a character, not as its numeric code.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends value, label, value, label (the next label waits for its value). */
    public static StringBuilder appendPair(StringBuilder sb, String a, String b, String c, String d) {
        // No separators are added between the four strings.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /** Appends the last value, label, value and closing text, then gives back the whole text. */
    public static String finishWithPair(StringBuilder sb, String a, String b, String c, String d) {
        return appendPair(sb, a, b, c, d).toString();
    }

    /** logger.log(level, message + detail) */
    public static void logMessage(String message, String detail, Logger logger, Level level) {
        // The message is joined before the call, even when level is off for logger.
        logger.log(level, message + detail);
    }
}
