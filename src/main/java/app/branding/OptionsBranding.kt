/*
 * Holds the colors for the participant client menu and the end-chat confirmation, plus a nested
 * message-search branding, as one immutable value. The equality, hashing and printing are written
 * by hand rather than generated. All three methods walk the same 19 properties in constructor
 * order. A property added to the constructor but left out of any one of them would be ignored by
 * equality, hashing or printing. That would break the rule that equal objects hash equally.
 */
package app.branding

import androidx.compose.ui.graphics.Color

/**
 * Every property is a val and there is no copy method, so changing one color means building a new
 * instance with all 19 arguments.
 */
public class OptionsBranding(
    public val messageSearch: MessageSearchBranding,
    public val participantClientMenuBackground: Color,
    public val participantClientMenuItemText: Color,
    public val participantClientMenuItemBackground: Color,
    public val participantClientMenuItemIcon: Color,
    public val participantClientMenuSearchIcon: Color,
    public val participantClientMenuItemFocusBackground: Color,
    public val participantClientMenuButton: Color,
    public val participantClientMenuButtonBorder: Color,
    public val participantClientMenuButtonText: Color,
    public val participantClientMenuButtonSelected: Color,
    public val endChatConfirmationBackground: Color,
    public val endChatConfirmationText: Color,
    public val endChatConfirmationButtonBackground: Color,
    public val endChatConfirmationButtonText: Color,
    public val endChatConfirmationButtonBorder: Color,
    public val endChatConfirmationButtonCancelBackground: Color,
    public val endChatConfirmationButtonCancelText: Color,
    public val endChatConfirmationButtonCancelBorder: Color,
) {
    /**
     * Returns true for the same instance, false for any other type, and otherwise stops at the
     * first property that differs.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this check accepts only OptionsBranding itself and never a
        // subclass.
        if (other !is OptionsBranding) return false

        // The nested branding is compared with its own equals, so this check is only as strict as
        // that implementation.
        if (messageSearch != other.messageSearch) return false
        // Compose Color is a value class over a packed Long, so two colors are equal only when
        // channels and color space both match.
        if (participantClientMenuBackground != other.participantClientMenuBackground) return false
        if (participantClientMenuItemText != other.participantClientMenuItemText) return false
        if (participantClientMenuItemBackground != other.participantClientMenuItemBackground) return false
        if (participantClientMenuItemIcon != other.participantClientMenuItemIcon) return false
        if (participantClientMenuSearchIcon != other.participantClientMenuSearchIcon) return false
        if (participantClientMenuItemFocusBackground != other.participantClientMenuItemFocusBackground) return false
        if (participantClientMenuButton != other.participantClientMenuButton) return false
        if (participantClientMenuButtonBorder != other.participantClientMenuButtonBorder) return false
        if (participantClientMenuButtonText != other.participantClientMenuButtonText) return false
        if (participantClientMenuButtonSelected != other.participantClientMenuButtonSelected) return false
        if (endChatConfirmationBackground != other.endChatConfirmationBackground) return false
        if (endChatConfirmationText != other.endChatConfirmationText) return false
        if (endChatConfirmationButtonBackground != other.endChatConfirmationButtonBackground) return false
        if (endChatConfirmationButtonText != other.endChatConfirmationButtonText) return false
        if (endChatConfirmationButtonBorder != other.endChatConfirmationButtonBorder) return false
        if (endChatConfirmationButtonCancelBackground != other.endChatConfirmationButtonCancelBackground) return false
        if (endChatConfirmationButtonCancelText != other.endChatConfirmationButtonCancelText) return false
        if (endChatConfirmationButtonCancelBorder != other.endChatConfirmationButtonCancelBorder) return false

        return true
    }

    /**
     * Folds the same properties that equals checks, multiplying by 31 before each addition, so
     * objects that compare equal produce the same hash. Int overflow wraps silently, which is
     * harmless for a hash. For example, if messageSearch hashes to 1 and the menu background to 2,
     * result is 31 * 1 + 2 = 33 after the next step.
     */
    public override fun hashCode(): Int {
        // Seeds the hash with the nested branding, which relies on its hashCode agreeing with its
        // own equals.
        var result = messageSearch.hashCode()
        result = 31 * result + participantClientMenuBackground.hashCode()
        result = 31 * result + participantClientMenuItemText.hashCode()
        result = 31 * result + participantClientMenuItemBackground.hashCode()
        result = 31 * result + participantClientMenuItemIcon.hashCode()
        result = 31 * result + participantClientMenuSearchIcon.hashCode()
        result = 31 * result + participantClientMenuItemFocusBackground.hashCode()
        result = 31 * result + participantClientMenuButton.hashCode()
        result = 31 * result + participantClientMenuButtonBorder.hashCode()
        result = 31 * result + participantClientMenuButtonText.hashCode()
        result = 31 * result + participantClientMenuButtonSelected.hashCode()
        result = 31 * result + endChatConfirmationBackground.hashCode()
        result = 31 * result + endChatConfirmationText.hashCode()
        result = 31 * result + endChatConfirmationButtonBackground.hashCode()
        result = 31 * result + endChatConfirmationButtonText.hashCode()
        result = 31 * result + endChatConfirmationButtonBorder.hashCode()
        result = 31 * result + endChatConfirmationButtonCancelBackground.hashCode()
        result = 31 * result + endChatConfirmationButtonCancelText.hashCode()
        result = 31 * result + endChatConfirmationButtonCancelBorder.hashCode()
        return result
    }

    /**
     * Prints every property in constructor order, delegating to each value's own toString. Only
     * the last entry lacks the trailing comma and space, so the output closes cleanly with ")".
     */
    public override fun toString(): String {
        return "OptionsBranding(" +
            "messageSearch=$messageSearch, " +
            "participantClientMenuBackground=${participantClientMenuBackground}, " +
            "participantClientMenuItemText=${participantClientMenuItemText}, " +
            "participantClientMenuItemBackground=${participantClientMenuItemBackground}, " +
            "participantClientMenuItemIcon=${participantClientMenuItemIcon}, " +
            "participantClientMenuSearchIcon=${participantClientMenuSearchIcon}, " +
            "participantClientMenuItemFocusBackground=${participantClientMenuItemFocusBackground}, " +
            "participantClientMenuButton=${participantClientMenuButton}, " +
            "participantClientMenuButtonBorder=${participantClientMenuButtonBorder}, " +
            "participantClientMenuButtonText=${participantClientMenuButtonText}, " +
            "participantClientMenuButtonSelected=${participantClientMenuButtonSelected}, " +
            "endChatConfirmationBackground=${endChatConfirmationBackground}, " +
            "endChatConfirmationText=${endChatConfirmationText}, " +
            "endChatConfirmationButtonBackground=${endChatConfirmationButtonBackground}, " +
            "endChatConfirmationButtonText=${endChatConfirmationButtonText}, " +
            "endChatConfirmationButtonBorder=${endChatConfirmationButtonBorder}, " +
            "endChatConfirmationButtonCancelBackground=${endChatConfirmationButtonCancelBackground}, " +
            "endChatConfirmationButtonCancelText=${endChatConfirmationButtonCancelText}, " +
            "endChatConfirmationButtonCancelBorder=${endChatConfirmationButtonCancelBorder}" +
            ")"
    }
}
