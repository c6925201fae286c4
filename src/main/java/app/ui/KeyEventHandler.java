/*
 * Handles a key event for a navigable list and returns whether the event was consumed. A back key
 * calls onBack. While the navigation state's animator is running, every other key is consumed and
 * nothing else happens. Otherwise a previous key, or a next key when reverseDirection is set,
 * launches a FocusMoveTask built with -1 in the task scope. The opposite key moves the navigator
 * by 1 directly. Any other key returns false.
 */
package app.ui;

import android.view.KeyEvent;

import focus.DefaultViewNavigator;
import focus.ViewNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import input.KeyEventWrapper;
import scrolling.NavigationState;
import tasks.TaskScope;
import tasks.Tasks;

public final class KeyEventHandler implements Function1 {
    public final Function0 onBack;
    public final NavigationState navState;
    public final boolean reverseDirection;
    public final ViewNavigator scrollState;
    public final TaskScope scope;

    public KeyEventHandler(Function0 onBack, NavigationState navState, boolean reverseDirection, ViewNavigator scrollState, TaskScope scope) {
        this.onBack = onBack;
        this.navState = navState;
        this.reverseDirection = reverseDirection;
        this.scrollState = scrollState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
        if (MenuKt.isBackKey(keyEvent)) {
            this.onBack.invoke();
            return Boolean.TRUE;
        }
        // This check comes after the back check, so back still works during an animation.
        if (this.navState.animator.isRunning()) {
            return Boolean.TRUE;
        }
        boolean reverse = this.reverseDirection;
        NavigationState navigationState = this.navState;
        ViewNavigator navigator = this.scrollState;
        // The key order is swapped when the direction is reversed.
        if (reverse ? MenuKt.isNextKey(keyEvent) : MenuKt.isPreviousKey(keyEvent)) {
            // Moving back is done asynchronously through a launched task, while moving forward
            // below is a direct call.
            FocusMoveTask task = new FocusMoveTask(navigationState, -1, navigator, 2, null);
            Tasks.launch(this.scope, null, null, task, 3);
            return Boolean.TRUE;
        }
        if (this.reverseDirection ? MenuKt.isPreviousKey(keyEvent) : MenuKt.isNextKey(keyEvent)) {
            ((DefaultViewNavigator) navigator).move(1, true);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
