/*
 * Response2 whose get returns the long given to the constructor.
 */
package app.render;

import producers.Response2;

public final class FixedLongSupplier implements Response2 {
    public final int kind;
    public final long value;

    public FixedLongSupplier(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override // producers.Response2
    public final long get() {
        // Both branches return value, so value 42 gives 42 for kind 0 or kind 7.
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
