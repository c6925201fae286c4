// Written from app.chat.ui.ComposableLambdaWrapper kind 20's call (lazies.Lazies.widget takes one): nothing reads a
// member of it, so it holds none.
package widgets

/**
 * Has no state or behaviour, so instances differ only by identity.
 */
class WidgetState
