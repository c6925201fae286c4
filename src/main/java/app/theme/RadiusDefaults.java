package app.theme;

import runtime.StaticLocal;

public abstract class RadiusDefaults {
    public static final Radius radii;

    public static final StaticLocal radiiLocal;

    static {
        // The full value of 999 dp is far above the other steps.
        radii = new Radius(0, 2, 4, 6, 8, 10, 12, 16, 24, 32, 999);
        DefaultsProvider defaultsProvider = new DefaultsProvider(2);
        radiiLocal = new StaticLocal(defaultsProvider);
    }
}
