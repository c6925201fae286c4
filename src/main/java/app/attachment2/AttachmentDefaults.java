package app.attachment2;

import app.priratro.component.LocalProviderFactory;

/**
 * Composition local holder for attachment defaults.
 */
public abstract class AttachmentDefaults {

    /**
     * Local whose default value is produced by a {@link LocalProviderFactory}.
     */
    public static final g1.u_2 defaultContent = new g1.u_2(new LocalProviderFactory(2));
}
