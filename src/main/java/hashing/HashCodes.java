package hashing;

/** hashing.HashCodes: the minifier's outlined hash step of the app's hashCode bodies. */
public final class HashCodes {
    private HashCodes() {}

    /** (acc + Boolean.hashCode(value)) * multiplier */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
