/*
 * Turns a numeric id into a value, so a single class can back many Lazy fields in the registries.
 * invoke switches on the id fixed at construction and builds a new result on each call; caching is
 * left to the wrapping Lazy. Ids 0 to 8 build DrawableResources and 9 to 17 build FontResources.
 * Each pairs a "drawable:" or "font:" key with the resource items for a file under the generated
 * composeResources folder. Ids 18 to 22 return values from other sources.
 */
package app.drawables;








import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import java.util.UUID;
import core.Unit;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;

import helpers.ComposeNodeHelpers;

import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    /**
     * Fixed at construction and read on every invoke; nothing checks its range until invoke runs.
     */
    public final int id;
    public ResourceSupplier(int id) { this.id = id; }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The key's name part and the file's base name match in every case, as in
                // "drawable:warning" and warning.xml. Renaming a file means changing both strings
                // here.
                return new DrawableResource("drawable:bookmark_added_icon",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bookmark_added_icon.xml"));
            case 1:
                return new DrawableResource("drawable:test",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/test.xml"));
            case 2:
                return new DrawableResource("drawable:warning",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/warning.xml"));
            case 3:
                // Ids 3 and 4 load PNG bitmaps; the other drawable ids load XML files.
                return new DrawableResource("drawable:welcome_background",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/welcome_background.png"));
            case 4:
                return new DrawableResource("drawable:welcome_page_game",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/welcome_page_game.png"));
            case 5:
                return new DrawableResource("drawable:arrow_up",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_up.xml"));
            case 6:
                return new DrawableResource("drawable:arrow_upward",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_upward.xml"));
            case 7:
                return new DrawableResource("drawable:bookmarkaddedfilled",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bookmarkaddedfilled.xml"));
            case 8:
                return new DrawableResource("drawable:brand_logo_icon",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/brand_logo_icon.xml"));
            case 9:
                // Font cases follow the same pattern with a "font:" key and a .ttf file in the
                // font folder. For example, id 9 pairs "font:roboto_bold" with roboto_bold.ttf.
                return new FontResource("font:roboto_bold",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_bold.ttf"));
            case 10:
                return new FontResource("font:roboto_bold_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_bold_italic.ttf"));
            case 11:
                return new FontResource("font:roboto_condensed_regular",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_condensed_regular.ttf"));
            case 12:
                return new FontResource("font:roboto_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_italic.ttf"));
            case 13:
                return new FontResource("font:roboto_light",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_light.ttf"));
            case 14:
                return new FontResource("font:roboto_medium",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_medium.ttf"));
            case 15:
                return new FontResource("font:roboto_regular",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_regular.ttf"));
            case 16:
                return new FontResource("font:roboto_semi_bold",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_semi_bold.ttf"));
            case 17:
                return new FontResource("font:roboto_semi_bold_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_semi_bold_italic.ttf"));

            // Ids 18 to 20 return the results of these companion calls unchanged.
            case 18: return CrashlyticsWorkers.Companion.c();
            case 19: return CrashlyticsWorkers.Companion.a();
            case 20: return CrashlyticsWorkers.Companion.b();
            // A fresh random UUID string is made on every invoke, so a caller that needs one
            // stable value must keep the first result.
            case 21: return UUID.randomUUID().toString();
            case 22: return Unit.INSTANCE;
            // Any id outside 0 to 22, negative ones included, lands here. A bad id therefore fails
            // only when invoke is called, not when the supplier is built.
            default:
                // ids 23 and above are in ResourceSupplier.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("ResourceSupplier id " + this.id);
        }
    }
}
