/*
 * Holds thirty-eight long colour values shared across the interface (status, card, icon, button,
 * cancel button, input, navigation, image viewer and keyboard focus) in an immutable value object.
 * The constructor copies each argument into a public final field with no checks, so an instance
 * cannot change once built. equals walks all thirty-eight fields through ColorSpecs.equal and
 * stops at the first mismatch; hashCode chains the fields' Long.hashCode values in declaration
 * order with a factor of 31; toString renders every field through ColorSpecs.toText and joins
 * label and value pieces with ErrorHelper and HashAppend. These four members follow the same field
 * order, and any new field has to be added to each of them.
 */
package app.branding;

import app.ui.ErrorHelper;

import app.color.ColorSpecs;

import app.util.HashAppend;

/**
 * Final, so equals never has to deal with a subclass, and its instanceof test behaves like an
 * exact class comparison.
 */
public final class CommonBranding {
    /**
     * Warning
     */
    public final long warning;

    /**
     * Success
     */
    public final long success;

    /**
     * Tertiary
     */
    public final long tertiary;

    /**
     * Highlight
     */
    public final long highlight;

    /**
     * CTA Buttons
     */
    public final long ctaButtons;

    /**
     * CTA Buttons text
     */
    public final long ctaButtonsText;

    /**
     * URL text
     */
    public final long urlText;

    /**
     * Card background
     */
    public final long cardBackground;

    /**
     * Card border
     */
    public final long cardBorder;

    /**
     * Card headline text
     */
    public final long cardHeadlineText;

    /**
     * Card subheader text
     */
    public final long cardSubheaderText;

    /**
     * Icon foreground
     */
    public final long iconForeground;

    /**
     * Icon background
     */
    public final long iconBackground;

    /**
     * Icon background secondary
     */
    public final long iconBackgroundSecondary;

    /**
     * Icon disabled
     */
    public final long iconDisabled;

    /**
     * Icon error
     */
    public final long iconError;

    /**
     * Button text
     */
    public final long buttonText;

    /**
     * Button background
     */
    public final long buttonBackground;

    /**
     * Button border
     */
    public final long buttonBorder;

    /**
     * Button focus text
     */
    public final long buttonFocusText;

    /**
     * Button focus background
     */
    public final long buttonFocusBackground;

    /**
     * Button disabled text
     */
    public final long buttonDisabledText;

    /**
     * Button disabled background
     */
    public final long buttonDisabledBackground;

    /**
     * Button disabled selected text
     */
    public final long buttonDisabledSelectedText;

    /**
     * Button disabled selected background
     */
    public final long buttonDisabledSelectedBackground;

    /**
     * Cancel button active
     */
    public final long cancelButtonActive;

    /**
     * Cancel button background active
     */
    public final long cancelButtonBgActive;

    /**
     * Cancel button pressed
     */
    public final long cancelButtonPressed;

    /**
     * Cancel button background pressed
     */
    public final long cancelButtonBgPressed;

    /**
     * Input background
     */
    public final long inputBackground;

    /**
     * Input border
     */
    public final long inputBorder;

    /**
     * Input text
     */
    public final long inputText;

    /**
     * Input placeholder
     */
    public final long inputPlaceholder;

    /**
     * Navigation background
     */
    public final long navigationBackground;

    /**
     * Navigation text
     */
    public final long navigationText;

    /**
     * Navigation icon
     */
    public final long navigationIcon;

    /**
     * Image viewer background color
     */
    public final long imageViewerBackground;

    /**
     * Keyboard focus color
     */
    public final long keyboardFocus;

