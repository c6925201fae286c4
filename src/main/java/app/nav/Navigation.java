package app.nav;

import app.factory.ValueFactory;

public abstract class Navigation {
    public static final g1.u_2 local;

    static {
        // The factory supplies the default value whenever no value is provided for this local.
        ValueFactory factory = new ValueFactory(5);
        local = new g1.u_2(factory);
    }
}
