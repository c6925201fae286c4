/*
 * Immutable set of twelve packed long colors arranged as six start and end pairs, apparently for
 * gradients. Equality, hashing and toString all follow constructor order, comparing with
 * ColorSpecs.colorEquals, folding hashes with multiplier 31 and formatting with
 * ColorSpecs.colorToString.
 */
package app.theme;

import app.ui.ErrorHelper;

import colors.ColorSpecs;

import hashing.HashAppend;

/**
 * Fields are declared alphabetically, but every method handles them pair by pair as the
 * constructor takes them: the purple pair first, then the remaining five pairs in the order listed
 * in the constructor.
 */
public final class VirtualProductColors {
    public final long kingsBundligaEndColor;
    public final long kingsBundligaStartColor;
    public final long kingsItalianoEndColor;
    public final long kingsItalianoStartColor;
    public final long kingsLeagueEndColor;
    public final long kingsLeaguePurpleEndColor;
    public final long kingsLeaguePurpleStartColor;
    public final long kingsLeagueStartColor;
    public final long kingsLigaEndColor;
    public final long kingsLigaStartColor;
    public final long kingsLiveLeagueEndColor;
    public final long kingsLiveLeagueStartColor;

    /**
     * All twelve parameters are longs, each start color followed by its end color. Passing a pair
     * reversed or shifted still compiles and silently swaps gradient ends.
     */
    public VirtualProductColors(long kingsLeaguePurpleStartColor, long kingsLeaguePurpleEndColor, long kingsLeagueStartColor, long kingsLeagueEndColor, long kingsLiveLeagueStartColor, long kingsLiveLeagueEndColor, long kingsLigaStartColor, long kingsLigaEndColor, long kingsBundligaStartColor, long kingsBundligaEndColor, long kingsItalianoStartColor, long kingsItalianoEndColor) {
        this.kingsLeaguePurpleStartColor = kingsLeaguePurpleStartColor;
        this.kingsLeaguePurpleEndColor = kingsLeaguePurpleEndColor;
        this.kingsLeagueStartColor = kingsLeagueStartColor;
        this.kingsLeagueEndColor = kingsLeagueEndColor;
        this.kingsLiveLeagueStartColor = kingsLiveLeagueStartColor;
        this.kingsLiveLeagueEndColor = kingsLiveLeagueEndColor;
        this.kingsLigaStartColor = kingsLigaStartColor;
        this.kingsLigaEndColor = kingsLigaEndColor;
        this.kingsBundligaStartColor = kingsBundligaStartColor;
        this.kingsBundligaEndColor = kingsBundligaEndColor;
        this.kingsItalianoStartColor = kingsItalianoStartColor;
        this.kingsItalianoEndColor = kingsItalianoEndColor;
    }

