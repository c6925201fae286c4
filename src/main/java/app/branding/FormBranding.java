/*
 * Holds thirty-three color values, one for each form element named by its fields, and gives them
 * value semantics. equals compares each pair through ColorSpecs.colorEquals, hashCode folds them
 * through a nested HashAppend.appendHash chain, and toString labels each value produced by
 * colorToString. Declarations, constructor parameters, equals checks, hash chain and toString all
 * list the fields in the same order. Unlike the sibling branding classes, toString here appends
 * every pair directly and closes the text itself instead of finishing through appendAndBuild.
 */
package app.branding;

import static app.ui.ErrorHelper.startBuilder;
import static graphics.ColorSpecs.colorToString;
import static util.HashAppend.appendHash;

import graphics.ColorSpecs;

/**
 * Declared final, so the instanceof check in equals accepts only this exact class.
 */
public final class FormBranding {
    /**
     * Field declaration order matches the constructor and all three overridden methods. Keeping
     * these five lists aligned makes a field missing from any one of them easy to spot. Each field
     * stores its long exactly as passed.
     */
    public final long formSubmitButton;
    public final long formSubmitButtonText;
    public final long formNextButton;
    public final long formNextButtonText;
    public final long formBackButton;
    public final long formBackButtonText;
    public final long formBackground;
    public final long formTitleText;
    public final long formSubTitleText;
    public final long formOptionTitle;
    public final long formOptionButtonBackground;
    public final long formOptionButtonText;
    public final long formOptionButtonBorder;
    public final long formOptionButtonBorderSelected;
    public final long formOptionButtonBorderRequired;
    public final long formOptionTextError;
    public final long formInputFooterLabel;
    public final long formInputBorder;
    public final long formInputBorderActive;
    public final long formInputBorderError;
    public final long formInputTitleText;
    public final long formInputText;
    public final long formInputBackground;
    /**
     * Of the confirmation colors, only the cancel button has a separate border field. A border
     * color for the leave button would need a new field added to the constructor, equals, hashCode
     * and toString.
     */
    public final long formConfirmationButtonLeave;
    public final long formConfirmationButtonLeaveText;
    public final long formConfirmationButtonCancel;
    public final long formConfirmationButtonCancelText;
    public final long formConfirmationButtonCancelBorder;
    public final long formProgressBarForeground;
    public final long formCellIconBackgroundDisabled;
    public final long formCellIconDisabled;
    public final long formOptionButtonIcon;
    public final long formDatePickerIcon;

