/*
 * Exposes Roboto font handles as static Lazy fields built from ResourceSupplier ids 9 to 17.
 */
package app.drawables;

import util.Lazies;

import kotlin.Lazy;

public abstract class FontRegistry {

    public static final Lazy resource0;

    public static final Lazy resource2;

    public static final Lazy resource1;

    public static final Lazy resource3;

    public static final Lazy resource4;

    static {
        // Field numbers are not in id order: resource0 is roboto_bold (9), resource2 is condensed
        // regular (11), resource1 is light (13), resource3 is medium (14) and resource4 is regular
        // (15).
        resource0 = Lazies.lazy(new ResourceSupplier(9));

        Lazies.lazy(new ResourceSupplier(10));

        resource2 = Lazies.lazy(new ResourceSupplier(11));

        Lazies.lazy(new ResourceSupplier(12));

        resource1 = Lazies.lazy(new ResourceSupplier(13));

        resource3 = Lazies.lazy(new ResourceSupplier(14));

        resource4 = Lazies.lazy(new ResourceSupplier(15));

        Lazies.lazy(new ResourceSupplier(16));

        Lazies.lazy(new ResourceSupplier(17));
    }
}
