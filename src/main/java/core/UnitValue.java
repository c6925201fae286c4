/*
 * Exposes the single kotlin.Unit instance through two static fields that hold the same object.
 */
package core;

/** Bridge: kotlin.Unit under the minifier's name core.UnitValue (Java callers read its static fields). */
public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
