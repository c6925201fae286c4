/*
 * Same singleton as lang.Unit.INSTANCE, so values from either name compare as identical.
 */
package lang;

/** Bridge: kotlin.Unit under the minifier's name lang.UnitValue (Java callers read its static fields). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
