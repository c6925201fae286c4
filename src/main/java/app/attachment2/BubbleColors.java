package app.attachment2;

import app.ui.t3_2;

/**
 * Holds eight packed color values; equality and hashing cover all eight fields in declaration
 * order.
 */
public final class BubbleColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long containerOutlineColor;
    public final long containerLeadingColor;
    public final long containerLeadingOutlineColor;
    public final long containerOutlineHighlightColor;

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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BubbleColors)) {
            return false;
        }
        BubbleColors other = (BubbleColors) o;
        // Colors are compared through the color helper instead of ==, field by field, returning on
        // the first mismatch.
        if (!d2.t_2.c(this.containerColor, other.containerColor)) {
            return false;
        }
        if (!d2.t_2.c(this.contentColor, other.contentColor)) {
            return false;
        }
        if (!d2.t_2.c(this.disabledContainerColor, other.disabledContainerColor)) {
            return false;
        }
        if (!d2.t_2.c(this.disabledContentColor, other.disabledContentColor)) {
            return false;
        }
        if (!d2.t_2.c(this.containerOutlineColor, other.containerOutlineColor)) {
            return false;
        }
        if (!d2.t_2.c(this.containerLeadingColor, other.containerLeadingColor)) {
            return false;
        }
        if (!d2.t_2.c(this.containerLeadingOutlineColor, other.containerLeadingOutlineColor)) {
            return false;
        }
        if (!d2.t_2.c(this.containerOutlineHighlightColor, other.containerOutlineHighlightColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain; the last field is added without a final multiply,
        // so reordering fields changes every hash.
        int colorField = d2.t_2.j_2;
        int hc = Long.hashCode(this.containerColor) * 31;
        hc = r0.c_2.h(hc, this.contentColor, 31);
        hc = r0.c_2.h(hc, this.disabledContainerColor, 31);
        hc = r0.c_2.h(hc, this.disabledContentColor, 31);
        hc = r0.c_2.h(hc, this.containerOutlineColor, 31);
        hc = r0.c_2.h(hc, this.containerLeadingColor, 31);
        hc = r0.c_2.h(hc, this.containerLeadingOutlineColor, 31);
        return Long.hashCode(this.containerOutlineHighlightColor) + hc;
    }

    @Override
    public final String toString() {
        // Each color is formatted by the color helper, not printed as its raw long.
        String containerColor = d2.t_2.i(this.containerColor);
        String contentColor = d2.t_2.i(this.contentColor);
        String disabledContainerColor = d2.t_2.i(this.disabledContainerColor);
        String disabledContentColor = d2.t_2.i(this.disabledContentColor);
        String containerOutlineColor = d2.t_2.i(this.containerOutlineColor);
        String containerLeadingColor = d2.t_2.i(this.containerLeadingColor);
        String containerLeadingOutlineColor = d2.t_2.i(this.containerLeadingOutlineColor);
        String containerOutlineHighlightColor = d2.t_2.i(this.containerOutlineHighlightColor);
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
