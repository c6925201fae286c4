/*
 * INSTANCE and instance both hold kotlin.Unit.INSTANCE, so Java code can name it either way.
 */
package base;

/** Bridge: kotlin.Unit under the minifier's name base.Unit (Java callers read its static fields). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
