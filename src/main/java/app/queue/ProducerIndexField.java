/*
 * Adds the volatile producer index p, the number of slots ever claimed, and the updater offer uses
 * to claim slots by compare-and-set.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerIndexField extends BoundedArrayQueue {
    public static final AtomicLongFieldUpdater producerIndexUpdater = AtomicLongFieldUpdater.newUpdater(ProducerIndexField.class, "p");
    public volatile long p;

    public ProducerIndexField(int i) {
        super(i);
    }
}
