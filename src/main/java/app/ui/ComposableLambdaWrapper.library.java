// Moved unchanged from ComposableLambdaWrapper.java: its cases that restart library composables the libraries keep private
// or internal (left-out.txt names each). Nothing builds these cases; left-out.txt lists this file.
package app.ui;

import app.core.AppContent;
import requests.RequestHeader;
import badges.BadgeRenderer;
import chips.ChipRenderer;
import choices.Panel;
import renderers.Renderer;
import resources.Resources;

/**
 * invoke restarts one composable per switchId from the stored arguments. Most cases hand over
 * intArg with bit 0 set, while case 12 alone decides whether to run its body or skip it.
 */
final class ComposableLambdaWrapperLibraryCases {
    Object invoke(int switchId, Object firstArg, Object secondArg, int intArg, Object composerArg, Object changedArg) {
        switch (switchId) {
            case 0: {
                // The casts and the discarded read of changedArg all happen before the call. A
                // null or non-Integer changedArg, or a stored argument of the wrong type,
                // therefore fails before the target runs.
                ScreenState screenState = (ScreenState) this.firstArg;
                Resources resources = (Resources) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 (intArg | 1) marks the call as a forced recomposition, and
                // updateChangedFlags turns the captured flags into the form the callee expects on
                // restart.
                ScreenBuilders.screen(screenState, resources, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 1: {
                SessionKey sessionKey = (SessionKey) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same restart as case 0 for another target; with intArg 4, for example, the flags
                // start from 5.
                ButtonRow.render(sessionKey, modifier, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            case 7: {
                BadgeRenderer badgeRenderer = (BadgeRenderer) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Cases 7, 9 and 13 pass only the force bit; intArg is handed to the renderer as a
                // value, not as changed flags.
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                badgeRenderer.render(this.intArg, this.secondArg, composer, flags);
                break;
            }
            case 9: {
                ChipRenderer chipRenderer = (ChipRenderer) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                chipRenderer.render(this.intArg, this.secondArg, composer, flags);
                break;
            }
            case 12: {
                AppContent content = (AppContent) this.firstArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // With changedArg 2 the first test is false and bit 0 is clear, so the composer
                // may skip, and skipToGroupEnd keeps the group's slots. With 0 or 3 the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes 0 as changed flags, so the callee checks all of its arguments again.
                    content.render(this.intArg, this.secondArg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit directly instead of breaking, with the same result as the other
                // cases.
                return Unit.instance;
            }
            case 13: {
                Panel panel = (Panel) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                panel.render(this.intArg, this.secondArg, composer, flags);
                break;
            }
            case 14: {
                // Restarts the styled chat text with its string and header, using the same intArg
                // | 1 flags as case 0.
                String text = (String) this.firstArg;
                RequestHeader header = (RequestHeader) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AbstractOneDimensionalWriter.ChatTextStyled(text, header, composer, ComposeRuntimeKt.updateChangedFlags(this.intArg | 1));
                break;
            }
            // Also reached by any unrecognised switchId.
            default: {
                // A switchId without its own case, such as 3, lands here and casts firstArg to
                // Renderer, so a wrong stored argument fails with ClassCastException.
                Renderer renderer = (Renderer) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.intArg | 1);
                renderer.render(this.secondArg, composer, flags);
                break;
            }
        }
        // Every case yields Unit; the restarted composables' own results are not passed back.
        return Unit.instance;
    }
}
