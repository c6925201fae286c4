/*
 * Immutable set of four packed long colors at opacity steps 4p, 12p, 30p and 50p, with value
 * equality, hashing and text output in that order through ColorSpecs.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import hashing.HashAppend;

public final class SemanticOpacityShades {
    public final long opacity12p;
    public final long opacity30p;
    public final long opacity4p;
    public final long opacity50p;

    public SemanticOpacityShades(long opacity4p, long opacity12p, long opacity30p, long opacity50p) {
        this.opacity4p = opacity4p;
        this.opacity12p = opacity12p;
        this.opacity30p = opacity30p;
        this.opacity50p = opacity50p;
    }

    /**
     * Null or another type gives false; otherwise the steps are compared in ascending order and
     * the check stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticOpacityShades)) {
            return false;
        }
        SemanticOpacityShades semanticOpacityShades = (SemanticOpacityShades) obj;
        if (!ColorSpecs.colorEquals(this.opacity4p, semanticOpacityShades.opacity4p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity12p, semanticOpacityShades.opacity12p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity30p, semanticOpacityShades.opacity30p)) {
            return false;
        }
        return ColorSpecs.colorEquals(this.opacity50p, semanticOpacityShades.opacity50p);
    }

    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        // Long.hashCode(opacity4p) times 31 seeds the chain, opacity12p and opacity30p are folded
        // in with multiplier 31, and Long.hashCode(opacity50p) is added at the end.
        return Long.hashCode(this.opacity50p) + HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.opacity4p) * 31, this.opacity12p, 31), this.opacity30p, 31);
    }

    public final String toString() {
        // builderOf covers the first two values and the opacity30p label, then finishWithPair adds
        // opacity30p, the opacity50p label and value, and the closing parenthesis.
        return HashAppend.finishWithPair(ErrorHelper.builderOf("SemanticOpacityShades(opacity4p=", ColorSpecs.colorToString(this.opacity4p), ", opacity12p=", ColorSpecs.colorToString(this.opacity12p), ", opacity30p="), ColorSpecs.colorToString(this.opacity30p), ", opacity50p=", ColorSpecs.colorToString(this.opacity50p), ")");
    }
}
