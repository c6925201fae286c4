package app.model

/** The app sections a web page can ask to open natively (OPEN_NATIVE_SCREEN). */
enum class SectionTarget { CASINO, REGISTRATION, MY_BETS, VIRTUALS, BIOMETRIC_SETTINGS, UNKNOWN }
