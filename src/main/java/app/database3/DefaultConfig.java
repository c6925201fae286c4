/*
 * A LazyValue subclass that only forwards its four constructor arguments to the superclass and
 * offers one shared DEFAULT instance.
 */
package app.database3;

import app.di.factories.FactoryKind;

import app.network2.DispatchLambda;
import app.network2.LazyValue;

import kotlin.jvm.functions.Function1;

public final class DefaultConfig extends LazyValue {
    /**
     * Built with ContextFactory.INSTANCE as the callback, no dispatcher or kind, and flags 6.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig(ContextFactory.INSTANCE, null, null, 6);

    public DefaultConfig(Function1 callback, DispatchLambda dispatcher, FactoryKind kind, int flags) {
        super(callback, dispatcher, kind, flags);
    }
}
