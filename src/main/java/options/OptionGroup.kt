// Written from app.ui.ScreenLambda variant 3's call (lists.OptionListKt.optionList takes one): nothing reads a member
// of it, so it holds none.
package options

/**
 * Carries no state, so any instance serves as the argument.
 */
class OptionGroup
