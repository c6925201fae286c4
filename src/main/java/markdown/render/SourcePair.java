package markdown.render;

import config.SourceConfig;

/**
 * Pairs a source with its config; both are stored as given, without checks.
 */
public final class SourcePair {
    public final SourceConfig config;
    public final pq.o_2 source;

    public SourcePair(pq.o_2 source, SourceConfig sourceConfig) {
        this.source = source;
        this.config = sourceConfig;
    }
}
