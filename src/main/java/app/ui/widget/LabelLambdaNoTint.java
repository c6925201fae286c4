/*
 * Five-argument composable that resolves a string from a StringProvider with the alternate text
 * key and two int arguments, then shows it as Text with no modifier. Changed flags for the two
 * ints and the Label are filled from the composer when unknown, and rendering is skipped when all
 * three read as unchanged and the composer is skipping.
 */
package app.ui.widget;

import app.competitions.ui.StringProvider;

import core.Unit;

import headers.RequestHeader;

import labels.Label;

import androidx.compose.runtime.Composer;

import sets.SetUtils;

import kotlin.jvm.functions.Function5;

import texts.TextKey;
import texts.Texts;

import textui.StateUtils;

public final class LabelLambdaNoTint implements Function5 {
    public final RequestHeader arrangement;
    public final StringProvider color;
    public final String label;

    /**
     * The int i is not kept; stringProvider, str and requestHeader fill color, label and
     * arrangement.
     */
    public LabelLambdaNoTint(StringProvider stringProvider, String str, int i, RequestHeader requestHeader) {
        this.color = stringProvider;
        this.label = str;
        this.arrangement = requestHeader;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Label label = (Label) obj3;
        Composer composer = (Composer) obj4;
        int intValue3 = ((Number) obj5).intValue();
        // Mask 6 holds the first int's state: left at 0 it becomes 4 when composer.changed reports
        // a change and 2 otherwise.
        if ((intValue3 & 6) == 0) {
            if (composer.changed(intValue)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue3 |= i;
        }
        // Second int under mask 48 (32 changed, 16 unchanged) and Label under mask 384 (256 and
        // 128), each filled only when unknown.
        if ((intValue3 & 48) == 0) {
            intValue3 |= composer.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            intValue3 |= composer.changed(label) ? 256 : 128;
        }
        // 1171 is 1024+128+16+2+1; a match of 1170 means every parameter unchanged with bit 1024
        // set, and only then may a skipping composer jump to the group end.
        if ((intValue3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKey textKey = Texts.alternateText;
            // A non-null Label goes through SetUtils.requireNotNull with the stored label before
            // the text is resolved.
            if (label != null) {
                SetUtils.requireNotNull(label, this.label);
            }
            // The modifier argument is null, unlike the padded variant, so layout is left to the
            // Text defaults.
            StateUtils.Text(this.color.resolve(textKey, intValue, intValue2), this.arrangement, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131068);
        }
        return Unit.instance;
    }
}
