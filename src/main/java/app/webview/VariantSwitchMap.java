/*
 * Maps each SectionType ordinal to a switch case: MY_BETS gets 1 and every other constant keeps 0.
 * If MY_BETS is missing at runtime, the table stays unfilled rather than failing class loading.
 */
package app.webview;

public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$webview$SectionType;

    static {
        int[] mapping = new int[SectionType.values().length];
        try {
            mapping[SectionType.MY_BETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$webview$SectionType = mapping;
    }
}
