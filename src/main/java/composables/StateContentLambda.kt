/*
 * A three-argument function object that ignores its scope and kind and always draws the title for
 * the state's form mode, then returns Unit.
 */
package composables

import androidx.compose.runtime.Composer
import dorveno.DorveNoFormState
import shared.StateUtils

/**
 * List items of the chat's screens, picked by [kind], drawn for [state]; kind 9 is the pre-chat
 * form's header (TermsListLambda case 2): the first commit's pre-chat title for the form's mode
 * (StateUtils.renderTitleForMode).
 */
class StateContentLambda(val state: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Passes 0 as the changed flags; a state that isn't a DorveNoFormState throws
        // ClassCastException.
        StateUtils.renderTitleForMode((state as DorveNoFormState).mode, composer as Composer, 0)
        return Unit
    }
}
