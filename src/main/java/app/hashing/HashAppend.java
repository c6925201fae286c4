/*
 * A single static step, forwarded to hashing.HashAppend.hashLong, that folds a long into a running
 * int hash.
 */
package app.hashing;

/** app.hashing.HashAppend: the minifier's outlined hash step of the app's hashCode bodies. */
public final class HashAppend {
    private HashAppend() {}

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int mix(int acc, long value, int multiplier) {
        return hashing.HashAppend.hashLong(acc, value, multiplier);
    }
}
