// Written from app/ui/ComposeLambda2.kt case 8: the actions handed to ScreenContents.MainContent (no member is called).
package actions

/**
 * An empty marker type carrying no state or behaviour of its own.
 */
class ActionSet
