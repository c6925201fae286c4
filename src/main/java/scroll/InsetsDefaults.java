/*
 * Supplies one shared InsetsDefaults value that holds no state.
 */
package scroll;

/** Written from request2.ServiceFactory index 20's call, which returns InsetsDefaults.instance; no file says what it holds (plain guess: one shared instance, no members). */
public final class InsetsDefaults {
    public static final InsetsDefaults instance = new InsetsDefaults();

    /**
     * The private constructor keeps instance the only object, made once when the class loads.
     */
    private InsetsDefaults() {
    }
}
