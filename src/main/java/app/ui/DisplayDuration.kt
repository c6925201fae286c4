package app.ui

/** How long a message requested through [ExclusiveRunner] stays on screen. */
enum class DisplayDuration {
    /** Shown briefly. */
    Short,
}
