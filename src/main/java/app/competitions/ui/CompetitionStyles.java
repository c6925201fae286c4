/*
 * Defines thirteen composition locals through which competition screens pass style values down the
 * UI tree. All are created once in the static initialiser, each with a LocalProviderFactory built
 * from its own integer as the factory for its default value. Six are static locals and seven are
 * read-tracked locals with structural equality, and this choice decides how much of the tree
 * recomposes when a provider changes the value.
 */
package app.competitions.ui;

import app.priratro.component.LocalProviderFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompetitionStyles {
    public static final ProvidableCompositionLocal CompetitionAvatarStyle;
    public static final ProvidableCompositionLocal CompetitionBadgeStyle;
    public static final ProvidableCompositionLocal CompetitionBodyStyle;
    public static final ProvidableCompositionLocal CompetitionButtonStyle;
    public static final ProvidableCompositionLocal CompetitionCardStyle;
    public static final ProvidableCompositionLocal CompetitionChipStyle;
    public static final ProvidableCompositionLocal CompetitionDividerStyle;
    public static final ProvidableCompositionLocal CompetitionHeaderStyle;
    public static final ProvidableCompositionLocal CompetitionIconStyle;
    public static final ProvidableCompositionLocal CompetitionOutlineStyle;
    public static final ProvidableCompositionLocal CompetitionSubtitleStyle;
    public static final ProvidableCompositionLocal CompetitionTagStyle;
    public static final ProvidableCompositionLocal CompetitionTitleStyle;

    static {
        // A static local is not read-tracked: providing a new value recomposes the whole content
        // under the provider. This suits values that rarely change, as with the title, subtitle,
        // body, header, card and chip styles.
        CompetitionTitleStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(5));
        CompetitionSubtitleStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(12));
        CompetitionBodyStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(13));
        // compositionLocalOf tracks reads, so only composables that read this local recompose. The
        // structural equality policy skips even those when the new value equals the old one.
        CompetitionIconStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(14));
        CompetitionBadgeStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(15));
        CompetitionHeaderStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(16));
        CompetitionButtonStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(17));
        CompetitionCardStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(6));
        CompetitionChipStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalProviderFactory(7));
        CompetitionDividerStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(8));
        CompetitionAvatarStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(9));
        CompetitionTagStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(10));
        CompetitionOutlineStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(11));
    }
}
