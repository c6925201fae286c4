/*
 * Immutable set of eight packed colour longs for a leave-screen dialog, with value equality,
 * hashing and a readable toString. A flags constructor lets callers omit colours: each set bit
 * replaces the matching argument with ColorSpecs.unspecified before delegating to the
 * field-by-field constructor. equals, hashCode and toString all walk the eight fields in
 * declaration order.
 */
package app.chat.ui6;

import app.ui.t3_2;

public final class LeaveScreenDialogColors {
    public final long background;
    public final long content;
    public final long leaveButton;
    public final long leaveButtonText;
    public final long leaveButtonBorder;
    public final long cancelButton;
    public final long cancelButtonText;
    public final long cancelButtonBorder;

    /**
     * Bits map to fields as 1 background, 4 leaveButton, 8 leaveButtonText, 16 leaveButtonBorder,
     * 32 cancelButton, 64 cancelButtonText and 128 cancelButtonBorder. There is no content
     * parameter, so content is always unspecified here and bit 2 has no effect. Example: flags = 5
     * (1 | 4) makes background and leaveButton unspecified and keeps the other five arguments.
     */
    public LeaveScreenDialogColors(long background, long leaveButton, long leaveButtonText, long leaveButtonBorder, long cancelButton, long cancelButtonText, long cancelButtonBorder, int flags) {
        this(
                (flags & 1) != 0 ? graphics.ColorSpecs.unspecified : background,
                graphics.ColorSpecs.unspecified,
                (flags & 4) != 0 ? graphics.ColorSpecs.unspecified : leaveButton,
                (flags & 8) != 0 ? graphics.ColorSpecs.unspecified : leaveButtonText,
                (flags & 16) != 0 ? graphics.ColorSpecs.unspecified : leaveButtonBorder,
                (flags & 32) != 0 ? graphics.ColorSpecs.unspecified : cancelButton,
                (flags & 64) != 0 ? graphics.ColorSpecs.unspecified : cancelButtonText,
                (flags & 128) != 0 ? graphics.ColorSpecs.unspecified : cancelButtonBorder
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaveScreenDialogColors)) return false;
        LeaveScreenDialogColors that = (LeaveScreenDialogColors) other;
        if (!graphics.ColorSpecs.colorEquals(background, that.background)) return false;
        if (!graphics.ColorSpecs.colorEquals(content, that.content)) return false;
        if (!graphics.ColorSpecs.colorEquals(leaveButton, that.leaveButton)) return false;
        if (!graphics.ColorSpecs.colorEquals(leaveButtonText, that.leaveButtonText)) return false;
        if (!graphics.ColorSpecs.colorEquals(leaveButtonBorder, that.leaveButtonBorder)) return false;
        if (!graphics.ColorSpecs.colorEquals(cancelButton, that.cancelButton)) return false;
        if (!graphics.ColorSpecs.colorEquals(cancelButtonText, that.cancelButtonText)) return false;
        if (!graphics.ColorSpecs.colorEquals(cancelButtonBorder, that.cancelButtonBorder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = graphics.ColorSpecs.hashSeed;
        // The hash starts from background times 31 and folds in content through cancelButtonText
        // with r0.c_2.h and factor 31; cancelButtonBorder is added last without a multiplier.
        int hash = r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(Long.hashCode(background) * 31, content, 31),
                leaveButton, 31), leaveButtonText, 31), leaveButtonBorder, 31), cancelButton, 31), cancelButtonText, 31);
        return Long.hashCode(cancelButtonBorder) + hash;
    }

    @Override
    public final String toString() {
        String background = graphics.ColorSpecs.colorToString(this.background);
        String content = graphics.ColorSpecs.colorToString(this.content);
        String leaveButton = graphics.ColorSpecs.colorToString(this.leaveButton);
        String leaveButtonText = graphics.ColorSpecs.colorToString(this.leaveButtonText);
        String leaveButtonBorder = graphics.ColorSpecs.colorToString(this.leaveButtonBorder);
        String cancelButton = graphics.ColorSpecs.colorToString(this.cancelButton);
        String cancelButtonText = graphics.ColorSpecs.colorToString(this.cancelButtonText);
        String cancelButtonBorder = graphics.ColorSpecs.colorToString(this.cancelButtonBorder);
        // The fixed fragments interleave labels with the formatted colours in declaration order,
        // producing LeaveScreenDialogColors(background=..., content=..., ...,
        // cancelButtonBorder=...).
        StringBuilder builder = t3_2.p(
                "LeaveScreenDialogColors(background=", background,
                ", content=", content,
                ", leaveButton=");
        r0.c_2.w(builder, leaveButton, ", leaveButtonText=", leaveButtonText, ", leaveButtonBorder=");
        r0.c_2.w(builder, leaveButtonBorder, ", cancelButton=", cancelButton, ", cancelButtonText=");
        return r0.c_2.q(builder, cancelButtonText, ", cancelButtonBorder=", cancelButtonBorder, ")");
    }

    /**
     * Primary constructor: stores all eight values as given, with no check for unspecified
     * colours.
     */
    public LeaveScreenDialogColors(long background, long content, long leaveButton, long leaveButtonText, long leaveButtonBorder, long cancelButton, long cancelButtonText, long cancelButtonBorder) {
        this.background = background;
        this.content = content;
        this.leaveButton = leaveButton;
        this.leaveButtonText = leaveButtonText;
        this.leaveButtonBorder = leaveButtonBorder;
        this.cancelButton = cancelButton;
        this.cancelButtonText = cancelButtonText;
        this.cancelButtonBorder = cancelButtonBorder;
    }
}
