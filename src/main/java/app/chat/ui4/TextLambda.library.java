// Moved unchanged from TextLambda.java: its kind 1 and default kind (the text-button label lambdas: ButtonRow.show over
// SessionWatcher.textStyle, labelled by new app.ui.ContentLambda(text, 8 or 7)), with the imports only they use. The
// first commit's app/ui/ContentLambda.java, left out as a copy of material3's MaterialTheme content lambda, holds no
// (String, int) form. Nothing builds these kinds; left-out.txt lists this file.
package app.chat.ui4;

import app.data.dao.SessionSlot;
import app.ui.ChatTextStyle;
import app.ui.ContentLambda;
import app.ui.SessionWatcher;

final class TextLambdaLibraryKinds {
    Object invoke(int kind, String str, Object composerArg, Object changedArg, boolean fallback, kotlin.Unit unit) {
        switch (kind) {
            case 1:
                Composer composer2 = (Composer) composerArg;
                // The button row is composed only when the changed bits require it; otherwise the
                // group is skipped.
                if (composer2.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : fallback, ((Integer) changedArg).intValue() & 1)) {
                    SessionSlot slot = SessionWatcher.INSTANCE;
                    // The label colour comes from the theme primary colour of the current
                    // composer.
                    ChatTextStyle style = SessionWatcher.textStyle(0L, Theme.of(composer2).colors.primary, composer2, 13);
                    // The key number identifies this label lambda and must differ from the one in
                    // the default branch.
                    ComposableLambda label = ComposableLambdas.create(1033670515, new ContentLambda(str, 8), composer2);
                    // The two trailing integers are flag and default masks for ButtonRow.show.
                    ButtonRow.show(this.content, null, false, null, style, null, null, label, composer2, 805306368, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute((((Integer) changedArg).intValue() & 3) != 2 ? true : fallback, ((Integer) changedArg).intValue() & 1)) {
                    SessionSlot slot2 = SessionWatcher.INSTANCE;
                    ChatTextStyle style2 = SessionWatcher.textStyle(0L, Theme.of(composer3).colors.primary, composer3, 13);
                    // Same layout as kind 1, with a different lambda key and ContentLambda variant
                    // 7.
                    ComposableLambda label2 = ComposableLambdas.create(1520744241, new ContentLambda(str, 7), composer3);
                    ButtonRow.show(this.content, null, false, null, style2, null, null, label2, composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
