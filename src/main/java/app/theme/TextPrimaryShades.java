/*
 * Immutable set of four packed long colors at opacity steps 4p, 12p, 30p and 60p. Equality,
 * hashing and toString use ColorSpecs and follow that order throughout.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import hashing.HashAppend;

public final class TextPrimaryShades {
    public final long opacity12p;
    public final long opacity30p;
    public final long opacity4p;
    public final long opacity60p;

    /**
     * The parameter order 4p, 12p, 30p, 60p is the order every other method uses. Since all four
     * are longs, a swapped argument still compiles.
     */
    public TextPrimaryShades(long opacity4p, long opacity12p, long opacity30p, long opacity60p) {
        this.opacity4p = opacity4p;
        this.opacity12p = opacity12p;
        this.opacity30p = opacity30p;
        this.opacity60p = opacity60p;
    }

    /**
     * Returns false for null or another type, then compares the four steps in order and stops at
     * the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPrimaryShades)) {
            return false;
        }
        TextPrimaryShades textPrimaryShades = (TextPrimaryShades) obj;
        if (!ColorSpecs.colorEquals(this.opacity4p, textPrimaryShades.opacity4p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity12p, textPrimaryShades.opacity12p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity30p, textPrimaryShades.opacity30p)) {
            return false;
        }
        return ColorSpecs.colorEquals(this.opacity60p, textPrimaryShades.opacity60p);
    }

    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        // Long.hashCode(opacity4p) times 31 starts the chain, opacity12p and opacity30p are folded
        // in through HashAppend.hashLong, and Long.hashCode(opacity60p) is added without a final
        // multiply.
        return Long.hashCode(this.opacity60p) + HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.opacity4p) * 31, this.opacity12p, 31), this.opacity30p, 31);
    }

    public final String toString() {
        String opacity4pText = ColorSpecs.colorToString(this.opacity4p);
        String opacity12pText = ColorSpecs.colorToString(this.opacity12p);
        String opacity30pText = ColorSpecs.colorToString(this.opacity30p);
        String opacity60pText = ColorSpecs.colorToString(this.opacity60p);
        // builderOf writes the first two values and the opacity30p label, and finishWithPair
        // completes the text with opacity30p, the opacity60p pair and the closing parenthesis.
        StringBuilder builder = ErrorHelper.builderOf("TextPrimaryShades(opacity4p=", opacity4pText, ", opacity12p=", opacity12pText, ", opacity30p=");
        return HashAppend.finishWithPair(builder, opacity30pText, ", opacity60p=", opacity60pText, ")");
    }
}
