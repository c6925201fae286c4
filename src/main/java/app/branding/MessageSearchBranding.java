/*
 * Holds sixteen color values for one styling set and gives them value semantics through equals,
 * hashCode and toString. The field declarations are alphabetical, but the constructor, the
 * equality checks, the hash chain and the text output all share a different order that starts with
 * inputBar. Positional callers must follow the constructor, not the declarations. Comparison goes
 * through ColorSpecs.colorEquals, hashing through HashAppend.appendHash, and text through
 * colorToString.
 */
package app.branding;

import static app.ui.ErrorHelper.startBuilder;
import static graphics.ColorSpecs.colorToString;
import static util.HashAppend.appendAndBuild;
import static util.HashAppend.appendHash;

import graphics.ColorSpecs;

/**
 * Final, so instanceof in equals matches only this exact class.
 */
public final class MessageSearchBranding {
    /**
     * Declaration order here does not match argument order. avatarIconBackground is declared first
     * but is the fifteenth constructor argument, and inputBar, declared twelfth, is the first.
     */
    public final long avatarIconBackground;
    public final long avatarIconForeground;
    public final long emptyHeader;
    public final long emptyIcon;
    public final long emptyText;
    public final long highlightBorderAgent;
    public final long highlightBorderUser;
    public final long historyDismiss;
    public final long historyHeader;
    public final long historyText;
    public final long inputBackground;
    public final long inputBar;
    public final long inputPlaceholder;
    public final long resultText;
    public final long resultTimestamp;
    public final long urlText;

