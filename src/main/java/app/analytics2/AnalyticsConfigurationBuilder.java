/*
 * Holds a configuration while it is being assembled: an entries list created empty, plus
 * configuration and handler slots that start null and can be set directly by any caller.
 */
package app.analytics2;

import java.util.ArrayList;

import config.AnalyticsConfiguration;

import lambdas.DispatchLambda;

public final class AnalyticsConfigurationBuilder {
    public final ArrayList entries;
    public AnalyticsConfiguration configuration;
    public DispatchLambda handler;

    public AnalyticsConfigurationBuilder() {
        // Each construction prints a line to standard output.
        System.out.println((Object) "AnalyticsConfigurationBuilder: Initialized");
        this.entries = new ArrayList();
    }
}
