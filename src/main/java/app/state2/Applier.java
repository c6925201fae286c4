/*
 * Interface for editing a node tree around a current node. By default applyChange calls the given
 * function with getCurrent() and the node, and onEndChanges does nothing unless overridden.
 */
package app.state2;

import kotlin.jvm.functions.Function2;

public interface Applier {

    default void onEndChanges() {
    }

    default void applyChange(Object node, Function2 modifier2) {
        modifier2.invoke(getCurrent(), node);
    }

    void insertBottomUp(int index, Object node);

    void down(Object node);

    void up();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void insertTopDown(int index, Object node);

    Object getCurrent();
}
