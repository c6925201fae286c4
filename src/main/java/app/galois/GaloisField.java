/*
 * Multiplies in a binary finite field through exponent and logarithm tables built once per
 * instance, with ready-made instances for sizes 16 to 4096.
 */
package app.galois;

import app.galois.b_2;
import support.HashAppend;

public final class GaloisField {
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_1024;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final b_2 zeroPoly;

    public final int multiply(int i, int i2) {
        // Zero has no logarithm, so a zero factor returns 0 before any table lookup.
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Adds the logarithms modulo size - 1 and maps back: in FIELD_16, multiply(8, 2) =
        // expTable[(3 + 1) % 15] = expTable[4] = 3.
        return this.expTable[(iArr[i2] + iArr[i]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return HashAppend.appendValue(sb, this.size, ')');
    }

    static {
        GaloisField galoisField = new GaloisField(1033, 1024, 1);
        FIELD_1024 = galoisField;
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_4096 = new GaloisField(4201, 4096, 1);
    }

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        // Exponent table: successive powers of 2, reduced by the primitive polynomial.
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            // A value past size - 1 is folded back with the primitive; for FIELD_16 (primitive
            // 19), doubling 8 gives 16, which reduces to (16 ^ 19) & 15 = 3.
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // Stops at size - 2 because the last exponent entry repeats 1 (in FIELD_16, expTable[15]
        // is 1), which would overwrite logTable[1] = 0.
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zeroPoly = new b_2(this, new int[]{0});
    }
}
