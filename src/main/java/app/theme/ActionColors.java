/*
 * Groups fifteen action-state colors, each a packed long, into one immutable value. Equality,
 * hashing and toString all walk the fields in constructor order. They compare through
 * ColorSpecs.colorEquals, fold hashes with multiplier 31 and format each color with
 * ColorSpecs.colorToString.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import helpers.ComposeNodeHelpers;

import hashing.HashAppend;

/**
 * Two instances are equal only when all fifteen colors match. Adding a color means extending the
 * constructor, equals, hashCode and toString together so they stay in step.
 */
public final class ActionColors {
    public final long actionActive;
    public final long actionActive54p;
    public final long actionBackdropOverlay;
    public final long actionDisabled;
    public final long actionDisabledBackground;
    public final long actionDivider;
    public final long actionFilledInputBackground;
    public final long actionFocus;
    public final long actionHover;
    public final long actionOutlineBorder;
    public final long actionRatingActive;
    public final long actionSelected;
    public final long actionShades;
    public final long actionSnackbar;
    public final long actionStandardInputLine;

    /**
     * Fields are declared alphabetically but taken in this parameter order. Because every
     * parameter is a long, passing arguments in the wrong order still compiles and silently swaps
     * colors.
     */
    public ActionColors(long actionActive, long actionActive54p, long actionHover, long actionSelected, long actionDisabled, long actionDisabledBackground, long actionFocus, long actionShades, long actionDivider, long actionOutlineBorder, long actionBackdropOverlay, long actionFilledInputBackground, long actionStandardInputLine, long actionSnackbar, long actionRatingActive) {
        this.actionActive = actionActive;
        this.actionActive54p = actionActive54p;
        this.actionHover = actionHover;
        this.actionSelected = actionSelected;
        this.actionDisabled = actionDisabled;
        this.actionDisabledBackground = actionDisabledBackground;
        this.actionFocus = actionFocus;
        this.actionShades = actionShades;
        this.actionDivider = actionDivider;
        this.actionOutlineBorder = actionOutlineBorder;
        this.actionBackdropOverlay = actionBackdropOverlay;
        this.actionFilledInputBackground = actionFilledInputBackground;
        this.actionStandardInputLine = actionStandardInputLine;
        this.actionSnackbar = actionSnackbar;
        this.actionRatingActive = actionRatingActive;
    }

    /**
     * Returns true at once for the same instance and false for null or any other type. It then
     * stops at the first color that differs, checking in constructor order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionColors)) {
            return false;
        }
        ActionColors actionColors = (ActionColors) obj;
        if (!ColorSpecs.colorEquals(this.actionActive, actionColors.actionActive)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionActive54p, actionColors.actionActive54p)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionHover, actionColors.actionHover)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionSelected, actionColors.actionSelected)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionDisabled, actionColors.actionDisabled)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionDisabledBackground, actionColors.actionDisabledBackground)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionFocus, actionColors.actionFocus)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionShades, actionColors.actionShades)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionDivider, actionColors.actionDivider)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionOutlineBorder, actionColors.actionOutlineBorder)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionBackdropOverlay, actionColors.actionBackdropOverlay)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionFilledInputBackground, actionColors.actionFilledInputBackground)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionStandardInputLine, actionColors.actionStandardInputLine)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.actionSnackbar, actionColors.actionSnackbar)) {
            return false;
        }
        // The last color's comparison result is returned directly as the final answer.
        return ColorSpecs.colorEquals(this.actionRatingActive, actionColors.actionRatingActive);
    }

    /**
     * The hash starts from Long.hashCode(actionActive) times 31. Each of the next thirteen colors,
     * actionActive54p through actionSnackbar, is folded into the running value by
     * HashAppend.hashLong with multiplier 31. Long.hashCode(actionRatingActive) is then added
     * without a further multiply, so reordering fields changes every hash.
     */
    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        return Long.hashCode(this.actionRatingActive) + HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.actionActive) * 31, this.actionActive54p, 31), this.actionHover, 31), this.actionSelected, 31), this.actionDisabled, 31), this.actionDisabledBackground, 31), this.actionFocus, 31), this.actionShades, 31), this.actionDivider, 31), this.actionOutlineBorder, 31), this.actionBackdropOverlay, 31), this.actionFilledInputBackground, 31), this.actionStandardInputLine, 31), this.actionSnackbar, 31);
    }

    /**
     * All fifteen colors are converted to text in constructor order before any text is assembled.
     */
    public final String toString() {
        String activeText = ColorSpecs.colorToString(this.actionActive);
        String active54pText = ColorSpecs.colorToString(this.actionActive54p);
        String hoverText = ColorSpecs.colorToString(this.actionHover);
        String selectedText = ColorSpecs.colorToString(this.actionSelected);
        String disabledText = ColorSpecs.colorToString(this.actionDisabled);
        String disabledBackgroundText = ColorSpecs.colorToString(this.actionDisabledBackground);
        String focusText = ColorSpecs.colorToString(this.actionFocus);
        String shadesText = ColorSpecs.colorToString(this.actionShades);
        String dividerText = ColorSpecs.colorToString(this.actionDivider);
        String outlineBorderText = ColorSpecs.colorToString(this.actionOutlineBorder);
        String backdropOverlayText = ColorSpecs.colorToString(this.actionBackdropOverlay);
        String filledInputBackgroundText = ColorSpecs.colorToString(this.actionFilledInputBackground);
        String standardInputLineText = ColorSpecs.colorToString(this.actionStandardInputLine);
        String snackbarText = ColorSpecs.colorToString(this.actionSnackbar);
        String ratingActiveText = ColorSpecs.colorToString(this.actionRatingActive);
        // builderOf takes the opening label, the first two values and the label of the third
        // field, so the builder always ends on a label waiting for its value.
        StringBuilder builder = ErrorHelper.builderOf("ActionColors(actionActive=", activeText, ", actionActive54p=", active54pText, ", actionHover=");
        // Each appendPair adds a value, a label, a value and the next label. The six calls cover
        // the twelve colors from actionHover through actionSnackbar.
        HashAppend.appendPair(builder, hoverText, ", actionSelected=", selectedText, ", actionDisabled=");
        HashAppend.appendPair(builder, disabledText, ", actionDisabledBackground=", disabledBackgroundText, ", actionFocus=");
        HashAppend.appendPair(builder, focusText, ", actionShades=", shadesText, ", actionDivider=");
        HashAppend.appendPair(builder, dividerText, ", actionOutlineBorder=", outlineBorderText, ", actionBackdropOverlay=");
        HashAppend.appendPair(builder, backdropOverlayText, ", actionFilledInputBackground=", filledInputBackgroundText, ", actionStandardInputLine=");
        HashAppend.appendPair(builder, standardInputLineText, ", actionSnackbar=", snackbarText, ", actionRatingActive=");
        // finishWith adds the last value, actionRatingActive, and the closing parenthesis, giving
        // fifteen values in all.
        return ComposeNodeHelpers.finishWith(builder, ratingActiveText, ")");
    }
}
