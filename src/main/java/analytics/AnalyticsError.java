/*
 * Abstract Throwable base for analytics errors, with no fields or behavior of its own.
 */
package analytics;

public abstract class AnalyticsError extends Throwable {}
