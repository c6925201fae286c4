/*
 * VALUE and INSTANCE both hold kotlin.Unit.INSTANCE, the one Unit value, for Java code.
 */
package base;

/** Bridge: kotlin.Unit under the minifier's name base.UnitValue (Java callers read its static fields). */
public final class UnitValue {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
