/*
 * Coroutine context element whose key is one static EmptySlotMarker shared by every instance, so
 * adding a second instance to a context replaces the first. Combining, lookup and key removal use
 * the standard default implementations. fold applies the operation once, with this element as the
 * only item.
 */
package app.state2;

import app.billing.reflect.CollectionUtils;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

public final class KeyedContextElement implements Element {

    public static final EmptySlotMarker Key = new EmptySlotMarker(6);

    // region: CoroutineContext

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    // endregion: CoroutineContext

    // region: Element

    @Override
    public final Key getKey() {
        return Key;
    }

    // endregion: Element
}