    /**
     * Thirty-three positional long parameters: an argument placed one slot off still compiles. For
     * example, passing the formNextButtonText value where formNextButton belongs swaps those two
     * colors, and neither equals nor toString would signal it.
     */
    public FormBranding(long formSubmitButton, long formSubmitButtonText, long formNextButton, long formNextButtonText,
            long formBackButton, long formBackButtonText, long formBackground, long formTitleText, long formSubTitleText,
            long formOptionTitle, long formOptionButtonBackground, long formOptionButtonText,
            long formOptionButtonBorder, long formOptionButtonBorderSelected, long formOptionButtonBorderRequired,
            long formOptionTextError, long formInputFooterLabel, long formInputBorder, long formInputBorderActive,
            long formInputBorderError, long formInputTitleText, long formInputText, long formInputBackground,
            long formConfirmationButtonLeave, long formConfirmationButtonLeaveText, long formConfirmationButtonCancel,
            long formConfirmationButtonCancelText, long formConfirmationButtonCancelBorder,
            long formProgressBarForeground, long formCellIconBackgroundDisabled, long formCellIconDisabled,
            long formOptionButtonIcon, long formDatePickerIcon) {
        // Plain assignment in parameter order with no validation or defaulting, so every argument
        // becomes its field value unchanged.
        this.formSubmitButton = formSubmitButton;
        this.formSubmitButtonText = formSubmitButtonText;
        this.formNextButton = formNextButton;
        this.formNextButtonText = formNextButtonText;
        this.formBackButton = formBackButton;
        this.formBackButtonText = formBackButtonText;
        this.formBackground = formBackground;
        this.formTitleText = formTitleText;
        this.formSubTitleText = formSubTitleText;
        this.formOptionTitle = formOptionTitle;
        this.formOptionButtonBackground = formOptionButtonBackground;
        this.formOptionButtonText = formOptionButtonText;
        this.formOptionButtonBorder = formOptionButtonBorder;
        this.formOptionButtonBorderSelected = formOptionButtonBorderSelected;
        this.formOptionButtonBorderRequired = formOptionButtonBorderRequired;
        this.formOptionTextError = formOptionTextError;
        this.formInputFooterLabel = formInputFooterLabel;
        this.formInputBorder = formInputBorder;
        this.formInputBorderActive = formInputBorderActive;
        this.formInputBorderError = formInputBorderError;
        this.formInputTitleText = formInputTitleText;
        this.formInputText = formInputText;
        this.formInputBackground = formInputBackground;
        this.formConfirmationButtonLeave = formConfirmationButtonLeave;
        this.formConfirmationButtonLeaveText = formConfirmationButtonLeaveText;
        this.formConfirmationButtonCancel = formConfirmationButtonCancel;
        this.formConfirmationButtonCancelText = formConfirmationButtonCancelText;
        this.formConfirmationButtonCancelBorder = formConfirmationButtonCancelBorder;
        this.formProgressBarForeground = formProgressBarForeground;
        this.formCellIconBackgroundDisabled = formCellIconBackgroundDisabled;
        this.formCellIconDisabled = formCellIconDisabled;
        this.formOptionButtonIcon = formOptionButtonIcon;
        this.formDatePickerIcon = formDatePickerIcon;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips all thirty-three color comparisons.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, because a null reference never passes instanceof.
        if (!(obj instanceof FormBranding)) {
            return false;
        }
        // This cast cannot throw, because the instanceof check above has already succeeded.
        FormBranding formBranding = (FormBranding)obj;
        // Each check returns false as soon as one color differs. Later fields are then not
        // compared, but the outcome is the same whatever the check order.
        if (!ColorSpecs.colorEquals(this.formSubmitButton, formBranding.formSubmitButton)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formSubmitButtonText, formBranding.formSubmitButtonText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formNextButton, formBranding.formNextButton)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formNextButtonText, formBranding.formNextButtonText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formBackButton, formBranding.formBackButton)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formBackButtonText, formBranding.formBackButtonText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formBackground, formBranding.formBackground)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formTitleText, formBranding.formTitleText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formSubTitleText, formBranding.formSubTitleText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionTitle, formBranding.formOptionTitle)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonBackground, formBranding.formOptionButtonBackground)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonText, formBranding.formOptionButtonText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonBorder, formBranding.formOptionButtonBorder)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonBorderSelected, formBranding.formOptionButtonBorderSelected)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonBorderRequired, formBranding.formOptionButtonBorderRequired)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionTextError, formBranding.formOptionTextError)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputFooterLabel, formBranding.formInputFooterLabel)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputBorder, formBranding.formInputBorder)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputBorderActive, formBranding.formInputBorderActive)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputBorderError, formBranding.formInputBorderError)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputTitleText, formBranding.formInputTitleText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputText, formBranding.formInputText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formInputBackground, formBranding.formInputBackground)) {
            return false;
        }
        // The confirmation-dialog colors are compared leave pair first, then the three cancel
        // colors, matching their constructor order.
        if (!ColorSpecs.colorEquals(this.formConfirmationButtonLeave, formBranding.formConfirmationButtonLeave)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formConfirmationButtonLeaveText, formBranding.formConfirmationButtonLeaveText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formConfirmationButtonCancel, formBranding.formConfirmationButtonCancel)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formConfirmationButtonCancelText, formBranding.formConfirmationButtonCancelText)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formConfirmationButtonCancelBorder, formBranding.formConfirmationButtonCancelBorder)) {
            return false;
        }
        // The progress bar and the disabled cell-icon colors are compared like any other field,
        // with no special case for the disabled state.
        if (!ColorSpecs.colorEquals(this.formProgressBarForeground, formBranding.formProgressBarForeground)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formCellIconBackgroundDisabled, formBranding.formCellIconBackgroundDisabled)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formCellIconDisabled, formBranding.formCellIconDisabled)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formOptionButtonIcon, formBranding.formOptionButtonIcon)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.formDatePickerIcon, formBranding.formDatePickerIcon)) {
            return false;
        }
        // Reached only when all thirty-three colorEquals checks have passed.
        return true;
    }

    /**
     * Worked example for the ends of the chain: with formSubmitButton = 1 the seed is
     * Long.hashCode(1) * 31 = 31. With formDatePickerIcon = 0x1_0000_0000L, Long.hashCode gives 1
     * (high half 1 XOR low half 0), and that 1 is added after the chain returns. Intermediate int
     * arithmetic wraps on overflow instead of failing.
     */
    @Override
    public int hashCode() {
        // The value is not used; only the static read is kept.
        int sentinel = ColorSpecs.sentinel;
        // The nesting has exactly one opening appendHash( per chained field: thirty-one of them,
        // for formSubmitButtonText through formOptionButtonIcon, each closed by that field with
        // multiplier 31. formSubmitButton seeds the innermost call and formDatePickerIcon stays
        // outside. Adding a field means adding both an opening call and its matching closing
        // argument, in the same position the field holds in equals.
        return Long.hashCode(this.formDatePickerIcon) +
                appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(
                appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(
                appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(
                appendHash(
                        Long.hashCode(this.formSubmitButton) * 31,this.formSubmitButtonText,31),this.formNextButton,31),this.formNextButtonText,31),
                        this.formBackButton,31),this.formBackButtonText,31),this.formBackground,31),this.formTitleText,31),this.formSubTitleText,31),
                        this.formOptionTitle,31),this.formOptionButtonBackground,31),this.formOptionButtonText,31),this.formOptionButtonBorder,31),
                        this.formOptionButtonBorderSelected,31),this.formOptionButtonBorderRequired,31),this.formOptionTextError,31),this.formInputFooterLabel,31),
                        this.formInputBorder,31),this.formInputBorderActive,31),this.formInputBorderError,31),this.formInputTitleText,31),this.formInputText,31),
                        this.formInputBackground,31),this.formConfirmationButtonLeave,31),this.formConfirmationButtonLeaveText,31),this.formConfirmationButtonCancel,31),
                        this.formConfirmationButtonCancelText,31),this.formConfirmationButtonCancelBorder,31),this.formProgressBarForeground,31),this.formCellIconBackgroundDisabled,31),
                        this.formCellIconDisabled,31),this.formOptionButtonIcon,31);

    }

    /**
     * Colors are converted inline as each pair is appended rather than collected first. The output
     * reads FormBranding(formSubmitButton=…, …, formDatePickerIcon=…), with pairs in constructor
     * order.
     */
    @Override
    public String toString() {
        // The third label passed here, formNextButton, has no value yet. The append on the next
        // line completes it, so these two calls have to stay adjacent.
        StringBuilder string = startBuilder("FormBranding(formSubmitButton=",colorToString(this.formSubmitButton),", formSubmitButtonText=",colorToString(this.formSubmitButtonText),", formNextButton=");
        string.append(colorToString(this.formNextButton));
        string.append(", formNextButtonText=");
        string.append(colorToString(this.formNextButtonText));
        string.append(", formBackButton=");
        string.append(colorToString(this.formBackButton));
        string.append(", formBackButtonText=");
        string.append(colorToString(this.formBackButtonText));
        // From here on every field takes two appends, label first and then value. Skipping either
        // one shifts every later value under the wrong label.
        string.append(", formBackground=");
        string.append(colorToString(this.formBackground));
        string.append(", formTitleText=");
        string.append(colorToString(this.formTitleText));
        string.append(", formSubTitleText=");
        string.append(colorToString(this.formSubTitleText));
        string.append(", formOptionTitle=");
        string.append(colorToString(this.formOptionTitle));
        string.append(", formOptionButtonBackground=");
        string.append(colorToString(this.formOptionButtonBackground));
        string.append(", formOptionButtonText=");
        string.append(colorToString(this.formOptionButtonText));
        string.append(", formOptionButtonBorder=");
        string.append(colorToString(this.formOptionButtonBorder));
        string.append(", formOptionButtonBorderSelected=");
        string.append(colorToString(this.formOptionButtonBorderSelected));
        string.append(", formOptionButtonBorderRequired=");
        string.append(colorToString(this.formOptionButtonBorderRequired));
        string.append(", formOptionTextError=");
        string.append(colorToString(this.formOptionTextError));
        string.append(", formInputFooterLabel=");
        string.append(colorToString(this.formInputFooterLabel));
        string.append(", formInputBorder=");
        string.append(colorToString(this.formInputBorder));
        string.append(", formInputBorderActive=");
        string.append(colorToString(this.formInputBorderActive));
        string.append(", formInputBorderError=");
        string.append(colorToString(this.formInputBorderError));
        string.append(", formInputTitleText=");
        string.append(colorToString(this.formInputTitleText));
        string.append(", formInputText=");
        string.append(colorToString(this.formInputText));
        string.append(", formInputBackground=");
        string.append(colorToString(this.formInputBackground));
        string.append(", formConfirmationButtonLeave=");
        string.append(colorToString(this.formConfirmationButtonLeave));
        string.append(", formConfirmationButtonLeaveText=");
        string.append(colorToString(this.formConfirmationButtonLeaveText));
        string.append(", formConfirmationButtonCancel=");
        string.append(colorToString(this.formConfirmationButtonCancel));
        string.append(", formConfirmationButtonCancelText=");
        string.append(colorToString(this.formConfirmationButtonCancelText));
        string.append(", formConfirmationButtonCancelBorder=");
        string.append(colorToString(this.formConfirmationButtonCancelBorder));
        // The progress bar, the two cell-icon colors and the two remaining icon colors are emitted
        // last, in the same order as the constructor.
        string.append(", formProgressBarForeground=");
        string.append(colorToString(this.formProgressBarForeground));
        string.append(", formCellIconBackgroundDisabled=");
        string.append(colorToString(this.formCellIconBackgroundDisabled));
        string.append(", formCellIconDisabled=");
        string.append(colorToString(this.formCellIconDisabled));
        string.append(", formOptionButtonIcon=");
        string.append(colorToString(this.formOptionButtonIcon));
        string.append(", formDatePickerIcon=");
        string.append(colorToString(this.formDatePickerIcon));
        // Appending the closing parenthesis by hand here plays the role appendAndBuild has in the
        // sibling classes. It must remain the last append before conversion.
        string.append(")");

        // The builder is local to this call, so each call returns a newly built String.
        return string.toString();
    }
}
