/*
 * LazyValue subclass that adds nothing, forwarding the callback, dispatch lambda, factory kind and
 * flags to its parent constructor.
 */
package session;

import app.di.factories.FactoryKind;
import app.network2.DispatchLambda;
import app.network2.LazyValue;

import kotlin.jvm.functions.Function1;

public final class ConversationLoader extends LazyValue {
    public ConversationLoader(Function1 callback, DispatchLambda dispatchLambda, FactoryKind factoryKind, int flags) {
        super(callback, dispatchLambda, factoryKind, flags);
    }
}
