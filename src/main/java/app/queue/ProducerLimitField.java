/*
 * Adds the volatile cached limit r, the index offer may reach before it rereads t. It starts at 0,
 * so the first offer recomputes it.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerLimitField extends PadLevelTwo {
    public static final AtomicLongFieldUpdater producerLimitUpdater = AtomicLongFieldUpdater.newUpdater(ProducerLimitField.class, "r");
    public volatile long r;

    public ProducerLimitField(int i) {
        super(i);
    }
}
