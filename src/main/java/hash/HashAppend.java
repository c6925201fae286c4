/*
 * Forwards to hashing.HashAppend.hashBoolean with the same argument order: append(0, 31, true) is
 * 1231 * 31 = 38161.
 */
package hash;

/** hash.HashAppend: the minifier's outlined hash step of the app's hashCode bodies. */
public final class HashAppend {
    private HashAppend() {}

    /** (acc + Boolean.hashCode(value)) * multiplier */
    public static int append(int acc, int multiplier, boolean value) {
        return hashing.HashAppend.hashBoolean(acc, multiplier, value);
    }
}
