/*
 * Five-argument composable that resolves a string from a StringProvider using the default text key
 * and two int arguments, then shows it as Text with a FillElement modifier padded only at the
 * bottom. It follows the Compose changed-flag protocol: when the caller left a parameter's bits
 * unknown, they are filled from composer.changed, and the body is skipped only when all three
 * parameters are unchanged and the composer allows skipping.
 */
package app.ui.widget;

import app.competitions.ui.StringProvider;

import app.data.dao.ModifierFactory;

import core.Unit;

import headers.RequestHeader;

import labels.Label;

import modifiers.FillElement;

import androidx.compose.runtime.Composer;

import sets.SetUtils;

import kotlin.jvm.functions.Function5;

import texts.TextKey;
import texts.Texts;

import textui.StateUtils;

public final class LabelLambda implements Function5 {
    public final RequestHeader arrangement;
    public final StringProvider color;
    public final String label;
    public final float bottomPadding;

    /**
     * The int i is accepted but not stored; the other arguments fill the fields in order.
     */
    public LabelLambda(StringProvider stringProvider, String str, int i, RequestHeader arrangement, float f) {
        this.color = stringProvider;
        this.label = str;
        this.arrangement = arrangement;
        this.bottomPadding = f;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Label label = (Label) obj3;
        Composer composer = (Composer) obj4;
        int intValue3 = ((Number) obj5).intValue();
        // Bits under mask 6 describe the first int; when both are 0 (unknown), 4 is set if the
        // composer reports a change, otherwise 2.
        if ((intValue3 & 6) == 0) {
            if (composer.changed(intValue)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue3 = i | intValue3;
        }
        // The same rule for the second int under mask 48 (32 changed, 16 unchanged), and for the
        // Label under mask 384 (256 and 128).
        if ((intValue3 & 48) == 0) {
            intValue3 |= composer.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            intValue3 |= composer.changed(label) ? 256 : 128;
        }
        // Mask 1171 is 1024+128+16+2+1, and a result of 1170 means all three parameters read as
        // unchanged (2, 16, 128) with bit 1024 set and bit 0 clear; e.g. flags 1170 with a
        // skipping composer skip, flags 1174 do not.
        if ((intValue3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKey textKey = Texts.defaultText;
            // A non-null Label is passed to SetUtils.requireNotNull together with the stored label
            // string before any rendering.
            if (label != null) {
                SetUtils.requireNotNull(label, this.label);
            }
            // Only the fourth padding value, bottomPadding, is non-zero, so the text gets space
            // below it and none on the other sides.
            StateUtils.Text(this.color.resolve(textKey, intValue, intValue2), this.arrangement, ModifierFactory.padded(FillElement.instance, 0.0f, 0.0f, 0.0f, this.bottomPadding, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131064);
        }
        return Unit.instance;
    }
}