    /**
     * Thirty-eight long parameters in a row: the compiler cannot catch two of them swapped, so
     * callers must match this exact order. Every value is accepted as given; there is no default,
     * range check or conversion.
     */
    public CommonBranding(
            long warning,
            long success,
            long tertiary,
            long highlight,
            long ctaButtons,
            long ctaButtonsText,
            long urlText,
            long cardBackground,
            long cardBorder,
            long cardHeadlineText,
            long cardSubheaderText,
            long iconForeground,
            long iconBackground,
            long iconBackgroundSecondary,
            long iconDisabled,
            long iconError,
            long buttonText,
            long buttonBackground,
            long buttonBorder,
            long buttonFocusText,
            long buttonFocusBackground,
            long buttonDisabledText,
            long buttonDisabledBackground,
            long buttonDisabledSelectedText,
            long buttonDisabledSelectedBackground,
            long cancelButtonActive,
            long cancelButtonBgActive,
            long cancelButtonPressed,
            long cancelButtonBgPressed,
            long inputBackground,
            long inputBorder,
            long inputText,
            long inputPlaceholder,
            long navigationBackground,
            long navigationText,
            long navigationIcon,
            long imageViewerBackground,
            long keyboardFocus
    ) {
        // Straight copies of primitives; no field depends on another, so the assignment order has
        // no effect.
        this.warning = warning;
        this.success = success;
        this.tertiary = tertiary;
        this.highlight = highlight;
        this.ctaButtons = ctaButtons;
        this.ctaButtonsText = ctaButtonsText;
        this.urlText = urlText;
        this.cardBackground = cardBackground;
        this.cardBorder = cardBorder;
        this.cardHeadlineText = cardHeadlineText;
        this.cardSubheaderText = cardSubheaderText;
        this.iconForeground = iconForeground;
        this.iconBackground = iconBackground;
        this.iconBackgroundSecondary = iconBackgroundSecondary;
        this.iconDisabled = iconDisabled;
        this.iconError = iconError;
        this.buttonText = buttonText;
        this.buttonBackground = buttonBackground;
        this.buttonBorder = buttonBorder;
        this.buttonFocusText = buttonFocusText;
        this.buttonFocusBackground = buttonFocusBackground;
        this.buttonDisabledText = buttonDisabledText;
        this.buttonDisabledBackground = buttonDisabledBackground;
        this.buttonDisabledSelectedText = buttonDisabledSelectedText;
        this.buttonDisabledSelectedBackground = buttonDisabledSelectedBackground;
        this.cancelButtonActive = cancelButtonActive;
        this.cancelButtonBgActive = cancelButtonBgActive;
        this.cancelButtonPressed = cancelButtonPressed;
        this.cancelButtonBgPressed = cancelButtonBgPressed;
        this.inputBackground = inputBackground;
        this.inputBorder = inputBorder;
        this.inputText = inputText;
        this.inputPlaceholder = inputPlaceholder;
        this.navigationBackground = navigationBackground;
        this.navigationText = navigationText;
        this.navigationIcon = navigationIcon;
        this.imageViewerBackground = imageViewerBackground;
        this.keyboardFocus = keyboardFocus;
    }

