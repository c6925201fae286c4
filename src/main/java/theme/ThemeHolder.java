/*
 * The only instance is the static instance field; the private constructor stops any other from
 * being made.
 */
package theme;

/** Written from request2.ServiceFactory index 27's call, which returns ThemeHolder.instance; no file says what it holds (plain guess: one shared instance, no members). */
public final class ThemeHolder {
    public static final ThemeHolder instance = new ThemeHolder();

    private ThemeHolder() {
    }
}
