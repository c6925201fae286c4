/*
 * Holds twelve long colour values for a carousel in an immutable value object, with equality,
 * hashing and text built field by field from them. The constructor copies each argument into a
 * public final field, so an instance never changes after it is built. equals compares the fields
 * pairwise through ColorSpecs.equal, hashCode chains their Long.hashCode values in declaration
 * order with a factor of 31, and toString renders each field through ColorSpecs.toText before
 * joining label and value pieces with ErrorHelper and HashAppend. A field added or removed has to
 * be handled in the constructor and in all three methods, in the same order.
 */
package app.branding;

import app.ui.ErrorHelper;

import app.color.ColorSpecs;

import app.util.HashAppend;

/**
 * Final, so no subclass can exist, and the instanceof test in equals is as strict as comparing the
 * exact class, which keeps equals symmetric.
 */
public final class CarouselBranding {
    /**
     * Carousel title text
     */
    public final long carouselTitleText;

    /**
     * Carousel sub-title text
     */
    public final long carouselSubTitleText;

    /**
     * Carousel button text
     */
    public final long carouselButtonText;

    /**
     * Carousel button text disabled
     */
    public final long carouselButtonTextDisabled;

    /**
     * Carousel button background
     */
    public final long carouselButtonBackground;

    /**
     * Carousel background
     */
    public final long carouselBackground;

    /**
     * Carousel progress indicator active
     */
    public final long carouselProgressIndicatorActive;

    /**
     * Carousel progress indicator inactive
     */
    public final long carouselProgressIndicatorInActive;

    /**
     * Carousel selected highlight
     */
    public final long carouselSelectedHighlight;

    /**
     * Carousel selected icon foreground
     */
    public final long carouselSelectedIconForeground;

    /**
     * Carousel selected icon background
     */
    public final long carouselSelectedIconBackground;

    /**
     * Carousel image background
     */
    public final long carouselImageBackground;

    /**
     * All twelve parameters are long, so two arguments passed in swapped order still compile and
     * silently produce a different branding; callers must follow this parameter order. No value is
     * checked, clamped or converted.
     */
    public CarouselBranding(
            long carouselTitleText,
            long carouselSubTitleText,
            long carouselButtonText,
            long carouselButtonTextDisabled,
            long carouselButtonBackground,
            long carouselBackground,
            long carouselProgressIndicatorActive,
            long carouselProgressIndicatorInActive,
            long carouselSelectedHighlight,
            long carouselSelectedIconForeground,
            long carouselSelectedIconBackground,
            long carouselImageBackground

    ) {
        // Plain primitive copies, so nothing the caller holds afterwards can alter these fields.
        this.carouselTitleText = carouselTitleText;
        this.carouselSubTitleText = carouselSubTitleText;
        this.carouselButtonText = carouselButtonText;
        this.carouselButtonTextDisabled = carouselButtonTextDisabled;
        this.carouselButtonBackground = carouselButtonBackground;
        this.carouselBackground = carouselBackground;
        this.carouselProgressIndicatorActive = carouselProgressIndicatorActive;
        this.carouselProgressIndicatorInActive = carouselProgressIndicatorInActive;
        this.carouselSelectedHighlight = carouselSelectedHighlight;
        this.carouselSelectedIconForeground = carouselSelectedIconForeground;
        this.carouselSelectedIconBackground = carouselSelectedIconBackground;
        this.carouselImageBackground = carouselImageBackground;
    }

    /**
     * Each field goes through ColorSpecs.equal rather than ==, so the rule for when two colour
     * values match is decided there; the first mismatch returns false and skips every later
     * comparison.
     */
    @Override public final boolean equals(Object obj) {
        // The same reference is trivially equal and avoids all twelve comparisons.
        if (this == obj) return true;
        // Also covers null, since null instanceof any type is false.
        if (!(obj instanceof CarouselBranding)) return false;
        CarouselBranding other = (CarouselBranding) obj;

        if (!ColorSpecs.equal(this.carouselTitleText, other.carouselTitleText)) return false;
        if (!ColorSpecs.equal(this.carouselSubTitleText, other.carouselSubTitleText)) return false;
        if (!ColorSpecs.equal(this.carouselButtonText, other.carouselButtonText)) return false;
        if (!ColorSpecs.equal(this.carouselButtonTextDisabled, other.carouselButtonTextDisabled)) return false;
        if (!ColorSpecs.equal(this.carouselButtonBackground, other.carouselButtonBackground)) return false;
        if (!ColorSpecs.equal(this.carouselBackground, other.carouselBackground)) return false;
        if (!ColorSpecs.equal(this.carouselProgressIndicatorActive, other.carouselProgressIndicatorActive))
            return false;
        // The order of these checks only affects how many comparisons run before a mismatch, not
        // the result.
        if (!ColorSpecs.equal(
            this.carouselProgressIndicatorInActive,
            other.carouselProgressIndicatorInActive
        )) {
            return false;
        }
        if (!ColorSpecs.equal(this.carouselSelectedHighlight, other.carouselSelectedHighlight)) return false;
        if (!ColorSpecs.equal(
            this.carouselSelectedIconForeground,
            other.carouselSelectedIconForeground
        )) {
            return false;
        }
        if (!ColorSpecs.equal(
            this.carouselSelectedIconBackground,
            other.carouselSelectedIconBackground
        )) {
            return false;
        }
        // Last of the twelve fields; reaching the return below means every field matched.
        if (!ColorSpecs.equal(this.carouselImageBackground, other.carouselImageBackground)) return false;
        return true;
    }

