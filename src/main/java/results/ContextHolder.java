/*
 * There is a single instance, built when the class loads, and the private constructor stops any
 * other from being made.
 */
package results;

/** Written from request2.ServiceFactory index 25's call, which returns ContextHolder.instance; no file says what it holds (plain guess: one shared instance, no members). */
public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    private ContextHolder() {
    }
}
