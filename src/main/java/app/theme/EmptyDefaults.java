package app.theme;

import runtime.StaticLocal;

/**
 * Static local whose provider returns EmptyHolder.instance.
 */
public abstract class EmptyDefaults {
    public static final StaticLocal emptyLocal;

    static {
        DefaultsProvider defaultsProvider = new DefaultsProvider(1);
        emptyLocal = new StaticLocal(defaultsProvider);
    }
}