    /**
     * Argument order is input colors, highlight borders, history, result, empty-state, avatar,
     * then urlText. Every parameter is long, so a misplaced argument compiles without error.
     */
    public MessageSearchBranding(long inputBar, long inputBackground, long inputPlaceholder, long highlightBorderAgent, long highlightBorderUser, long historyHeader, long historyText, long historyDismiss, long resultText, long resultTimestamp, long emptyIcon, long emptyHeader, long emptyText, long avatarIconForeground, long avatarIconBackground, long urlText) {
        // Assignments go by name, so which field receives which value depends only on parameter
        // names, never on where the fields are declared.
        this.inputBar = inputBar;
        this.inputBackground = inputBackground;
        this.inputPlaceholder = inputPlaceholder;
        this.highlightBorderAgent = highlightBorderAgent;
        this.highlightBorderUser = highlightBorderUser;
        this.historyHeader = historyHeader;
        this.historyText = historyText;
        this.historyDismiss = historyDismiss;
        this.resultText = resultText;
        this.resultTimestamp = resultTimestamp;
        this.emptyIcon = emptyIcon;
        this.emptyHeader = emptyHeader;
        this.emptyText = emptyText;
        this.avatarIconForeground = avatarIconForeground;
        this.avatarIconBackground = avatarIconBackground;
        this.urlText = urlText;
    }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut that skips all sixteen comparisons.
            if (this == obj) {
                return true;
            }
            // Also false for null, because null never passes instanceof.
            if (!(obj instanceof MessageSearchBranding)) {
                return false;
            }
            MessageSearchBranding messageSearchBranding = (MessageSearchBranding) obj;
            // Checks run in constructor order and stop at the first differing color.
            if (!ColorSpecs.colorEquals(this.inputBar, messageSearchBranding.inputBar)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.inputBackground, messageSearchBranding.inputBackground)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.inputPlaceholder, messageSearchBranding.inputPlaceholder)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.highlightBorderAgent, messageSearchBranding.highlightBorderAgent)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.highlightBorderUser, messageSearchBranding.highlightBorderUser)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.historyHeader, messageSearchBranding.historyHeader)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.historyText, messageSearchBranding.historyText)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.historyDismiss, messageSearchBranding.historyDismiss)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.resultText, messageSearchBranding.resultText)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.resultTimestamp, messageSearchBranding.resultTimestamp)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.emptyIcon, messageSearchBranding.emptyIcon)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.emptyHeader, messageSearchBranding.emptyHeader)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.emptyText, messageSearchBranding.emptyText)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.avatarIconForeground, messageSearchBranding.avatarIconForeground)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.avatarIconBackground, messageSearchBranding.avatarIconBackground)) {
                return false;
            }
            if (!ColorSpecs.colorEquals(this.urlText, messageSearchBranding.urlText)) {
                return false;
            }
            // Reached only when all sixteen colors matched.
            return true;
        }

        /**
         * Seed is inputBar times 31; fourteen appendHash calls fold inputBackground through
         * avatarIconBackground, and urlText is added last. Example: for inputBar = -1L,
         * Long.hashCode returns 0 because the identical high and low halves cancel under XOR. The
         * seed is then 0, and only the later fields shape the hash.
         */
        @Override
        public int hashCode() {
            // The value is not used; only the static read is kept.
            int sentinel = ColorSpecs.sentinel;
            return Long.hashCode(this.urlText) + appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(appendHash(Long.hashCode(this.inputBar) * 31, this.inputBackground, 31), this.inputPlaceholder, 31), this.highlightBorderAgent, 31), this.highlightBorderUser, 31), this.historyHeader, 31), this.historyText, 31), this.historyDismiss, 31), this.resultText, 31), this.resultTimestamp, 31), this.emptyIcon, 31), this.emptyHeader, 31), this.emptyText, 31), this.avatarIconForeground, 31), this.avatarIconBackground, 31);
        }

        /**
         * All sixteen colors are converted before building. They are then emitted as labeled pairs
         * in constructor order, not declaration order.
         */
        @Override
        public String toString() {
            String inputBarStr = colorToString(this.inputBar);
            String inputBackgroundStr = colorToString(this.inputBackground);
            String inputPlaceholderStr = colorToString(this.inputPlaceholder);
            String highlightBorderAgentStr = colorToString(this.highlightBorderAgent);
            String highlightBorderUserStr = colorToString(this.highlightBorderUser);
            String historyHeaderStr = colorToString(this.historyHeader);
            String historyTextStr = colorToString(this.historyText);
            String historyDismissStr = colorToString(this.historyDismiss);
            String resultTextStr = colorToString(this.resultText);
            String resultTimestampStr = colorToString(this.resultTimestamp);
            String emptyIconStr = colorToString(this.emptyIcon);
            String emptyHeaderStr = colorToString(this.emptyHeader);
            String emptyTextStr = colorToString(this.emptyText);
            String avatarIconForegroundStr = colorToString(this.avatarIconForeground);
            String avatarIconBackgroundStr = colorToString(this.avatarIconBackground);
            String urlTextStr = colorToString(this.urlText);
            // The inputPlaceholder label is left open here, and the append on the next line
            // supplies its value.
            StringBuilder stringBuilder = startBuilder("MessageSearchBranding(inputBar=", inputBarStr, ", inputBackground=", inputBackgroundStr, ", inputPlaceholder=");
            stringBuilder.append(inputPlaceholderStr);
            stringBuilder.append(", highlightBorderAgent=");
            stringBuilder.append(highlightBorderAgentStr);
            stringBuilder.append(", highlightBorderUser=");
            stringBuilder.append(highlightBorderUserStr);
            stringBuilder.append(", historyHeader=");
            stringBuilder.append(historyHeaderStr);
            stringBuilder.append(", historyText=");
            stringBuilder.append(historyTextStr);
            stringBuilder.append(", historyDismiss=");
            stringBuilder.append(historyDismissStr);
            stringBuilder.append(", resultText=");
            stringBuilder.append(resultTextStr);
            stringBuilder.append(", resultTimestamp=");
            stringBuilder.append(resultTimestampStr);
            stringBuilder.append(", emptyIcon=");
            stringBuilder.append(emptyIconStr);
            stringBuilder.append(", emptyHeader=");
            stringBuilder.append(emptyHeaderStr);
            stringBuilder.append(", emptyText=");
            stringBuilder.append(emptyTextStr);
            stringBuilder.append(", avatarIconForeground=");
            stringBuilder.append(avatarIconForegroundStr);
            stringBuilder.append(", avatarIconBackground=");
            // Adds the avatarIconBackground value, the urlText pair and the closing parenthesis,
            // then returns the built text.
            return appendAndBuild(stringBuilder, avatarIconBackgroundStr, ", urlText=", urlTextStr, ")");
        }
    }
