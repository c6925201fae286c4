/*
 * Immutable value holder for eight packed long colors used by a chat bubble. They cover normal and
 * disabled container and content colors, plus outline, leading and highlight variants. equals,
 * hashCode and toString each walk the eight fields in constructor order. A new color must
 * therefore be added to the constructor and to all three methods, or equality and hashing fall out
 * of step.
 */
package app.attachment2;

import app.ui.t3_2;

public final class BubbleColors {
    /**
     * Colors stay as packed longs, and equals compares them through ColorSpecs.colorEquals rather
     * than by reference.
     */
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long containerOutlineColor;
    public final long containerLeadingColor;
    public final long containerLeadingOutlineColor;
    public final long containerOutlineHighlightColor;

    /**
     * All eight colors are required and are stored exactly as given, with no validation or
     * defaults.
     */
    public BubbleColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long containerOutlineColor, long containerLeadingColor, long containerLeadingOutlineColor, long containerOutlineHighlightColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.containerOutlineColor = containerOutlineColor;
        this.containerLeadingColor = containerLeadingColor;
        this.containerLeadingOutlineColor = containerLeadingOutlineColor;
        this.containerOutlineHighlightColor = containerOutlineHighlightColor;
    }

    /**
     * Compares the fields one by one with ColorSpecs.colorEquals and stops at the first
     * difference. Any argument that is not a BubbleColors, including null, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BubbleColors)) {
            return false;
        }
        BubbleColors other = (BubbleColors) o;
        if (!graphics.ColorSpecs.colorEquals(this.containerColor, other.containerColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.contentColor, other.contentColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.disabledContainerColor, other.disabledContainerColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.disabledContentColor, other.disabledContentColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.containerOutlineColor, other.containerOutlineColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.containerLeadingColor, other.containerLeadingColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.containerLeadingOutlineColor, other.containerLeadingOutlineColor)) {
            return false;
        }
        if (!graphics.ColorSpecs.colorEquals(this.containerOutlineHighlightColor, other.containerOutlineHighlightColor)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode of containerColor times 31. It then folds in the next six colors
     * through r0.c_2.h, passing 31 each time. Finally it adds Long.hashCode of the last color
     * without another multiply.
     */
    @Override
    public final int hashCode() {
        int colorField = graphics.ColorSpecs.hashSeed;
        int hc = Long.hashCode(this.containerColor) * 31;
        hc = r0.c_2.h(hc, this.contentColor, 31);
        hc = r0.c_2.h(hc, this.disabledContainerColor, 31);
        hc = r0.c_2.h(hc, this.disabledContentColor, 31);
        hc = r0.c_2.h(hc, this.containerOutlineColor, 31);
        hc = r0.c_2.h(hc, this.containerLeadingColor, 31);
        hc = r0.c_2.h(hc, this.containerLeadingOutlineColor, 31);
        return Long.hashCode(this.containerOutlineHighlightColor) + hc;
    }

    /**
     * Converts every color with ColorSpecs.colorToString first. It then builds
     * "BubbleColors(containerColor=…, contentColor=…" and so on in field order, ending with ")".
     */
    @Override
    public final String toString() {
        String containerColor = graphics.ColorSpecs.colorToString(this.containerColor);
        String contentColor = graphics.ColorSpecs.colorToString(this.contentColor);
        String disabledContainerColor = graphics.ColorSpecs.colorToString(this.disabledContainerColor);
        String disabledContentColor = graphics.ColorSpecs.colorToString(this.disabledContentColor);
        String containerOutlineColor = graphics.ColorSpecs.colorToString(this.containerOutlineColor);
        String containerLeadingColor = graphics.ColorSpecs.colorToString(this.containerLeadingColor);
        String containerLeadingOutlineColor = graphics.ColorSpecs.colorToString(this.containerLeadingOutlineColor);
        String containerOutlineHighlightColor = graphics.ColorSpecs.colorToString(this.containerOutlineHighlightColor);
        StringBuilder builder = t3_2.p("BubbleColors(containerColor=", containerColor,
                ", contentColor=", contentColor, ", disabledContainerColor=");
        r0.c_2.w(builder, disabledContainerColor, ", disabledContentColor=", disabledContentColor,
                ", containerOutlineColor=");
        r0.c_2.w(builder, containerOutlineColor, ", containerLeadingColor=", containerLeadingColor,
                ", containerLeadingOutlineColor=");
        return r0.c_2.q(builder, containerLeadingOutlineColor, ", containerOutlineHighlightColor=",
                containerOutlineHighlightColor, ")");
    }
}
