/*
 * Builds a static int table sized to the number of ContentVisibility constants, filled once when
 * the class initializes.
 */
package app.chat.compose;

import app.attachment2.ContentVisibility;

// Switch lookup table for ContentVisibility constants.
public abstract class ComposeVisibilitySwitchMap {

    public static final int[] $SwitchMap$app$attachment2$ContentVisibility;

    static {
        // Slots 0 and 1 receive 1 and 2. Each write is wrapped so that a NoSuchFieldError from
        // reading ContentVisibility.HIDDEN leaves that slot at 0 while the rest continue.
        int[] is = new int[ContentVisibility.values().length];
        try {
            ContentVisibility constant = ContentVisibility.HIDDEN;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentVisibility constant = ContentVisibility.HIDDEN;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$attachment2$ContentVisibility = is;
    }
}
