// Moved unchanged from ScreenLambda.java: its variants 0 and 1, the restart lambdas of material3's private
// IconButtonWithTooltip (DatePicker.kt: onClick, icon, contentDescription, modifier, enabled; MenuKt.menuItem,
// strings.StyledText the ImageVector) and TimePicker.kt's private ToggleItem (checked, shape, onClick, colors, content;
// SheetKt.sheet, app.ui.SheetState the TimePickerColors). Nothing builds these variants; left-out.txt lists this file.
package app.ui;

import composable.ComposableContent;
import shapes.CornerShape;
import strings.StyledText;

final class ScreenLambdaLibraryVariants {
    /**
     * Both variants build their call from the instance's fields (this.first to this.fourth, and
     * this.flags in variant 1) plus the flag, p0 and obj arguments; variant 0 also uses the flags
     * argument. Any variant other than 0 or 1 runs nothing and still returns UnitValue.VALUE.
     */
    Object invoke(int variant, Object first, boolean flag, Object second, Object third, Object fourth, int flags, Object p0, Object obj) {
        switch (variant) {
            case 0:
                Function0 action = (Function0) this.first;
                StyledText text = (StyledText) this.second;
                String str = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                // This variant passes flags straight through as the default mask. The changed
                // value is forced to 1 instead of being derived from flags.
                int changedFlags = ComposeRuntimeKt.updateChangedFlags(1);
                // obj must be a non-null Integer: it is unboxed before menuItem runs, so null
                // throws NullPointerException.
                MenuKt.menuItem(action, text, str, modifier, flag, composer, changedFlags, flags);
                break;
            case 1:
                CornerShape shape = (CornerShape) this.second;
                Function0 action2 = (Function0) this.first;
                SheetState sheetState = (SheetState) this.third;
                ComposableContent content = (ComposableContent) this.fourth;
                Composer composer2 = (Composer) p0;
                ((Integer) obj).intValue();
                // Adding bit 1 to the stored flags forces the sheet to recompose when this restart
                // lambda runs.
                int changedFlags2 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // shape is read from second and the action from first, but they are passed as
                // shape, then action, after flag. For a stored flags of 6 the OR gives 7, and a
                // stored 7 stays 7.
                SheetKt.sheet(flag, shape, action2, sheetState, content, composer2, changedFlags2);
                break;
        }
        return UnitValue.VALUE;
    }
}
