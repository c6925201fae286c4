/*
 * Pairs a three-argument Kotlin function with a SourceConfig; the constructor takes the function
 * first and the config second.
 */
package markdown.render;

import config.SourceConfig;

public final class SourcePair {
    public final SourceConfig config;
    public final kotlin.jvm.functions.Function3 source;

    public SourcePair(kotlin.jvm.functions.Function3 source, SourceConfig sourceConfig) {
        this.source = source;
        this.config = sourceConfig;
    }
}
