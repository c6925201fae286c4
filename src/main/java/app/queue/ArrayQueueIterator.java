/*
 * Walks a window of a power-of-two ring buffer, from a start index up to but excluding an end
 * index, without removing anything. The indices are absolute counters mapped to slots by masking,
 * so with mask 7 index 9 reads slot 1. Null slots, whether consumed or not yet written, are
 * skipped, and the next item is always fetched one step ahead.
 */
package app.queue;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ArrayQueueIterator implements Iterator {
    public final long endIndex;
    public final int mask;
    public Object nextItem;
    public long nextIndex;
    public final AtomicReferenceArray buffer;

    public ArrayQueueIterator(long startIndex, long endIndex, int mask, AtomicReferenceArray buffer) {
        this.nextIndex = startIndex;
        this.endIndex = endIndex;
        this.mask = mask;
        this.buffer = buffer;
        // Fetches the first item here so that hasNext is already correct before next is ever
        // called.
        this.nextItem = findNext();
    }

    // Skips empty slots up to endIndex
    public final Object findNext() {
        long index;
        Object item;
        do {
            index = this.nextIndex;
            if (index >= this.endIndex) {
                return null;
            }
            this.nextIndex = index + 1;
            item = this.buffer.get((int) (this.mask & index));
        } while (item == null);
        return item;
    }

    @Override
    public final boolean hasNext() {
        return this.nextItem != null;
    }

    @Override
    public final Object next() {
        Object obj = this.nextItem;
        if (obj == null) {
            throw new NoSuchElementException();
        }
        // Prefetches the following item before returning, so a null nextItem means the window is
        // used up.
        this.nextItem = findNext();
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
