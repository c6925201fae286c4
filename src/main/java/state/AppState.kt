package state

/** The app-wide state that screen view models (the deposit screen) are built with; one per app (Koin single). */
class AppState
