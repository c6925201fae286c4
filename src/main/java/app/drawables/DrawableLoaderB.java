/*
 * Builds a second set of design-system drawable resources: invoke turns the constructor's variant
 * into one resource ID and one path in the same generated resources folder that DrawableLoaderA
 * uses. Each ID is "drawable:" followed by the file's base name, and the path goes through
 * ComposeNodeHelpers.resourceItems before a new DrawableResource is made. Indices 0 to 28 map
 * one-to-one, and any other value gives the final image.
 */
package app.drawables;

import compose.ComposeNodeHelpers;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;

public final class DrawableLoaderB implements Function0 {
    /**
     * Chosen once in the constructor; each invoke call still returns a freshly built
     * DrawableResource rather than a shared one.
     */
    public final int variant;

    public DrawableLoaderB(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // A new entry needs an ID suffix that matches its file name and a new index. Renumbering
        // existing cases would silently change the image every current caller receives.
        switch (variant) {
            case 0:
                return new DrawableResource("drawable:live_score_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/live_score_icon.xml"));
            case 1:
                return new DrawableResource("drawable:location_on",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/location_on.xml"));
            case 2:
                return new DrawableResource("drawable:lock",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/lock.xml"));
            case 3:
                return new DrawableResource("drawable:arrow_back_white",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_back_white.xml"));
            case 4:
                return new DrawableResource("drawable:mail",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/mail.xml"));
            case 5:
                return new DrawableResource("drawable:nigeria_flag",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/nigeria_flag.xml"));
            case 6:
                return new DrawableResource("drawable:notifications",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/notifications.xml"));
            case 7:
                return new DrawableResource("drawable:odds_boost_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/odds_boost_icon.xml"));
            case 8:
                return new DrawableResource("drawable:betking_brand_logos_dark",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/betking_brand_logos_dark.xml"));
            // Case 9 is the only WebP image in this loader.
            case 9:
                return new DrawableResource("drawable:onboarding_notifications",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/onboarding_notifications.webp"));
            // Cases 10 and 11, and later case 20, point at PNG files; all other entries here are
            // XML.
            case 10:
                return new DrawableResource("drawable:opay",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/opay.png"));
            case 11:
                return new DrawableResource("drawable:palm_pay",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/palm_pay.png"));
            case 12:
                return new DrawableResource("drawable:pending_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/pending_icon.xml"));
            case 13:
                return new DrawableResource("drawable:pep_review",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/pep_review.xml"));
            case 14:
                return new DrawableResource("drawable:person",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/person.xml"));
            case 15:
                return new DrawableResource("drawable:arrow_down",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_down.xml"));
            case 16:
                return new DrawableResource("drawable:phone",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/phone.xml"));
            case 17:
                return new DrawableResource("drawable:phone_enabled",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/phone_enabled.xml"));
            case 18:
                return new DrawableResource("drawable:refresh_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/refresh_icon.xml"));
            case 19:
                return new DrawableResource("drawable:bookingcodeicon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bookingcodeicon.xml"));
            case 20:
                return new DrawableResource("drawable:reg_image",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/reg_image.png"));
            case 21:
                return new DrawableResource("drawable:right_arrow_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/right_arrow_icon.xml"));
            case 22:
                return new DrawableResource("drawable:search",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/search.xml"));
            case 23:
                return new DrawableResource("drawable:sports",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/sports.xml"));
            case 24:
                return new DrawableResource("drawable:sports_soccer_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/sports_soccer_icon.xml"));
            case 25:
                return new DrawableResource("drawable:star",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/star.xml"));
            case 26:
                return new DrawableResource("drawable:success_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/success_icon.xml"));
            case 27:
                return new DrawableResource("drawable:arrow_forward",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_forward.xml"));
            case 28:
                return new DrawableResource("drawable:super_sports_bet_icon",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/super_sports_bet_icon.xml"));
            // Covers index 29 and every out-of-range value, for example 30 or -5, so a wrong index
            // shows this image rather than throwing.
            default:
                return new DrawableResource("drawable:supersportbet_logo_appbar",
                        ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/supersportbet_logo_appbar.xml"));
        }
    }
}