    /**
     * Covers the same twelve fields as equals, so two instances that compare equal field by field
     * feed the same raw values into the hash.
     */
    @Override public final int hashCode() {
        // read only, the value is not used
        int seed = ColorSpecs.hashSeed;

        // The chain starts from the first field already multiplied by 31: a title value of 2 has
        // Long.hashCode 2 and starts result at 62. Long.hashCode folds the high 32 bits into the
        // low ones, so 1L << 32 hashes to 1, the same as 1L.
        int result = Long.hashCode(carouselTitleText) * 31;
        // Each middle field is folded in through HashAppend.combine with factor 31; these calls
        // run in declaration order and reordering them changes the hash.
        result = HashAppend.combine(result, carouselSubTitleText, 31);
        result = HashAppend.combine(result, carouselButtonText, 31);
        result = HashAppend.combine(result, carouselButtonTextDisabled, 31);
        result = HashAppend.combine(result, carouselButtonBackground, 31);
        result = HashAppend.combine(result, carouselBackground, 31);
        result = HashAppend.combine(result, carouselProgressIndicatorActive, 31);
        result = HashAppend.combine(result, this.carouselProgressIndicatorInActive, 31);
        result = HashAppend.combine(result, carouselSelectedHighlight, 31);
        result = HashAppend.combine(result, carouselSelectedIconForeground, 31);
        result = HashAppend.combine(result, carouselSelectedIconBackground, 31);

        // The last field's hash is added to the running result with no further multiply, which
        // closes the chain.
        return Long.hashCode(carouselImageBackground) + result;
    }

    /**
     * Converts every field to text before any joining, so the builder calls below only arrange
     * already rendered strings.
     */
    @Override public final String toString() {
        final String s1 = ColorSpecs.toText(carouselTitleText);
        final String s2 = ColorSpecs.toText(carouselSubTitleText);
        final String s3 = ColorSpecs.toText(carouselButtonText);
        final String s4 = ColorSpecs.toText(carouselButtonTextDisabled);
        final String s5 = ColorSpecs.toText(carouselButtonBackground);
        final String s6 = ColorSpecs.toText(carouselBackground);
        final String s7 = ColorSpecs.toText(carouselProgressIndicatorActive);
        final String s8 = ColorSpecs.toText(carouselProgressIndicatorInActive);
        final String s9 = ColorSpecs.toText(carouselSelectedHighlight);
        final String s10 = ColorSpecs.toText(carouselSelectedIconForeground);
        final String s11 = ColorSpecs.toText(carouselSelectedIconBackground);
        final String s12 = ColorSpecs.toText(carouselImageBackground);

        // Pieces alternate value and label: each call ends with the label whose value opens the
        // next call, so moving a field means moving both its label text and its value string
        // together.
        StringBuilder sb = ErrorHelper.startBuilder(
                "CarouselBranding(carouselTitleText=", s1,
                ", carouselSubTitleText=", s2,
                ", carouselButtonText="
        );
        // Continues with values s3 to s4 and leaves the builder ending on the next label.
        HashAppend.append(sb,
            s3, ", carouselButtonTextDisabled=", s4,
            ", carouselButtonBackground="
        );
        HashAppend.append(sb,
            s5, ", carouselBackground=", s6,
            ", carouselProgressIndicatorActive="
        );
        HashAppend.append(sb,
            s7, ", carouselProgressIndicatorInActive=", s8,
            ", carouselSelectedHighlight="
        );
        HashAppend.append(sb,
            s9, ", carouselSelectedIconForeground=", s10,
            ", carouselSelectedIconBackground="
        );

        // finish takes the last two values and the closing parenthesis and returns the completed
        // string from the builder.
        return HashAppend.finish(sb,
            s11, ", carouselImageBackground=", s12,
            ")"
        );
    }
}
