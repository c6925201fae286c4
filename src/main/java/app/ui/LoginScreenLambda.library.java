// Moved unchanged from LoginScreenLambda.java: its variant 0, material3's date input content
// (DateInputKt.dateInputContent is material3's DateInputContent, internal to material3, with its
// CalendarModel, DateFormatter, SelectableDates and DatePickerColors). Nothing builds this variant;
// left-out.txt lists this file.
package app.ui;

final class LoginScreenLambdaOtherVariants {
    /**
     * Only variant 0 has a case; any other variant skips the switch and returns UnitValue.VALUE.
     * The eight values arrive as Object and are cast in the order dateInputContent takes them, so
     * a wrong type throws ClassCastException before the call, while a null first stays a null
     * Long.
     */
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
                    // p1 must be a non-null Integer because it is unboxed first; the changed value
                    // passed is always updateChangedFlags(1).
                    DateInputKt.dateInputContent(selectedValue, onChange, calendarModel, yearRange, dateFormatter, selectableDates, colors, focusRequester, composer, ComposeRuntimeKt.updateChangedFlags(1));
                    break;
                }
        }
        return UnitValue.VALUE;
    }
}
