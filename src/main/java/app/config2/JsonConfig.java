package app.config2;

import cw.a_2;

import app.network2.d_2;

public abstract class JsonConfig {
    /**
     * Built once when the class loads, then shared.
     */
    public static final a_2 json;
    static {
        d_2 dispatch = new d_2(14);

        a_2 builder = new a_2();
        dispatch.invoke(builder);
        json = builder;
    }
}
