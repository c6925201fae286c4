package app.chat.ui6;

import app.ui.t3_2;

/**
 * Colors for the leave-screen dialog; equality and hashing go by color value.
 */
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
     * Each set flag bit replaces its color with d2.t_2.i: 1 background, 4 leaveButton, 8
     * leaveButtonText, 16 leaveButtonBorder, 32 cancelButton, 64 cancelButtonText, 128
     * cancelButtonBorder. content always takes d2.t_2.i, so it has no bit 2 and no parameter.
     */
    public LeaveScreenDialogColors(long background, long leaveButton, long leaveButtonText, long leaveButtonBorder, long cancelButton, long cancelButtonText, long cancelButtonBorder, int flags) {
        this(
                (flags & 1) != 0 ? d2.t_2.i : background,
                d2.t_2.i,
                (flags & 4) != 0 ? d2.t_2.i : leaveButton,
                (flags & 8) != 0 ? d2.t_2.i : leaveButtonText,
                (flags & 16) != 0 ? d2.t_2.i : leaveButtonBorder,
                (flags & 32) != 0 ? d2.t_2.i : cancelButton,
                (flags & 64) != 0 ? d2.t_2.i : cancelButtonText,
                (flags & 128) != 0 ? d2.t_2.i : cancelButtonBorder
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaveScreenDialogColors)) return false;
        LeaveScreenDialogColors that = (LeaveScreenDialogColors) other;
        // Every field is compared through d2.t_2.c rather than with ==.
        if (!d2.t_2.c(background, that.background)) return false;
        if (!d2.t_2.c(content, that.content)) return false;
        if (!d2.t_2.c(leaveButton, that.leaveButton)) return false;
        if (!d2.t_2.c(leaveButtonText, that.leaveButtonText)) return false;
        if (!d2.t_2.c(leaveButtonBorder, that.leaveButtonBorder)) return false;
        if (!d2.t_2.c(cancelButton, that.cancelButton)) return false;
        if (!d2.t_2.c(cancelButtonText, that.cancelButtonText)) return false;
        if (!d2.t_2.c(cancelButtonBorder, that.cancelButtonBorder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = d2.t_2.j_2;
        // Folds the fields in declaration order with multiplier 31; cancelButtonBorder is added
        // last without a multiply, and reordering fields changes the hash.
        int hash = r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(r0.c_2.h(Long.hashCode(background) * 31, content, 31),
                leaveButton, 31), leaveButtonText, 31), leaveButtonBorder, 31), cancelButton, 31), cancelButtonText, 31);
        return Long.hashCode(cancelButtonBorder) + hash;
    }

    @Override
    public final String toString() {
        String background = d2.t_2.i(this.background);
        String content = d2.t_2.i(this.content);
        String leaveButton = d2.t_2.i(this.leaveButton);
        String leaveButtonText = d2.t_2.i(this.leaveButtonText);
        String leaveButtonBorder = d2.t_2.i(this.leaveButtonBorder);
        String cancelButton = d2.t_2.i(this.cancelButton);
        String cancelButtonText = d2.t_2.i(this.cancelButtonText);
        String cancelButtonBorder = d2.t_2.i(this.cancelButtonBorder);
        // Output reads "LeaveScreenDialogColors(background=..., content=..., ...)" with fields in
        // declaration order.
        StringBuilder builder = t3_2.p(
                "LeaveScreenDialogColors(background=", background,
                ", content=", content,
                ", leaveButton=");
        r0.c_2.w(builder, leaveButton, ", leaveButtonText=", leaveButtonText, ", leaveButtonBorder=");
        r0.c_2.w(builder, leaveButtonBorder, ", cancelButton=", cancelButton, ", cancelButtonText=");
        return r0.c_2.q(builder, cancelButtonText, ", cancelButtonBorder=", cancelButtonBorder, ")");
    }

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
