/*
 * Holds one long constant with all 64 bits set, built by OR-ing two all-ones 32-bit halves.
 */
package app.callbacks;

public abstract class AllOnesLong {

  public static final long ALL_ONES = (((long) -1) << 32) | ((long) (((long) -1) & 0xFFFFFFFFL));

}
