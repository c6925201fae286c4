package app.state2;

import app.billing.reflect.CollectionUtils;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.Element2;
import kotlin.jvm.functions.Function2;

public final class KeyedContextElement implements Element2 {

    /**
     * A shared key; getKey always returns it, so a lookup by Key finds this element.
     */
    public static final EmptySlotMarker Key = new EmptySlotMarker(6);

    // region: CoroutineContext

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CollectionUtils.plusContext(this, context);
    }

    @Override
    public final Element2 get(ContextKey key) {
        return CollectionUtils.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CollectionUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // This is a single element, so fold applies the operation once, to the initial value and
        // this.
        return operation.invoke(initial, this);
    }

    // endregion: CoroutineContext

    // region: Element

    @Override
    public final ContextKey getKey() {
        return Key;
    }

    // endregion: Element
}
