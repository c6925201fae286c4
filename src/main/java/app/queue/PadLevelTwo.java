/*
 * Pass-through layer in the queue hierarchy that only forwards the capacity.
 */
package app.queue;

public abstract class PadLevelTwo extends ProducerIndexField {
    public PadLevelTwo(int i) {
        super(i);
    }
}
