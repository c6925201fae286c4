/*
 * Shared pools: intArrays hands out int pages, and pageTables hands out tables of them.
 */
package app.pool;

public abstract class BufferPools {
    public static final PoolFactory intArrays = new PoolFactory(1000, 1);
    public static final PoolFactory pageTables = new PoolFactory(1000, 0);
}
