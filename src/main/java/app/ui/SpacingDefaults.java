/*
 * Static spacing constants: two float spacings copied from size and spacing tokens, and one Insets
 * value built once when the class initializes.
 */
package app.ui;

import app.data.dao.Dimens;
import app.data.dao.Insets;
import app.tokens.GridTokens;
import app.tokens.SizeTokens;
import app.tokens.SpacingTokens;

public abstract class SpacingDefaults {
    public static final float smallSpacing = SizeTokens.SMALL;
    public static final float mediumSpacing = SpacingTokens.MEDIUM;
    public static final Insets defaultTextStyle;

    static {
        int gridCount = GridTokens.COUNT;
        float baseSpacing = 12;
        Dimens.symmetric(baseSpacing, 2);
        Dimens.padding(baseSpacing, 0.0F, 4, 0.0F, 10);
        float horizontal = ScrollColumn.horizontalPadding;
        float vertical = 0;
        // The insets take ScrollColumn's horizontal padding in the first and third positions and
        // zero in the second and fourth.
        defaultTextStyle = new Insets(horizontal, vertical, horizontal, vertical);
        Dimens.symmetric(horizontal, baseSpacing);
        Dimens.symmetric(vertical, ScrollColumn.verticalSpacing);
    }
}
