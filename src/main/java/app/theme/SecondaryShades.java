/*
 * Immutable set of six packed long colors named by opacity step. Equality, hashing and toString
 * all walk opacity4p, 8p, 12p, 23p, 30p and 50p in that order, using ColorSpecs for comparison and
 * formatting.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import hashing.HashAppend;

public final class SecondaryShades {
    public final long opacity12p;
    public final long opacity23p;
    public final long opacity30p;
    public final long opacity4p;
    public final long opacity50p;
    public final long opacity8p;

    /**
     * All six parameters are longs, so a caller that swaps two of them still compiles. The order
     * here must match the order used in equals, hashCode and toString.
     */
    public SecondaryShades(long opacity4p, long opacity8p, long opacity12p, long opacity23p, long opacity30p, long opacity50p) {
        this.opacity4p = opacity4p;
        this.opacity8p = opacity8p;
        this.opacity12p = opacity12p;
        this.opacity23p = opacity23p;
        this.opacity30p = opacity30p;
        this.opacity50p = opacity50p;
    }

    /**
     * Returns false for null or another type, otherwise compares each step in ascending order and
     * stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryShades)) {
            return false;
        }
        SecondaryShades secondaryShades = (SecondaryShades) obj;
        if (!ColorSpecs.colorEquals(this.opacity4p, secondaryShades.opacity4p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity8p, secondaryShades.opacity8p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity12p, secondaryShades.opacity12p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity23p, secondaryShades.opacity23p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity30p, secondaryShades.opacity30p)) {
            return false;
        }
        return ColorSpecs.colorEquals(this.opacity50p, secondaryShades.opacity50p);
    }

    /**
     * Long.hashCode(opacity4p) times 31 seeds the chain. opacity8p, opacity12p, opacity23p and
     * opacity30p are folded in through HashAppend.hashLong with multiplier 31, and
     * Long.hashCode(opacity50p) is added last.
     */
    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        return Long.hashCode(this.opacity50p) + HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.opacity4p) * 31, this.opacity8p, 31), this.opacity12p, 31), this.opacity23p, 31), this.opacity30p, 31);
    }

    public final String toString() {
        String opacity4pText = ColorSpecs.colorToString(this.opacity4p);
        String opacity8pText = ColorSpecs.colorToString(this.opacity8p);
        String opacity12pText = ColorSpecs.colorToString(this.opacity12p);
        String opacity23pText = ColorSpecs.colorToString(this.opacity23p);
        String opacity30pText = ColorSpecs.colorToString(this.opacity30p);
        String opacity50pText = ColorSpecs.colorToString(this.opacity50p);
        // builderOf writes the opening label, the first two values and the opacity12p label.
        // appendPair adds opacity12p and opacity23p with the next label, and finishWithPair adds
        // the last two values and the closing parenthesis.
        StringBuilder builder = ErrorHelper.builderOf("SecondaryShades(opacity4p=", opacity4pText, ", opacity8p=", opacity8pText, ", opacity12p=");
        HashAppend.appendPair(builder, opacity12pText, ", opacity23p=", opacity23pText, ", opacity30p=");
        return HashAppend.finishWithPair(builder, opacity30pText, ", opacity50p=", opacity50pText, ")");
    }
}
