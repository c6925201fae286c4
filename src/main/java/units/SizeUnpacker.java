/*
 * Splits a packed DpSize Long into its two Dp floats: the width is in the high 32 bits and the
 * height in the low 32 bits.
 */
package units;

/** Bridge: units.SizeUnpacker unpacks a packed DpSize. */
public final class SizeUnpacker {
    private SizeUnpacker() {}

    /** DpSize.width */
    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
    /** DpSize.height */
    public static float heightOf(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
