/*
 * Folds a long into a running int hash: hash 1, value 2 and multiplier 31 give (1 + 2) * 31 = 93;
 * overflow wraps.
 */
package foundation;

/** Bridge: foundation.HashAppend.append is the minifier's outlined hash step (hash + Long.hashCode(value)) * multiplier. */
public final class HashAppend {
    private HashAppend() {}

    public static int append(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
