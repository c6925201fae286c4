/*
 * Holds the app's drawable handles as static Lazy fields. The static block wraps numbered loaders
 * (ValueLoader, DrawableLoaderA, DrawableLoaderB and ResourceSupplier) in Lazy objects and stores
 * ten of them in the resourceN fields. Five more fields wrap PlaceholderVector instances directly.
 * The id passed to each loader picks what it yields; ResourceSupplier ids 0 to 8 yield compose
 * DrawableResources. Callers only read the fields.
 */
package app.drawables;

import loaders.ValueLoader;

import util.Lazies;

import kotlin.Lazy;

public abstract class DrawableRegistry {

    /**
     * Each resourceN field is a blank static final that gets exactly one assignment in the static
     * block below, and Java rejects the class if one is assigned twice or not at all. Moving or
     * deleting a loader line must keep its assignment.
     */
    public static final Lazy resource0;

    public static final Lazy resource7;

    public static final Lazy resource1;

    public static final Lazy resource2;

    public static final Lazy resource3;

    public static final Lazy resource8;

    public static final Lazy resource9;

    public static final Lazy resource4;

    public static final Lazy resource5;

    public static final Lazy resource6;

    // The login screen's region flags (Region order: Nigeria, Zambia, South Africa) and its feedback
    // card's success and error icons, which AuthComponents reads as ImageVectors. The art is not in
    // the tree, so each is a plain placeholder shape under the drawable's name.
    public static final Lazy primaryFlag = Lazies.lazy(new PlaceholderVector("flag_ng", 0xFF008751L, true));

    /**
     * The L suffix keeps these colour literals long; as int literals, values with the top bit set
     * such as 0xFF198A00 would be negative.
     */
    public static final Lazy secondaryFlag = Lazies.lazy(new PlaceholderVector("flag_zm", 0xFF198A00L, true));

    public static final Lazy tertiaryFlag = Lazies.lazy(new PlaceholderVector("flag_za", 0xFF007A4DL, true));

    public static final Lazy successIcon = Lazies.lazy(new PlaceholderVector("success_icon", 0xFF2E7D32L, true));

    /**
     * errorIcon is the only one of the five that passes false as the last argument; the four above
     * pass true.
     */
    public static final Lazy errorIcon = Lazies.lazy(new PlaceholderVector("error", 0xFFD32F2FL, false));

