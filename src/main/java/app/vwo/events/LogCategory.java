/*
 * Log categories, each with a lowercase label string, for example RETRY has "retry".
 */
package app.vwo.events;

public enum LogCategory {
    NETWORK("network"),
    DECISION("decision"),
    INITIALIZATION("initialization"),
    RETRY("retry"),
    ERROR("error");

    public final String label;

    LogCategory(String label) {
        this.label = label;
    }

}