    /**
     * The warning is silenced because the last comparison is returned directly instead of through
     * an if followed by return true.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override public final boolean equals(Object obj) {
        // Identity short-circuits all thirty-eight comparisons.
        if (this == obj) return true;
        // Rejects null as well as other types, since null instanceof any type is false.
        if (!(obj instanceof CommonBranding)) return false;
        CommonBranding other = (CommonBranding) obj;

        // Comparisons go through ColorSpecs.equal rather than ==, so the rule for matching colour
        // values lives there. Checks run in field order and return false at the first mismatch;
        // the order affects only how many comparisons run, not the result.
        if (!ColorSpecs.equal(this.warning, other.warning)) return false;
        if (!ColorSpecs.equal(this.success, other.success)) return false;
        if (!ColorSpecs.equal(this.tertiary, other.tertiary)) return false;
        if (!ColorSpecs.equal(this.highlight, other.highlight)) return false;
        if (!ColorSpecs.equal(this.ctaButtons, other.ctaButtons)) return false;
        if (!ColorSpecs.equal(this.ctaButtonsText, other.ctaButtonsText)) return false;
        if (!ColorSpecs.equal(this.urlText, other.urlText)) return false;
        if (!ColorSpecs.equal(this.cardBackground, other.cardBackground)) return false;
        if (!ColorSpecs.equal(this.cardBorder, other.cardBorder)) return false;
        if (!ColorSpecs.equal(this.cardHeadlineText, other.cardHeadlineText)) return false;
        if (!ColorSpecs.equal(this.cardSubheaderText, other.cardSubheaderText)) return false;
        if (!ColorSpecs.equal(this.iconForeground, other.iconForeground)) return false;
        if (!ColorSpecs.equal(this.iconBackground, other.iconBackground)) return false;
        if (!ColorSpecs.equal(this.iconBackgroundSecondary, other.iconBackgroundSecondary)) return false;
        if (!ColorSpecs.equal(this.iconDisabled, other.iconDisabled)) return false;
        if (!ColorSpecs.equal(this.iconError, other.iconError)) return false;
        if (!ColorSpecs.equal(this.buttonText, other.buttonText)) return false;
        if (!ColorSpecs.equal(this.buttonBackground, other.buttonBackground)) return false;
        if (!ColorSpecs.equal(this.buttonBorder, other.buttonBorder)) return false;
        if (!ColorSpecs.equal(this.buttonFocusText, other.buttonFocusText)) return false;
        if (!ColorSpecs.equal(this.buttonFocusBackground, other.buttonFocusBackground)) return false;
        if (!ColorSpecs.equal(this.buttonDisabledText, other.buttonDisabledText)) return false;
        if (!ColorSpecs.equal(this.buttonDisabledBackground, other.buttonDisabledBackground)) return false;
        // Wrapped only for width; same check as the others.
        if (!ColorSpecs.equal(
            this.buttonDisabledSelectedText,
            other.buttonDisabledSelectedText
        )) {
            return false;
        }
        if (!ColorSpecs.equal(
            this.buttonDisabledSelectedBackground,
            other.buttonDisabledSelectedBackground
        )) {
            return false;
        }
        // The cancel-button, input, navigation and image-viewer fields follow the same pattern;
        // each one skipped here would let two different brandings compare equal.
        if (!ColorSpecs.equal(this.cancelButtonActive, other.cancelButtonActive)) return false;
        if (!ColorSpecs.equal(this.cancelButtonBgActive, other.cancelButtonBgActive)) return false;
        if (!ColorSpecs.equal(this.cancelButtonPressed, other.cancelButtonPressed)) return false;
        if (!ColorSpecs.equal(this.cancelButtonBgPressed, other.cancelButtonBgPressed)) return false;
        if (!ColorSpecs.equal(this.inputBackground, other.inputBackground)) return false;
        if (!ColorSpecs.equal(this.inputBorder, other.inputBorder)) return false;
        if (!ColorSpecs.equal(this.inputText, other.inputText)) return false;
        if (!ColorSpecs.equal(this.inputPlaceholder, other.inputPlaceholder)) return false;
        if (!ColorSpecs.equal(this.navigationBackground, other.navigationBackground)) return false;
        if (!ColorSpecs.equal(this.navigationText, other.navigationText)) return false;
        if (!ColorSpecs.equal(this.navigationIcon, other.navigationIcon)) return false;
        if (!ColorSpecs.equal(this.imageViewerBackground, other.imageViewerBackground)) return false;
        // The final field's comparison is the method's result: true only if all thirty-eight
        // fields matched.
        return ColorSpecs.equal(this.keyboardFocus, other.keyboardFocus);
    }

    /**
     * Uses the same thirty-eight fields as equals, so instances whose fields are identical long
     * values get identical hashes.
     */
    @Override public final int hashCode() {
        // read only, the value is not used
        int seed = ColorSpecs.hashSeed;

        // The chain starts from the first field already multiplied by 31: a warning value of 3 has
        // Long.hashCode 3 and gives a start of 93. Long.hashCode mixes the upper 32 bits into the
        // lower ones, so 1L << 32 and 1L both hash to 1.
        int result = Long.hashCode(warning) * 31;
        // Each of the thirty-six middle fields is folded in through HashAppend.combine with factor
        // 31, one per line in declaration order; swapping two lines changes the hash of most
        // instances.
        result = HashAppend.combine(result, success, 31);
        result = HashAppend.combine(result, tertiary, 31);
        result = HashAppend.combine(result, highlight, 31);
        result = HashAppend.combine(result, ctaButtons, 31);
        result = HashAppend.combine(result, ctaButtonsText, 31);
        result = HashAppend.combine(result, urlText, 31);
        // The this. prefix here and on iconDisabled reads the same field as the bare name would;
        // it has no effect on the result.
        result = HashAppend.combine(result, this.cardBackground, 31);
        result = HashAppend.combine(result, cardBorder, 31);
        result = HashAppend.combine(result, cardHeadlineText, 31);
        result = HashAppend.combine(result, cardSubheaderText, 31);
        result = HashAppend.combine(result, iconForeground, 31);
        result = HashAppend.combine(result, iconBackground, 31);
        result = HashAppend.combine(result, iconBackgroundSecondary, 31);
        result = HashAppend.combine(result, this.iconDisabled, 31);
        result = HashAppend.combine(result, iconError, 31);
        result = HashAppend.combine(result, buttonText, 31);
        result = HashAppend.combine(result, buttonBackground, 31);
        result = HashAppend.combine(result, buttonBorder, 31);
        result = HashAppend.combine(result, buttonFocusText, 31);
        result = HashAppend.combine(result, buttonFocusBackground, 31);
        result = HashAppend.combine(result, buttonDisabledText, 31);
        result = HashAppend.combine(result, buttonDisabledBackground, 31);
        result = HashAppend.combine(result, buttonDisabledSelectedText, 31);
        result = HashAppend.combine(result, buttonDisabledSelectedBackground, 31);
        result = HashAppend.combine(result, cancelButtonActive, 31);
        result = HashAppend.combine(result, cancelButtonBgActive, 31);
        result = HashAppend.combine(result, cancelButtonPressed, 31);
        result = HashAppend.combine(result, cancelButtonBgPressed, 31);
        result = HashAppend.combine(result, inputBackground, 31);
        result = HashAppend.combine(result, inputBorder, 31);
        result = HashAppend.combine(result, inputText, 31);
        result = HashAppend.combine(result, inputPlaceholder, 31);
        result = HashAppend.combine(result, navigationBackground, 31);
        result = HashAppend.combine(result, navigationText, 31);
        result = HashAppend.combine(result, navigationIcon, 31);
        result = HashAppend.combine(result, imageViewerBackground, 31);

        // The last field's hash is added without a further multiply, ending the chain after all
        // thirty-eight fields.
        return Long.hashCode(keyboardFocus) + result;
    }

