package app.state

/** The startup screen state the coordinator moves through: LOADING until the session is settled, then MAIN or ERROR. */
enum class AppState { LOADING, MAIN, ERROR }
