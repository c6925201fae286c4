/*
 * Adapts a ServiceDefinitions target to java.util.function.BiConsumer, forwarding both accepted
 * arguments to its invoke.
 */
package app.network;

import app.modules.ServiceDefinitions;
import java.util.function.BiConsumer;


public final class BiConsumerAdapter implements BiConsumer {

    public final int kind;
    public final Object target;

    public BiConsumerAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Kinds 0 and 1 act the same; the cast happens on each call, so a target of another type
        // throws ClassCastException inside accept. Any other kind throws
        // UnsupportedOperationException every time.
        switch (this.kind) {
            case 0:
                ((ServiceDefinitions) this.target).invoke(obj, obj2);
                break;
            case 1:
                ((ServiceDefinitions) this.target).invoke(obj, obj2);
                break;
            default:
                throw new UnsupportedOperationException("app.network.BiConsumerAdapter kind " + this.kind + " is a library body (app/network/BiConsumerAdapter.library.java)");
        }
    }

}