    /**
     * Renders all fields to text first; the builder calls below only place these strings between
     * their labels.
     */
    @Override public final String toString() {
        final String s1 = ColorSpecs.toText(warning);
        final String s2 = ColorSpecs.toText(success);
        final String s3 = ColorSpecs.toText(tertiary);
        final String s4 = ColorSpecs.toText(highlight);
        final String s5 = ColorSpecs.toText(ctaButtons);
        final String s6 = ColorSpecs.toText(ctaButtonsText);
        final String s7 = ColorSpecs.toText(urlText);
        final String s8 = ColorSpecs.toText(cardBackground);
        final String s9 = ColorSpecs.toText(cardBorder);
        final String s10 = ColorSpecs.toText(cardHeadlineText);
        final String s11 = ColorSpecs.toText(cardSubheaderText);
        final String s12 = ColorSpecs.toText(iconForeground);
        final String s13 = ColorSpecs.toText(iconBackground);
        final String s14 = ColorSpecs.toText(iconBackgroundSecondary);
        final String s15 = ColorSpecs.toText(iconDisabled);
        final String s16 = ColorSpecs.toText(iconError);
        final String s17 = ColorSpecs.toText(buttonText);
        final String s18 = ColorSpecs.toText(buttonBackground);
        final String s19 = ColorSpecs.toText(buttonBorder);
        final String s20 = ColorSpecs.toText(buttonFocusText);
        final String s21 = ColorSpecs.toText(buttonFocusBackground);
        final String s22 = ColorSpecs.toText(buttonDisabledText);
        final String s23 = ColorSpecs.toText(buttonDisabledBackground);
        final String s24 = ColorSpecs.toText(buttonDisabledSelectedText);
        final String s25 = ColorSpecs.toText(buttonDisabledSelectedBackground);
        final String s26 = ColorSpecs.toText(cancelButtonActive);
        final String s27 = ColorSpecs.toText(cancelButtonBgActive);
        final String s28 = ColorSpecs.toText(cancelButtonPressed);
        final String s29 = ColorSpecs.toText(cancelButtonBgPressed);
        final String s30 = ColorSpecs.toText(inputBackground);
        final String s31 = ColorSpecs.toText(inputBorder);
        final String s32 = ColorSpecs.toText(inputText);
        final String s33 = ColorSpecs.toText(inputPlaceholder);
        final String s34 = ColorSpecs.toText(navigationBackground);
        final String s35 = ColorSpecs.toText(navigationText);
        final String s36 = ColorSpecs.toText(navigationIcon);
        final String s37 = ColorSpecs.toText(imageViewerBackground);
        final String s38 = ColorSpecs.toText(keyboardFocus);

        // Starts the builder with the class name, the first two values and the label for the
        // third. Each call from here on ends with a label whose value is the first argument of the
        // next call, so a field's label and its value string must always move together.
        StringBuilder sb = ErrorHelper.startBuilder(
                "CommonBranding(warning=", s1,
                ", success=", s2,
                ", tertiary="
        );
        // Each append call adds two values and two labels, covering s3 through s36 across these
        // seventeen calls.
        HashAppend.append(sb, s3, ", highlight=", s4, ", ctaButtons=");
        HashAppend.append(sb, s5, ", ctaButtonsText=", s6, ", urlText=");
        HashAppend.append(sb, s7, ", cardBackground=", s8, ", cardBorder=");
        HashAppend.append(sb, s9, ", cardHeadlineText=", s10, ", cardSubheaderText=");
        HashAppend.append(sb, s11, ", iconForeground=", s12, ", iconBackground=");
        HashAppend.append(sb, s13, ", iconBackgroundSecondary=", s14, ", iconDisabled=");
        HashAppend.append(sb, s15, ", iconError=", s16, ", buttonText=");
        HashAppend.append(sb, s17, ", buttonBackground=", s18, ", buttonBorder=");
        HashAppend.append(sb, s19, ", buttonFocusText=", s20, ", buttonFocusBackground=");
        HashAppend.append(sb, s21, ", buttonDisabledText=", s22, ", buttonDisabledBackground=");
        // The two longest labels share one call; the pattern of value, label, value, label is the
        // same as in the other calls.
        HashAppend.append(sb, s23, ", buttonDisabledSelectedText=", s24, ", buttonDisabledSelectedBackground=");
        HashAppend.append(sb, s25, ", cancelButtonActive=", s26, ", cancelButtonBgActive=");
        HashAppend.append(sb, s27, ", cancelButtonPressed=", s28, ", cancelButtonBgPressed=");
        HashAppend.append(sb, s29, ", inputBackground=", s30, ", inputBorder=");
        HashAppend.append(sb, s31, ", inputText=", s32, ", inputPlaceholder=");
        HashAppend.append(sb, s33, ", navigationBackground=", s34, ", navigationText=");
        HashAppend.append(sb, s35, ", navigationIcon=", s36, ", imageViewerBackground=");

        // finish adds the last two values and the closing parenthesis and returns the whole text.
        return HashAppend.finish(sb, s37, ", keyboardFocus=", s38, ")");
    }
}
