/*
 * Immutable value type for eleven corner radius steps, none through full, kept as raw floats.
 * equals, hashCode and toString each walk the same eleven fields in declaration order through
 * DpValues and HashAppend helpers, so a new field has to be added to all three and to the
 * constructor.
 */
package app.theme;

import helpers.ComposeNodeHelpers;
import text.StringBuilders;
import unit.DpValues;
import util.HashAppend;

public final class Radius {
    public final float none;
    public final float roundedSm;
    /**
     * default is a reserved word in Java, so it can't serve as the field name.
     */
    public final float defaultRadius;
    public final float md;
    public final float lg;
    public final float lgPlus;
    public final float xl;
    public final float twoXl;
    public final float threeXl;
    public final float fourXl;
    public final float full;

    /**
     * Stores values as given, with no check of order or sign; RadiusDefaults passes ints 0 to 999
     * that widen to float, so 999 arrives as 999.0f.
     */
    public Radius(float none, float roundedSm, float defaultRadius, float md, float lg, float lgPlus, float xl, float twoXl, float threeXl, float fourXl, float full) {
        this.none = none;
        this.roundedSm = roundedSm;
        this.defaultRadius = defaultRadius;
        this.md = md;
        this.lg = lg;
        this.lgPlus = lgPlus;
        this.xl = xl;
        this.twoXl = twoXl;
        this.threeXl = threeXl;
        this.fourXl = fourXl;
        this.full = full;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Radius)) {
            return false;
        }
        Radius radius = (Radius) other;
        // Stops at the first field where DpValues.equal fails.
        return DpValues.equal(this.none, radius.none) && DpValues.equal(this.roundedSm, radius.roundedSm) && DpValues.equal(this.defaultRadius, radius.defaultRadius) && DpValues.equal(this.md, radius.md) && DpValues.equal(this.lg, radius.lg) && DpValues.equal(this.lgPlus, radius.lgPlus) && DpValues.equal(this.xl, radius.xl) && DpValues.equal(this.twoXl, radius.twoXl) && DpValues.equal(this.threeXl, radius.threeXl) && DpValues.equal(this.fourXl, radius.fourXl) && DpValues.equal(this.full, radius.full);
    }

    @Override
    public final int hashCode() {
        // none's hash times 31 seeds the chain, hashStep folds roundedSm through fourXl one at a
        // time, and full's hash is added last without scaling.
        int hash0 = Float.hashCode(this.none) * 31;
        int hash1 = HashAppend.hashStep(this.roundedSm, hash0, 31);
        int hash2 = HashAppend.hashStep(this.defaultRadius, hash1, 31);
        int hash3 = HashAppend.hashStep(this.md, hash2, 31);
        int hash4 = HashAppend.hashStep(this.lg, hash3, 31);
        int hash5 = HashAppend.hashStep(this.lgPlus, hash4, 31);
        int hash6 = HashAppend.hashStep(this.xl, hash5, 31);
        int hash7 = HashAppend.hashStep(this.twoXl, hash6, 31);
        int hash8 = HashAppend.hashStep(this.threeXl, hash7, 31);
        int hash9 = HashAppend.hashStep(this.fourXl, hash8, 31);
        return Float.hashCode(this.full) + hash9;
    }

    /**
     * The label reads DalteNorRadius, and the defaultRadius field prints as "default".
     */
    @Override
    public final String toString() {
        String noneText = DpValues.asString(this.none);
        String roundedSmText = DpValues.asString(this.roundedSm);
        String defaultText = DpValues.asString(this.defaultRadius);
        String mdText = DpValues.asString(this.md);
        String lgText = DpValues.asString(this.lg);
        String lgPlusText = DpValues.asString(this.lgPlus);
        String xlText = DpValues.asString(this.xl);
        String twoXlText = DpValues.asString(this.twoXl);
        String threeXlText = DpValues.asString(this.threeXl);
        String fourXlText = DpValues.asString(this.fourXl);
        String fullText = DpValues.asString(this.full);
        // Six calls build 23 pieces: builderOf takes 5, each appendAll takes 4 and appendToString
        // the last 2. Every call ends on a label whose value opens the next call, so inserting a
        // field shifts pieces across calls.
        StringBuilder sb = StringBuilders.builderOf("DalteNorRadius(none=", noneText, ", roundedSm=", roundedSmText, ", default=");
        HashAppend.appendAll(sb, defaultText, ", md=", mdText, ", lg=");
        HashAppend.appendAll(sb, lgText, ", lgPlus=", lgPlusText, ", xl=");
        HashAppend.appendAll(sb, xlText, ", twoXl=", twoXlText, ", threeXl=");
        HashAppend.appendAll(sb, threeXlText, ", fourXl=", fourXlText, ", full=");
        return ComposeNodeHelpers.appendToString(sb, fullText, ")");
    }
}
