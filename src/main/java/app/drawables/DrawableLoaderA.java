/*
 * Builds drawable resources on demand: invoke maps the variant index given at construction to one
 * resource ID and one file path under the generated design-system resources folder. The ID is
 * always "drawable:" plus the file's base name. The path is wrapped by
 * ComposeNodeHelpers.resourceItems before both go into a new DrawableResource. Indices 0 to 28
 * each have their own image, and every other value falls through to the last one.
 */
package app.drawables;

import compose.ComposeNodeHelpers;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;

public final class DrawableLoaderA implements Function0 {
    /**
     * Fixed per instance, so one loader always yields the same image, though as a new object on
     * each call.
     */
    public final int variant;

    /**
     * Indices are not shared with DrawableLoaderB. Variant 0 here yields copy_coupon_icon, while
     * variant 0 there yields live_score_icon.
     */
    public DrawableLoaderA(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each call allocates a new DrawableResource and calls resourceItems
        // again, so a caller that wants one instance or no repeated work must keep the result.
        // When adding an entry, keep the ID suffix equal to the file's base name, as every
        // existing case does. Leave current numbers unchanged, since the index alone chooses the
        // image.
        switch (variant) {
            case 0:
                // The path carries the file extension but the ID does not, so two files with the
                // same base name and different formats would end up with the same ID.
                return new DrawableResource("drawable:copy_coupon_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/copy_coupon_icon.xml"));
            case 1:
                return new DrawableResource("drawable:cross_red_circle",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/cross_red_circle.xml"));
            case 2:
                return new DrawableResource("drawable:down_arrow_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/down_arrow_icon.xml"));
            case 3:
                return new DrawableResource("drawable:error",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/error.xml"));
            case 4:
                return new DrawableResource("drawable:error_filled",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/error_filled.xml"));
            case 5:
                return new DrawableResource("drawable:bank_transfer",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bank_transfer.xml"));
            case 6:
                return new DrawableResource("drawable:favorite",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/favorite.xml"));
            case 7:
                return new DrawableResource("drawable:fire_hot_flame_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/fire_hot_flame_icon.xml"));
            // Cases 8 to 11 point at PNG files rather than XML.
            case 8:
                return new DrawableResource("drawable:flag_ng",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/flag_ng.png"));
            case 9:
                return new DrawableResource("drawable:alert_round_success",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/alert_round_success.png"));
            case 10:
                return new DrawableResource("drawable:flag_za",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/flag_za.png"));
            case 11:
                return new DrawableResource("drawable:flag_zm",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/flag_zm.png"));
            case 12:
                return new DrawableResource("drawable:go_to_all_sports",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/go_to_all_sports.xml"));
            case 13:
                return new DrawableResource("drawable:ic_blocked_eye_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/ic_blocked_eye_icon.xml"));
            // Case 14, like case 22, points at a WebP image.
            case 14:
                return new DrawableResource("drawable:ic_edit_filled",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/ic_edit_filled.webp"));
            case 15:
                return new DrawableResource("drawable:ic_error_outlined_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/ic_error_outlined_icon.xml"));
            case 16:
                return new DrawableResource("drawable:bet_builder",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bet_builder.xml"));
            case 17:
                return new DrawableResource("drawable:ic_info_outlined",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/ic_info_outlined.xml"));
            case 18:
                return new DrawableResource("drawable:ic_show_eye_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/ic_show_eye_icon.xml"));
            case 19:
                return new DrawableResource("drawable:info",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/info.xml"));
            case 20:
                return new DrawableResource("drawable:inprogress_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/inprogress_icon.xml"));
            case 21:
                return new DrawableResource("drawable:arrow_back",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_back.xml"));
            case 22:
                return new DrawableResource("drawable:jay1",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/jay1.webp"));
            case 23:
                return new DrawableResource("drawable:keyboard_arrow_down",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/keyboard_arrow_down.xml"));
            case 24:
                return new DrawableResource("drawable:keyboard_arrow_up",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/keyboard_arrow_up.xml"));
            case 25:
                return new DrawableResource("drawable:kings_bundliga_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/kings_bundliga_icon.xml"));
            case 26:
                return new DrawableResource("drawable:kings_italiano_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/kings_italiano_icon.xml"));
            case 27:
                return new DrawableResource("drawable:betking_brand_logos",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/betking_brand_logos.xml"));
            case 28:
                return new DrawableResource("drawable:kings_league_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/kings_league_icon.xml"));
            // Reached by index 29 and by any value outside 0 to 28, such as -1 or 40, so a bad
            // index yields this image instead of failing.
            default:
                return new DrawableResource("drawable:kings_liga_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/kings_liga_icon.xml"));
        }
    }
}
