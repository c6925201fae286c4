/*
 * Wraps a Context in an a_2 carrying the materialThemeOverlay resolved from view attributes and
 * default styles, then applies extra styles named by attrSet and finally the view's theme
 * attribute. If no overlay is set, or the context is already an a_2 holding the same id, the
 * context comes back unchanged. wrapContext is the variant with no extra style attributes.
 */
package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.supersportbet.sa.R;

import k.a_2;

public abstract class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int[] attrDefs = new int[0];
        return wrapContextWithAttrs(context, attrs, defStyleAttr, defStyleRes, attrDefs);
    }

    public static Context wrapContextWithAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] attrSet) {
        int[] overlayAttrArray = new int[1];
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        overlayAttrArray[0] = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean matches = false;
        int themeOverlayId = overlayAttrArray[0];

        // Checking the existing wrapper's a field prevents wrapping the same overlay twice.
        if (context instanceof a_2 && ((a_2) context).a == themeOverlayId) {
            matches = true;
        }

        if (themeOverlayId == 0 || matches) {
            return context;
        }

        a_2 themeContextWrapper = new a_2(context);
        themeContextWrapper.a = themeOverlayId;
        int attrCount = attrSet.length;
        int[] assignedStyles = new int[attrCount];

        // With an empty attrSet, as passed by wrapContext, no attributes are read and
        // assignedStyles stays empty.
        if (attrSet.length > 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attrs, attrSet, defStyleAttr, defStyleRes);

            for (int i = 0; i < attrSet.length; i++) {
                assignedStyles[i] = obtainStyledAttributes2.getResourceId(i, 0);
            }
            obtainStyledAttributes2.recycle();
        }

        // Styles are applied in attrSet order with force set to true, so a later style overrides
        // earlier ones, and the theme attribute applied below overrides them all.
        for (int i = 0; i < attrCount; i++) {
            int assignedStyle = assignedStyles[i];
            if (assignedStyle != 0) {
                themeContextWrapper.getTheme().applyStyle(assignedStyle, true);
            }
        }

        // This overload reads only attributes set directly in attrs, without default styles.
        TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attrs, themeAttrs);

        int styleResId3 = obtainStyledAttributes3.getResourceId(0, 0);
        int styleResId4 = obtainStyledAttributes3.getResourceId(1, 0);
        obtainStyledAttributes3.recycle();
        // android:theme wins when set; otherwise the app theme attribute is used, and if both are
        // 0 nothing is applied.
        if (styleResId3 == 0) {
            styleResId3 = styleResId4;
        }

        if (styleResId3 != 0) {
            themeContextWrapper.getTheme().applyStyle(styleResId3, true);
        }
        return themeContextWrapper;
    }
}
