/*
 * Immutable value type for six spacing sizes kept as raw floats; equals, hashCode and toString all
 * walk the same six fields in declaration order through DpValues and HashAppend helpers.
 */
package app.theme;

import text.StringBuilders;
import unit.DpValues;
import util.HashAppend;

public final class Dimensions {
    public final float spacing0;
    public final float spacing1;
    public final float spacing2;
    public final float spacing3;
    public final float spacing4;
    public final float spacing5;

    /**
     * Values are stored as given, with no checks; DimensionDefaults passes int literals that Java
     * widens, so 4 arrives as 4.0f.
     */
    public Dimensions(float spacing0, float spacing1, float spacing2, float spacing3, float spacing4, float spacing5) {
        this.spacing0 = spacing0;
        this.spacing1 = spacing1;
        this.spacing2 = spacing2;
        this.spacing3 = spacing3;
        this.spacing4 = spacing4;
        this.spacing5 = spacing5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) other;
        // Compares field by field with DpValues.equal and stops at the first mismatch; adding a
        // field means extending this chain, hashCode and toString together.
        return DpValues.equal(this.spacing0, dimensions.spacing0) && DpValues.equal(this.spacing1, dimensions.spacing1) && DpValues.equal(this.spacing2, dimensions.spacing2) && DpValues.equal(this.spacing3, dimensions.spacing3) && DpValues.equal(this.spacing4, dimensions.spacing4) && DpValues.equal(this.spacing5, dimensions.spacing5);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with spacing0's hash times 31, folds spacing1 to spacing4 through
        // hashStep one at a time, and adds spacing5's hash last without scaling; it must cover the
        // same fields as equals.
        int hash0 = Float.hashCode(this.spacing0) * 31;
        int hash1 = HashAppend.hashStep(this.spacing1, hash0, 31);
        int hash2 = HashAppend.hashStep(this.spacing2, hash1, 31);
        int hash3 = HashAppend.hashStep(this.spacing3, hash2, 31);
        int hash4 = HashAppend.hashStep(this.spacing4, hash3, 31);
        return Float.hashCode(this.spacing5) + hash4;
    }

    /**
     * The printed label keeps the DalteNorDimension name, which differs from the class name.
     */
    @Override
    public final String toString() {
        String text0 = DpValues.asString(this.spacing0);
        String text1 = DpValues.asString(this.spacing1);
        String text2 = DpValues.asString(this.spacing2);
        String text3 = DpValues.asString(this.spacing3);
        String text4 = DpValues.asString(this.spacing4);
        String text5 = DpValues.asString(this.spacing5);
        // The text is built in three calls of 5, 4 and 4 pieces, 13 in all (six labels, six values
        // and the closing parenthesis); each call ends on a label and the next starts with that
        // label's value.
        StringBuilder sb = StringBuilders.builderOf("DalteNorDimension(spacing0=", text0, ", spacing1=", text1, ", spacing2=");
        HashAppend.appendAll(sb, text2, ", spacing3=", text3, ", spacing4=");
        return HashAppend.appendAllToString(sb, text4, ", spacing5=", text5, ")");
    }
}
