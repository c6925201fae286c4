package app.ui

/**
 * A fresh token stored in a state each time a toggle fires, so that readers of that state see a
 * new value (and recompose) on every toggle.
 */
class ToggleValue
