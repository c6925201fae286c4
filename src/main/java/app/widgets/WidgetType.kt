/*
 * Names the widget kinds by server key and maps a key back to its kind.
 */
package app.widgets

/**
 * Kind of a home-screen widget, by the type key the server sends.
 */
enum class WidgetType(val key: String) {
    BASIC("basic"),
    POPULAR_GAME("popularGame"),
    VIRTUAL_LEAGUE("virtualLeague"),
    ;

    /**
     * Matching is exact and case-sensitive, so a key such as "Basic" also falls back to BASIC.
     */
    companion object {
        /** The type with this key; unknown keys give BASIC. */
        fun fromType(type: String): WidgetType = entries.find { it.key == type } ?: BASIC
    }
}
