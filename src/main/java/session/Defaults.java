/*
 * Holds one eagerly created shared instance and no other state.
 */
package session;

public final class Defaults {
    public static final Defaults instance = new Defaults();
}
