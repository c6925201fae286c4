/*
 * Both static fields, VALUE and INSTANCE, hold kotlin.Unit.INSTANCE for Java code.
 */
package base;

/** Bridge: kotlin.Unit under the minifier's name base.Done (Java callers read its static fields). */
public final class Done {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
