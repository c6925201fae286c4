package app.view

/**
 * The settings store that NavHostViewModel keeps as `repository` (missing from the first commit).
 * Its only caller calls none of its members, so it declares none.
 */
interface SettingsRepository
