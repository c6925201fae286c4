/*
 * Exposes Kotlin's lazy modes to Java: SYNCHRONIZED locks so the initializer runs once,
 * PUBLICATION lets racing threads run it but keeps the first result, and NONE never locks.
 */
package lang;

/** Bridge: kotlin.LazyThreadSafetyMode's constants under the minifier's name lang.LazyMode (Java callers). */
public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
