/*
 * Holds ten color values for one styling set and gives them value semantics through equals,
 * hashCode and toString. Fields are declared alphabetically, while the constructor and all three
 * methods share another order. That order is background, text, the three leave-button colors, the
 * three cancel-button colors, and the two progress-indicator colors. Comparison uses
 * ColorSpecs.colorEquals, hashing HashAppend.appendHash, and text colorToString.
 */
package app.branding;

import static app.ui.ErrorHelper.startBuilder;
import static graphics.ColorSpecs.colorToString;
import static util.HashAppend.appendAndBuild;
import static util.HashAppend.appendHash;

import graphics.ColorSpecs;

/**
 * Final, so only this exact class passes the instanceof test in equals.
 */
public final class TranscriptBranding {
    /**
     * Declaration order differs from argument order. For example, text is declared last but is the
     * second constructor argument.
     */
    public final long background;
    public final long buttonCancel;
    public final long buttonCancelBorder;
    public final long buttonCancelText;
    public final long buttonLeave;
    public final long buttonLeaveBorder;
    public final long buttonLeaveText;
    public final long progressIndicator;
    public final long progressIndicatorBackground;
    public final long text;

    /**
     * Ten positional long parameters: the leave triple (fill, text, border) precedes the cancel
     * triple. Swapping the two triples compiles and silently exchanges the button styles.
     */
    public TranscriptBranding(long background, long text, long buttonLeave, long buttonLeaveText, long buttonLeaveBorder, long buttonCancel, long buttonCancelText, long buttonCancelBorder, long progressIndicator, long progressIndicatorBackground) {
        this.background = background;
        this.text = text;
        this.buttonLeave = buttonLeave;
        this.buttonLeaveText = buttonLeaveText;
        this.buttonLeaveBorder = buttonLeaveBorder;
        this.buttonCancel = buttonCancel;
        this.buttonCancelText = buttonCancelText;
        this.buttonCancelBorder = buttonCancelBorder;
        this.progressIndicator = progressIndicator;
        this.progressIndicatorBackground = progressIndicatorBackground;
    }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Returns false for null as well as for any other type.
            if (!(obj instanceof TranscriptBranding)) {
                return false;
            }
            TranscriptBranding transcriptBranding = (TranscriptBranding) obj;
            // Compared in constructor order; the first mismatch ends the check.
            if (!ColorSpecs.colorEquals(this.background, transcriptBranding.background)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.text, transcriptBranding.text)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonLeave, transcriptBranding.buttonLeave)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonLeaveText, transcriptBranding.buttonLeaveText)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonLeaveBorder, transcriptBranding.buttonLeaveBorder)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonCancel, transcriptBranding.buttonCancel)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonCancelText, transcriptBranding.buttonCancelText)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.buttonCancelBorder, transcriptBranding.buttonCancelBorder)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.progressIndicator, transcriptBranding.progressIndicator)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.progressIndicatorBackground, transcriptBranding.progressIndicatorBackground)) {
                return false;
            }
            // Reached only when all ten colors matched.
            return true;
        }

        /**
         * Seed is background times 31. Example: background = 0x0000000500000003L gives
         * Long.hashCode 5 XOR 3 = 6, so the seed is 186. Eight appendHash calls fold text through
         * progressIndicator, and progressIndicatorBackground is added last; int overflow wraps.
         */
        @Override
        public int hashCode() {
            // The value is not used; only the static read is kept.
            int sentinel = ColorSpecs.sentinel;
            return Long.hashCode(this.progressIndicatorBackground) + appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(Long.hashCode(this.background) * 31, this.text, 31), this.buttonLeave, 31), this.buttonLeaveText, 31), this.buttonLeaveBorder, 31), this.buttonCancel, 31), this.buttonCancelText, 31), this.buttonCancelBorder, 31), this.progressIndicator, 31);
        }

        /**
         * All ten colors are converted before building, then emitted as labeled pairs in
         * constructor order.
         */
        @Override
        public String toString() {
            String backgroundStr = colorToString(this.background);
            String textStr = colorToString(this.text);
            String buttonLeaveStr = colorToString(this.buttonLeave);
            String buttonLeaveTextStr = colorToString(this.buttonLeaveText);
            String buttonLeaveBorderStr = colorToString(this.buttonLeaveBorder);
            String buttonCancelStr = colorToString(this.buttonCancel);
            String buttonCancelTextStr = colorToString(this.buttonCancelText);
            String buttonCancelBorderStr = colorToString(this.buttonCancelBorder);
            String progressIndicatorStr = colorToString(this.progressIndicator);
            String progressIndicatorBackgroundStr = colorToString(this.progressIndicatorBackground);
            // The buttonLeave label is left open here, and the next append provides its value.
            StringBuilder stringBuilder = startBuilder("TranscriptBranding(background=", backgroundStr, ", text=", textStr, ", buttonLeave=");
            stringBuilder.append(buttonLeaveStr);
            stringBuilder.append(", buttonLeaveText=");
            stringBuilder.append(buttonLeaveTextStr);
            stringBuilder.append(", buttonLeaveBorder=");
            stringBuilder.append(buttonLeaveBorderStr);
            stringBuilder.append(", buttonCancel=");
            stringBuilder.append(buttonCancelStr);
            stringBuilder.append(", buttonCancelText=");
            stringBuilder.append(buttonCancelTextStr);
            stringBuilder.append(", buttonCancelBorder=");
            stringBuilder.append(buttonCancelBorderStr);
            stringBuilder.append(", progressIndicator=");
            // Adds the progressIndicator value, the progressIndicatorBackground pair and the
            // closing parenthesis.
            return appendAndBuild(stringBuilder, progressIndicatorStr, ", progressIndicatorBackground=", progressIndicatorBackgroundStr, ")");
        }
    }
