/*
 * Immutable pair of packed long colors, opacity30p and opacity100p, compared through
 * ColorSpecs.colorEquals and printed through ColorSpecs.colorToString.
 */
package app.theme;

import colors.ColorSpecs;

import helpers.ComposeNodeHelpers;

public final class BlackWhiteOpacity {
    public final long opacity100p;
    public final long opacity30p;

    public BlackWhiteOpacity(long opacity30p, long opacity100p) {
        this.opacity30p = opacity30p;
        this.opacity100p = opacity100p;
    }

    /**
     * Requires both colors to match, checking opacity30p first. Null or another type gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlackWhiteOpacity)) {
            return false;
        }
        BlackWhiteOpacity blackWhiteOpacity = (BlackWhiteOpacity) obj;
        if (!ColorSpecs.colorEquals(this.opacity30p, blackWhiteOpacity.opacity30p)) {
            return false;
        }
        return ColorSpecs.colorEquals(this.opacity100p, blackWhiteOpacity.opacity100p);
    }

    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        // For example, opacity30p = 1L and opacity100p = 2L give 2 + 31 × 1 = 33. Swapping the two
        // values gives 1 + 31 × 2 = 63, so the field order matters.
        return Long.hashCode(this.opacity100p) + (Long.hashCode(this.opacity30p) * 31);
    }

    public final String toString() {
        return ComposeNodeHelpers.concat5("BlackWhiteOpacity(opacity30p=", ColorSpecs.colorToString(this.opacity30p), ", opacity100p=", ColorSpecs.colorToString(this.opacity100p), ")");
    }
}
