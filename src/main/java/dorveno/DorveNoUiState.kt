// Written from app/ui/ComposeLambda2.kt case 8: the pre-chat UI state handed to ScreenContents.MainContent (no member is called).
package dorveno

/**
 * A class with no members, so its instances carry no data.
 */
class DorveNoUiState
