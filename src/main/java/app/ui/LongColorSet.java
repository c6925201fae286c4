/*
 * Holds a palette of twelve packed long colors. Six come from the constructor; the five on-colors
 * and the outline all take ColorSpecs.DEFAULT_COLOR. Equality compares all twelve fields through
 * ColorSpecs.areEqual, and the hash folds the same twelve fields in a fixed order.
 */
package app.ui;

import app.graphics.ColorSpecs;
import app.hashing.HashAppend;

public final class LongColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long error;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onBackground;
    public final long onError;
    /**
     * Like the on-colors, outline is never taken from a constructor argument, so two sets built
     * from the same six colors always agree on it.
     */
    public final long outline;

    public LongColorSet(long primary, long secondary, long tertiary, long surface, long background, long error) {
        // All remaining colors share the same default value.
        long onColor = ColorSpecs.DEFAULT_COLOR;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.error = error;
        this.onPrimary = onColor;
        this.onSecondary = onColor;
        this.onSurface = onColor;
        this.onBackground = onColor;
        this.onError = onColor;
        this.outline = onColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first. After that, anything that is not a LongColorSet, including
        // null, is unequal.
        if(this == other) {
            return true;
        }
        if(!(other instanceof LongColorSet)) {
            return false;
        }
        // Fields are compared in a fixed order, primary then onPrimary then the rest, and the
        // method returns at the first mismatch.
        if(!ColorSpecs.areEqual(this.primary, ((LongColorSet)other).primary)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.onPrimary, ((LongColorSet)other).onPrimary)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.secondary, ((LongColorSet)other).secondary)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.tertiary, ((LongColorSet)other).tertiary)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.surface, ((LongColorSet)other).surface)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.background, ((LongColorSet)other).background)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.error, ((LongColorSet)other).error)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.onSecondary, ((LongColorSet)other).onSecondary)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.onSurface, ((LongColorSet)other).onSurface)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.onBackground, ((LongColorSet)other).onBackground)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.onError, ((LongColorSet)other).onError)) {
            return false;
        }
        if(!ColorSpecs.areEqual(this.outline, ((LongColorSet)other).outline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultInt = ColorSpecs.DEFAULT_INT;
        // Starts from primary's hash times 31. Each nested mix then folds in the next field with
        // 0x1F, in the order onPrimary, secondary, tertiary, surface, background, error and the
        // remaining on-colors, and outline's hash is added last without another multiply.
        return Long.hashCode(this.outline) + HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(HashAppend.mix(Long.hashCode(this.primary) * 0x1F, this.onPrimary, 0x1F), this.secondary, 0x1F), this.tertiary, 0x1F), this.surface, 0x1F), this.background, 0x1F), this.error, 0x1F), this.onSecondary, 0x1F), this.onSurface, 0x1F), this.onBackground, 0x1F), this.onError, 0x1F);
    }
}
