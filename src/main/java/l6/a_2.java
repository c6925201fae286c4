/*
 * Gives Java callers a static key-hash node step and a builder-append helper, with no logic beyond
 * the calls each makes.
 */
package l6;

/**
 * Bridge: l6.a_2 is an R8-merged class of static helpers: the Compose compiler's
 * SetCompositeKeyHash node step and R8's outlined StringBuilder chains (which R8 synthesized
 * and no library holds). Each member hands on to the real calls.
 */
public final class a_2 {
    private a_2() {}

    /** The SetCompositeKeyHash step: updateRememberedValue(hash) then Composer.apply(value, block). */
    public static void t(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block);
    }

    /** R8 string outline: builder.append(flag).append(tail).toString(). */
    public static String p(StringBuilder builder, boolean flag, char tail) {
        // A boolean appends as the text true or false, so a builder holding on= with true and ';'
        // gives on=true;. The builder keeps the appended text.
        builder.append(flag);
        builder.append(tail);
        return builder.toString();
    }
}
