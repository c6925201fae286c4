/*
 * One stateless shared instance, returned by DefaultsProvider(1) as the empty default.
 */
package app.theme;

public final class EmptyHolder {
    public static final EmptyHolder instance = new EmptyHolder();
}
