/*
 * Created once at class initialization; the private constructor stops outside code from making
 * more.
 */
package shared;

/** Written from request2.ServiceFactory index 10's call, which returns Singletons.instance; no file says what it holds (plain guess: one shared instance, no members). */
public final class Singletons {
    public static final Singletons instance = new Singletons();

    private Singletons() {
    }
}
