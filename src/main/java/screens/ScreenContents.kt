// Written from app/ui/ComposeLambda2.kt case 8: ScreenContents.MainContent(state, onFirst, onSecond, actions,
// uiState); nothing names what it draws, so it draws nothing (a plain guess).
package screens

import actions.ActionSet
import androidx.compose.runtime.Composer
import dorveno.DorveNoUiState

object ScreenContents {
    /**
     * Every argument is ignored: no callback or action is invoked, and no composer call is made.
     */
    @JvmStatic
    fun MainContent(state: tj.ChatScreenState, onFirst: Function0<Any?>, onSecond: Function0<Any?>, actions: ActionSet,
                    uiState: DorveNoUiState, composer: Composer, changed: Int) = Unit
}
