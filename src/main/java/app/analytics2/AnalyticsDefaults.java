/*
 * Shared default-value map that starts as Alignment.INSTANCE; it is volatile so a replacement is
 * visible across threads.
 */
package app.analytics2;

import layout.Alignment;

import java.util.Map;

public abstract class AnalyticsDefaults {
    public static volatile Map defaultValues = Alignment.INSTANCE;
}
