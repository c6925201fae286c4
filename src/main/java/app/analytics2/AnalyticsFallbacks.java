/*
 * Shared fallback-value map that starts as Alignment.INSTANCE; it is volatile so a replacement is
 * visible across threads.
 */
package app.analytics2;

import layout.Alignment;

import java.util.Map;

public abstract class AnalyticsFallbacks {
    public static volatile Map fallbackValues = Alignment.INSTANCE;
}
