package app.database3;

import pq.o_2;

public final class SecondaryFactory extends InputSlotFactory {
    /**
     * Adds no behaviour; it only fixes the concrete type passed to InputSlotFactory.
     */
    public SecondaryFactory(String name, o_2 function, int value) {
        super(name, function, value);
    }
}
