/*
 * Builds one Koin Module when the class loads, letting DispatchLambda(14) fill it before it is
 * published as json.
 */
package app.config2;

import org.koin.core.module.Module;

import app.network2.DispatchLambda;

public abstract class JsonConfig {
    public static final Module json;
    static {
        DispatchLambda dispatch = new DispatchLambda(14);

        Module builder = new Module();
        dispatch.invoke(builder);
        json = builder;
    }
}