    /**
     * Returns false for null or another type, then compares the twelve colors in constructor order
     * and stops at the first difference. Both colors of every pair must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualProductColors)) {
            return false;
        }
        VirtualProductColors virtualProductColors = (VirtualProductColors) obj;
        if (!ColorSpecs.colorEquals(this.kingsLeaguePurpleStartColor, virtualProductColors.kingsLeaguePurpleStartColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLeaguePurpleEndColor, virtualProductColors.kingsLeaguePurpleEndColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLeagueStartColor, virtualProductColors.kingsLeagueStartColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLeagueEndColor, virtualProductColors.kingsLeagueEndColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLiveLeagueStartColor, virtualProductColors.kingsLiveLeagueStartColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLiveLeagueEndColor, virtualProductColors.kingsLiveLeagueEndColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLigaStartColor, virtualProductColors.kingsLigaStartColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsLigaEndColor, virtualProductColors.kingsLigaEndColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsBundligaStartColor, virtualProductColors.kingsBundligaStartColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsBundligaEndColor, virtualProductColors.kingsBundligaEndColor)) {
            return false;
        }
        if (!ColorSpecs.colorEquals(this.kingsItalianoStartColor, virtualProductColors.kingsItalianoStartColor)) {
            return false;
        }
        // The final end color's comparison result is returned as the overall answer.
        return ColorSpecs.colorEquals(this.kingsItalianoEndColor, virtualProductColors.kingsItalianoEndColor);
    }

    /**
     * The hash starts from the first start color's Long.hashCode times 31. The next ten colors are
     * folded in order through HashAppend.hashLong with multiplier 31, and the last end color's
     * Long.hashCode is added without a further multiply. Reordering fields changes every hash.
     */
    public final int hashCode() {
        int seed = ColorSpecs.hashSeed;
        return Long.hashCode(this.kingsItalianoEndColor) + HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(HashAppend.hashLong(Long.hashCode(this.kingsLeaguePurpleStartColor) * 31, this.kingsLeaguePurpleEndColor, 31), this.kingsLeagueStartColor, 31), this.kingsLeagueEndColor, 31), this.kingsLiveLeagueStartColor, 31), this.kingsLiveLeagueEndColor, 31), this.kingsLigaStartColor, 31), this.kingsLigaEndColor, 31), this.kingsBundligaStartColor, 31), this.kingsBundligaEndColor, 31), this.kingsItalianoStartColor, 31);
    }

    /**
     * All twelve colors are converted to text before the output is assembled, in constructor
     * order.
     */
    public final String toString() {
        String leaguePurpleStartText = ColorSpecs.colorToString(this.kingsLeaguePurpleStartColor);
        String leaguePurpleEndText = ColorSpecs.colorToString(this.kingsLeaguePurpleEndColor);
        String leagueStartText = ColorSpecs.colorToString(this.kingsLeagueStartColor);
        String leagueEndText = ColorSpecs.colorToString(this.kingsLeagueEndColor);
        String liveLeagueStartText = ColorSpecs.colorToString(this.kingsLiveLeagueStartColor);
        String liveLeagueEndText = ColorSpecs.colorToString(this.kingsLiveLeagueEndColor);
        String ligaStartText = ColorSpecs.colorToString(this.kingsLigaStartColor);
        String ligaEndText = ColorSpecs.colorToString(this.kingsLigaEndColor);
        String bundligaStartText = ColorSpecs.colorToString(this.kingsBundligaStartColor);
        String bundligaEndText = ColorSpecs.colorToString(this.kingsBundligaEndColor);
        String italianoStartText = ColorSpecs.colorToString(this.kingsItalianoStartColor);
        String italianoEndText = ColorSpecs.colorToString(this.kingsItalianoEndColor);
        // builderOf writes the opening label, the purple start and end values and the label of the
        // next start color, so the builder ends on a label waiting for its value.
        StringBuilder builder = ErrorHelper.builderOf("VirtualProductColors(kingsLeaguePurpleStartColor=", leaguePurpleStartText, ", kingsLeaguePurpleEndColor=", leaguePurpleEndText, ", kingsLeagueStartColor=");
        // Each of the four appendPair calls adds one start and end pair with its labels and ends
        // on the next pair's start label, covering pairs two to five.
        HashAppend.appendPair(builder, leagueStartText, ", kingsLeagueEndColor=", leagueEndText, ", kingsLiveLeagueStartColor=");
        HashAppend.appendPair(builder, liveLeagueStartText, ", kingsLiveLeagueEndColor=", liveLeagueEndText, ", kingsLigaStartColor=");
        HashAppend.appendPair(builder, ligaStartText, ", kingsLigaEndColor=", ligaEndText, ", kingsBundligaStartColor=");
        HashAppend.appendPair(builder, bundligaStartText, ", kingsBundligaEndColor=", bundligaEndText, ", kingsItalianoStartColor=");
        // finishWithPair adds the last start and end pair and the closing parenthesis, giving
        // twelve values in all.
        return HashAppend.finishWithPair(builder, italianoStartText, ", kingsItalianoEndColor=", italianoEndText, ")");
    }
}
