package app.attachment2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.priratro.component.LocalProviderFactory;

/**
 * Composition local holder for attachment defaults.
 */
public abstract class AttachmentDefaults {

    /**
     * Local whose default value is produced by a {@link LocalProviderFactory}.
     */
    public static final ProvidableCompositionLocal defaultContent = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LocalProviderFactory(2));
}
