/*
 * Holds four long colour values for a fallback screen in an immutable value object with
 * field-by-field equality, hashing and text. Fields are public final and set once by the
 * constructor; equals compares them through ColorSpecs.equal, hashCode chains their Long.hashCode
 * values with factor 31, and toString renders them through ColorSpecs.toText. All four members
 * follow the same field order.
 */
package app.branding;

import app.ui.ErrorHelper;

import app.color.ColorSpecs;

import app.util.HashAppend;

public final class FallbackBranding {
    /**
     * Fallback screen background
     */
    public final long background;

    /**
     * Fallback confirmation text
     */
    public final long confirmationText;

    /**
     * Fallback confirmation button
     */
    public final long confirmationButton;

    /**
     * Fallback confirmation button text
     */
    public final long confirmationButtonText;

    /**
     * Four long parameters in a row, so swapped arguments compile unnoticed; values are stored
     * without checks.
     */
    public FallbackBranding(
            long background,
            long confirmationText,
            long confirmationButton,
            long confirmationButtonText
    ) {
        this.background = background;
        this.confirmationText = confirmationText;
        this.confirmationButton = confirmationButton;
        this.confirmationButtonText = confirmationButtonText;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Also false for null, since null instanceof any type is false.
        if (!(obj instanceof FallbackBranding)) return false;
        FallbackBranding other = (FallbackBranding) obj;

        // Stops at the first field that ColorSpecs.equal reports as different.
        if (!ColorSpecs.equal(this.background, other.background)) return false;
        if (!ColorSpecs.equal(this.confirmationText, other.confirmationText)) return false;
        if (!ColorSpecs.equal(this.confirmationButton, other.confirmationButton)) return false;
        if (!ColorSpecs.equal(this.confirmationButtonText, other.confirmationButtonText)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // read only, the value is not used
        int seed = ColorSpecs.hashSeed;

        // A background of 4 starts result at 124; the middle two fields are combined with factor
        // 31 and the last is added without a multiply.
        int result = Long.hashCode(background) * 31;
        result = HashAppend.combine(result, confirmationText, 31);
        result = HashAppend.combine(result, confirmationButton, 31);

        return Long.hashCode(confirmationButtonText) + result;
    }

    @Override public final String toString() {
        final String s1 = ColorSpecs.toText(background);
        final String s2 = ColorSpecs.toText(confirmationText);
        final String s3 = ColorSpecs.toText(confirmationButton);
        final String s4 = ColorSpecs.toText(confirmationButtonText);

        StringBuilder sb = ErrorHelper.startBuilder(
                "FallbackBranding(background=", s1,
                ", confirmationText=", s2,
                ", confirmationButton="
        );

        // The builder ends on the label for the third value, which finish supplies first before
        // closing the parenthesis.
        return HashAppend.finish(sb,
            s3, ", confirmationButtonText=", s4,
            ")"
        );
    }
}
