package app.navigation4

/** Where a navigation request from the web points: a native screen or an unknown name. */
interface NavigationTarget

/** The screens the app opens natively. */
enum class PageTarget { REGISTRATION, MY_BETS, DEPOSIT, BIOMETRIC_SETTINGS }
