/*
 * Lets Java code return or compare against Kotlin's single Unit object by name.
 */
package lang;

/** Bridge: kotlin.Unit under the minifier's name lang.Unit (Java callers read its static fields). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
