/*
 * Base of a bounded queue built on an AtomicReferenceArray whose length is the requested capacity
 * rounded up to a power of two. Only the buffer and mask are kept here. The consumer index t and
 * producer index p are fields of subclasses, and both indices only grow, reaching slots through
 * the mask.
 */
package app.queue;

import app.ui.ErrorHelper;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class BoundedArrayQueue extends AbstractQueue {
    public final AtomicReferenceArray buffer;
    public final int mask;

    public BoundedArrayQueue(int capacity) {
        // 1073741824 is 2^30, the largest power of two an int can hold, so a larger capacity has
        // nothing to round up to.
        if (capacity > 1073741824) {
            throw new IllegalArgumentException(ErrorHelper.format(capacity, "There is no larger power of 2 int for value:", " since it exceeds 2^31."));
        }
        if (capacity < 0) {
            throw new IllegalArgumentException(ErrorHelper.format(capacity, "Given value:", ". Expecting value >= 0."));
        }
        // Round the capacity up to the next power of two
        int size = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        // Example: capacity 5 gives numberOfLeadingZeros(4) = 29, size 1 << 3 = 8, mask 7;
        // capacities 0 and 1 both give size 1, because Java takes a shift of 32 as a shift of 0.
        this.mask = size - 1;
        this.buffer = new AtomicReferenceArray(size);
    }

    @Override
    public final void clear() {
        // Drains the queue through the subclass's poll until poll returns null.
        while (poll() != null) {
        }
    }

    @Override
    public final boolean isEmpty() {
        // Empty once the consumer index has caught up with the producer index; the casts require
        // the concrete class to extend both ConsumerIndexedQueue and ProducerIndexField.
        return ((ConsumerIndexedQueue) this).t >= ((ProducerIndexField) this).p;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayQueueIterator(((ConsumerIndexedQueue) this).t, ((ProducerIndexField) this).p, this.mask, this.buffer);
    }

    @Override
    public final int size() {
        ConsumerIndexedQueue queue = (ConsumerIndexedQueue) this;
        long consumerIndex = queue.t;
        // Retry until the consumer index is stable around the producer index read
        while (true) {
            long producerIndex = ((ProducerIndexField) this).p;
            long consumerIndexAfter = queue.t;
            if (consumerIndex == consumerIndexAfter) {
                // The count is clamped: negative values report 0, and values above the buffer
                // length report the buffer length.
                long count = (producerIndex - consumerIndexAfter) / 1;
                int capacity = this.mask + 1;
                if (count < 0L) {
                    return 0;
                }
                if (capacity != -1 && count > capacity) {
                    return capacity;
                }
                if (count > 2147483647L) {
                    return Integer.MAX_VALUE;
                }
                return (int) count;
            }
            consumerIndex = consumerIndexAfter;
        }
    }

    @Override
    public final String toString() {
        return getClass().getName();
    }
}