    static {
        // The field initializers above run before this block because they come first in the text.
        // Class initialization finishes before another class can read a field, so outside readers
        // never see resource0 to resource9 as null.
        Lazies.lazy(new ValueLoader(13));

        Lazies.lazy(new ValueLoader(15));

        Lazies.lazy(new ValueLoader(27));

        Lazies.lazy(new DrawableLoaderA(9));

        Lazies.lazy(new DrawableLoaderA(21));

        Lazies.lazy(new DrawableLoaderB(3));

        Lazies.lazy(new DrawableLoaderB(15));

        Lazies.lazy(new DrawableLoaderB(27));

        // ResourceSupplier ids 5 and 6 give the arrow_up and arrow_upward drawables.
        Lazies.lazy(new ResourceSupplier(5));

        Lazies.lazy(new ResourceSupplier(6));

        Lazies.lazy(new ValueLoader(24));

        Lazies.lazy(new DrawableLoaderA(5));

        Lazies.lazy(new DrawableLoaderA(16));

        Lazies.lazy(new DrawableLoaderA(27));

        Lazies.lazy(new DrawableLoaderB(8));

        Lazies.lazy(new DrawableLoaderB(19));

        // ResourceSupplier ids 0, 7 and 8 give bookmark_added_icon, bookmarkaddedfilled and
        // brand_logo_icon.
        Lazies.lazy(new ResourceSupplier(0));

        Lazies.lazy(new ResourceSupplier(7));

        Lazies.lazy(new ResourceSupplier(8));

        Lazies.lazy(new ValueLoader(14));

        Lazies.lazy(new ValueLoader(16));

        Lazies.lazy(new ValueLoader(17));

        Lazies.lazy(new ValueLoader(18));

        Lazies.lazy(new ValueLoader(19));

        Lazies.lazy(new ValueLoader(20));

        Lazies.lazy(new ValueLoader(21));

        Lazies.lazy(new ValueLoader(22));

        Lazies.lazy(new ValueLoader(23));

        Lazies.lazy(new ValueLoader(25));

        // Field numbers do not follow loader ids: resource0 takes ValueLoader 26, resource7 takes
        // DrawableLoaderA 8 and resource5 takes DrawableLoaderB 9. Check the id here before
        // repointing a field.
        resource0 = Lazies.lazy(new ValueLoader(26));

        Lazies.lazy(new ValueLoader(28));

        Lazies.lazy(new ValueLoader(29));

        Lazies.lazy(new DrawableLoaderA(0));

        Lazies.lazy(new DrawableLoaderA(1));

        Lazies.lazy(new DrawableLoaderA(2));

        Lazies.lazy(new DrawableLoaderA(3));

        Lazies.lazy(new DrawableLoaderA(4));

        Lazies.lazy(new DrawableLoaderA(6));

        Lazies.lazy(new DrawableLoaderA(7));

        resource7 = Lazies.lazy(new DrawableLoaderA(8));

        resource1 = Lazies.lazy(new DrawableLoaderA(10));

        resource2 = Lazies.lazy(new DrawableLoaderA(11));

        Lazies.lazy(new DrawableLoaderA(12));

        resource3 = Lazies.lazy(new DrawableLoaderA(13));

        Lazies.lazy(new DrawableLoaderA(14));

        resource8 = Lazies.lazy(new DrawableLoaderA(15));

        resource9 = Lazies.lazy(new DrawableLoaderA(17));

        resource4 = Lazies.lazy(new DrawableLoaderA(18));

        Lazies.lazy(new DrawableLoaderA(19));

        Lazies.lazy(new DrawableLoaderA(20));

        Lazies.lazy(new DrawableLoaderA(22));

        Lazies.lazy(new DrawableLoaderA(23));

        Lazies.lazy(new DrawableLoaderA(24));

        Lazies.lazy(new DrawableLoaderA(25));

        Lazies.lazy(new DrawableLoaderA(26));

        Lazies.lazy(new DrawableLoaderA(28));

        Lazies.lazy(new DrawableLoaderA(29));

        Lazies.lazy(new DrawableLoaderB(0));

        Lazies.lazy(new DrawableLoaderB(1));

        Lazies.lazy(new DrawableLoaderB(2));

        Lazies.lazy(new DrawableLoaderB(4));

        Lazies.lazy(new DrawableLoaderB(5));

        Lazies.lazy(new DrawableLoaderB(6));

        Lazies.lazy(new DrawableLoaderB(7));

        resource5 = Lazies.lazy(new DrawableLoaderB(9));

        Lazies.lazy(new DrawableLoaderB(10));

        Lazies.lazy(new DrawableLoaderB(11));

        Lazies.lazy(new DrawableLoaderB(12));

        Lazies.lazy(new DrawableLoaderB(13));

        Lazies.lazy(new DrawableLoaderB(14));

        Lazies.lazy(new DrawableLoaderB(16));

        Lazies.lazy(new DrawableLoaderB(17));

        Lazies.lazy(new DrawableLoaderB(18));

        resource6 = Lazies.lazy(new DrawableLoaderB(20));

        Lazies.lazy(new DrawableLoaderB(21));

        Lazies.lazy(new DrawableLoaderB(22));

        Lazies.lazy(new DrawableLoaderB(23));

        Lazies.lazy(new DrawableLoaderB(24));

        Lazies.lazy(new DrawableLoaderB(25));

        Lazies.lazy(new DrawableLoaderB(26));

        Lazies.lazy(new DrawableLoaderB(28));

        Lazies.lazy(new DrawableLoaderB(29));

        // ResourceSupplier ids 1 to 4 map to test, warning, welcome_background and
        // welcome_page_game. The last two come from PNG files and the first two from XML.
        Lazies.lazy(new ResourceSupplier(1));

        Lazies.lazy(new ResourceSupplier(2));

        Lazies.lazy(new ResourceSupplier(3));

        Lazies.lazy(new ResourceSupplier(4));
    }
}
