/*
 * Adds the volatile consumer index t and an updater used to advance it after each removal.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ConsumerIndexedQueue extends PadLevelOne {
    public static final AtomicLongFieldUpdater consumerIndexUpdater = AtomicLongFieldUpdater.newUpdater(ConsumerIndexedQueue.class, "t");
    public volatile long t;

    public ConsumerIndexedQueue(int i) {
        super(i);
    }
}
