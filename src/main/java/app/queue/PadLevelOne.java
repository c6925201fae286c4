/*
 * Pass-through layer in the queue hierarchy that only forwards the capacity.
 */
package app.queue;

public abstract class PadLevelOne extends ProducerLimitField {
    public PadLevelOne(int i) {
        super(i);
    }
}
