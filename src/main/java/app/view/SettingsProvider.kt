package app.view

/**
 * The settings source that NavHostViewModel is given (missing from the first commit). Its only
 * caller takes it as a constructor dependency and calls none of its members, so it declares none.
 */
interface SettingsProvider
