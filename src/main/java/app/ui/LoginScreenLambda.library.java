// Moved unchanged from LoginScreenLambda.java: its variant 0, material3's date input content
// (DateInputKt.dateInputContent is material3's DateInputContent, internal to material3, with its
// CalendarModel, DateFormatter, SelectableDates and DatePickerColors), and its last variant, which
// hands the theme parts to themes.ThemeProvider.provide (no class in the tree; the parts in
// theme/ThemeParts.kt have no members). Nothing builds these variants; left-out.txt lists this file.
package app.ui;

final class LoginScreenLambdaOtherVariants {
    Object invoke(int variant, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Long selectedValue = (Long) first;
                    Function1 onChange = (Function1) second;
                    CalendarModel calendarModel = (CalendarModel) third;
                    IntRange yearRange = (IntRange) fourth;
                    DateFormatter dateFormatter = (DateFormatter) fifth;
                    SelectableDates selectableDates = (SelectableDates) sixth;
                    DatePickerColors colors = (DatePickerColors) seventh;
                    FocusRequester focusRequester = (FocusRequester) eighth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    DateInputKt.dateInputContent(selectedValue, onChange, calendarModel, yearRange, dateFormatter, selectableDates, colors, focusRequester, composer, ComposeRuntimeKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    ThemeColors colors = (ThemeColors) first;
                    ThemeTypography typography = (ThemeTypography) second;
                    ThemeShapes shapes = (ThemeShapes) third;
                    ThemeSpacing spacing = (ThemeSpacing) fourth;
                    ThemeSizes sizes = (ThemeSizes) fifth;
                    ThemeElevations elevations = (ThemeElevations) sixth;
                    ThemeIcons icons = (ThemeIcons) seventh;
                    ComposableContent content = (ComposableContent) eighth;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ThemeProvider.provide(colors, typography, shapes, spacing, sizes, elevations, icons, content, composer, ComposeRuntimeKt.updateChangedFlags(805306375));
                    break;
                }
        }
        return UnitValue.VALUE;
    }
}
