/*
 * Stateless pointer-input handler whose invoke returns Unit at once, so a gesture block using it
 * ends without reading any pointer event.
 */
package app.ui.widget;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import core.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * One shared instance; the class has no fields, so reuse carries no per-use state.
     */
    public static final PointerHandler instance = new PointerHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.instance;
    }
}
