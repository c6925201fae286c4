/*
 * Concrete bounded queue. offer claims a slot with a compare-and-set on the producer index p, then
 * publishes the element with lazySet. poll and peek work from the consumer index t. The cached
 * limit r spares offer from reading t until p reaches r. Because a slot is claimed before it is
 * written, a reader may find p ahead of a still-null slot, and it spins until the element appears.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedSpscQueue extends ConsumerIndexedQueue {
    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            // Null is rejected with a NullPointerException, because a null slot means empty or
            // unwritten.
            throw null;
        }
        AtomicReferenceArray buffer = this.buffer;
        long limit = this.r;
        long mask = this.mask;
        while (true) {
            long index = this.p;
            if (index >= limit) {
                long capacity = mask + 1;
                long newLimit = this.t + capacity;
                // Example: capacity 8 and t 3 give a new limit of 11; with p at 11 the queue is
                // full and offer returns false.
                if (index >= newLimit) {
                    return false;
                }
                producerLimitUpdater.lazySet(this, newLimit);
                limit = newLimit;
            }
            // A failed compare-and-set means p moved, so the loop rereads it and retries.
            if (producerIndexUpdater.compareAndSet(this, index, index + 1)) {
                buffer.lazySet((int) (mask & index), obj);
                return true;
            }
        }
    }

    @Override
    public final Object peek() {
        AtomicReferenceArray buffer = this.buffer;
        long index = this.t;
        int offset = (int) (this.mask & index);
        Object item = buffer.get(offset);
        if (item != null) {
            return item;
        }
        if (index == this.p) {
            return null;
        }
        // A producer has claimed the slot but not written it yet
        Object pending;
        do {
            pending = buffer.get(offset);
        } while (pending == null);
        return pending;
    }

    @Override
    public final Object poll() {
        long index = this.t;
        int offset = (int) (this.mask & index);
        AtomicReferenceArray buffer = this.buffer;
        Object item = buffer.get(offset);
        if (item == null) {
            if (index == this.p) {
                return null;
            }
            do {
                item = buffer.get(offset);
            } while (item == null);
        }
        // The slot is cleared before t advances, so a producer whose new limit counts this slot
        // finds it empty.
        buffer.lazySet(offset, null);
        consumerIndexUpdater.lazySet(this, index + 1);
        return item;
    }

    public BoundedSpscQueue(int i) {
        super(i);
    }
}
