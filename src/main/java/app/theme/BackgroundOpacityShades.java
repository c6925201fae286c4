/*
 * Immutable set of seven packed long colors: three opacityNp shades plus black and white variants.
 * Equality goes through ColorSpecs.colorEquals, hashing folds with multiplier 31, and toString
 * formats each color with ColorSpecs.colorToString, all in constructor order.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import helpers.ComposeNodeHelpers;

import hashing.HashAppend;

public final class BackgroundOpacityShades {
    public final long black100p;
    public final long black30p;
    public final long opacity12p;
    public final long opacity4p;
    public final long opacity8p;
    public final long white100p;
    public final long white30p;

    /**
     * Every parameter is a long, so arguments must follow this exact order. A swapped pair still
     * compiles and stores the wrong shade.
     */
    public BackgroundOpacityShades(long opacity4p, long opacity8p, long opacity12p, long black30p, long black100p, long white30p, long white100p) {
        this.opacity4p = opacity4p;
        this.opacity8p = opacity8p;
        this.opacity12p = opacity12p;
        this.black30p = black30p;
        this.black100p = black100p;
        this.white30p = white30p;
        this.white100p = white100p;
    }

    /**
     * Returns false for null or another type, then checks the colors in constructor order and
     * stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundOpacityShades)) {
            return false;
        }
        BackgroundOpacityShades backgroundOpacityShades = (BackgroundOpacityShades) obj;
        if (!ColorSpecs.colorEquals(this.opacity4p, backgroundOpacityShades.opacity4p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity8p, backgroundOpacityShades.opacity8p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.opacity12p, backgroundOpacityShades.opacity12p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.black30p, backgroundOpacityShades.black30p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.black100p, backgroundOpacityShades.black100p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.white30p, backgroundOpacityShades.white30p)) {
            return false;
        }
        return ColorSpecs.colorEquals(this.white100p, backgroundOpacityShades.white100p);
    }

    /**
     * The hash starts from Long.hashCode(opacity4p) times 31 and folds in opacity8p, opacity12p,
     * black30p, black100p and white30p through HashAppend.hashLong with multiplier 31.
     * Long.hashCode(white100p) is added last without multiplying.
     */
    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        return Long.hashCode(this.white100p) + HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.opacity4p) * 31, this.opacity8p, 31), this.opacity12p, 31), this.black30p, 31), this.black100p, 31), this.white30p, 31);
    }

    /**
     * All seven colors become text first. builderOf covers the first two and the third label, each
     * of the two appendPair calls adds two values with their labels, and finishWith adds white100p
     * and the closing parenthesis.
     */
    public final String toString() {
        String opacity4pText = ColorSpecs.colorToString(this.opacity4p);
        String opacity8pText = ColorSpecs.colorToString(this.opacity8p);
        String opacity12pText = ColorSpecs.colorToString(this.opacity12p);
        String black30pText = ColorSpecs.colorToString(this.black30p);
        String black100pText = ColorSpecs.colorToString(this.black100p);
        String white30pText = ColorSpecs.colorToString(this.white30p);
        String white100pText = ColorSpecs.colorToString(this.white100p);
        StringBuilder builder = ErrorHelper.builderOf("BackgroundOpacityShades(opacity4p=", opacity4pText, ", opacity8p=", opacity8pText, ", opacity12p=");
        HashAppend.appendPair(builder, opacity12pText, ", black30p=", black30pText, ", black100p=");
        HashAppend.appendPair(builder, black100pText, ", white30p=", white30pText, ", white100p=");
        return ComposeNodeHelpers.finishWith(builder, white100pText, ")");
    }
}
