/*
 * Holds an input value entity together with a list of items. Both references are stored as given,
 * with no copy and no null check.
 */
package app.snapshot;

import java.util.List;

public final class ConversationSnapshot {

    public final InputValueEntity inputValue;

    public final List items;

    public ConversationSnapshot(InputValueEntity inputValue, List items) {
        this.inputValue = inputValue;
        this.items = items;
    }
}
