/*
 * Immutable set of five float values, compared pair by pair with t3.DpJ.b and hashed in field
 * order.
 */
package app.ui;

public final class FloatEdges {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    public FloatEdges(float first, float second, float third, float fourth, float extra, float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof FloatEdges)) {
                FloatEdges other = (FloatEdges) obj;
                // All five pairs must pass t3.DpJ.b; the first mismatch stops the chain and
                // returns false.
                if (t3.DpJ.b(this.first, other.first) && t3.DpJ.b(this.second, other.second) && t3.DpJ.b(this.third, other.third) && t3.DpJ.b(this.fourth, other.fourth) && t3.DpJ.b(this.fifth, other.fifth)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode(first) times 31 and is then fed second, third and
        // fourth in turn through r0.c_2.c with 31; the hash of fifth is added last, with no
        // multiplier.
        int c = r0.c_2.c(this.second, Float.hashCode(this.first) * 31, 31);
        int c2 = r0.c_2.c(this.third, c, 31);
        int c3 = r0.c_2.c(this.fourth, c2, 31);
        return Float.hashCode(this.fifth) + c3;
    }
}
