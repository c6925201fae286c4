// Moved unchanged from ActionDispatcher.java: kinds 0 and 1 and the kind-1 constructor, material3 DatePicker code
// (the date input's formatted text over the internal CalendarModel and DateInputFormat: d1.u1_2, e1.q_2/y_2, m3.x_2;
// DatePickerStateImpl's constructor d1.s3_2 over vq.g_2 and SelectableDates d1.s8_2), which the app reaches through
// the real library; the class throws for them. left-out.txt lists this file.
package app.ui;

import java.util.Locale;

final class ActionDispatcherDatePicker {
    /**
     * Fixes kind at 1 and stores the two bounds, the range and the options in first to fourth,
     * which case 1 of invoke reads back.
     */
    public ActionDispatcher(Long startValue, Long endValue, vq.g_2 range, d1.s8_2 options, Locale locale) {
        this.kind = 1;
        this.first = startValue;
        this.second = endValue;
        this.third = range;
        this.fourth = options;
        this.locale = locale;
    }

    public Object invoke() {
        switch (this.kind) {
            // Case 0 needs first to fourth filled for it, with fourth a MutableState that is read
            // twice. A field of the wrong type throws ClassCastException at its cast.
            case 0:
                // An empty text value yields an empty string without calling the formatter.
                return androidx.compose.runtime.d_2.i(((m3.x_2) ((androidx.compose.runtime.MutableState) this.fourth).getValue()).a.b.length() > 0 ? ((d1.u1_2) this.first).a(((e1.q_2) this.second).j(((m3.x_2) ((androidx.compose.runtime.MutableState) this.fourth).getValue()).a.b, ((e1.y_2) this.third).c, (Locale) this.locale), ((Locale) this.locale)) : "");
            case 1:
                // A literal 0 is inserted between third and fourth, and the two Long values may be
                // null.
                return new d1.s3_2((Long) this.first, (Long) this.second, (vq.g_2) this.third, 0, (d1.s8_2) this.fourth, (Locale) this.locale);
        }
    }
}
