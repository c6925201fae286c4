/*
 * Runs as a no-argument click handler that submits its target's form.
 */
package actions

import prechatui.DorveNoViewModel

/** Click actions of the chat's screens, picked by [kind]; kind 15 submits the pre-chat form of [target], a DorveNoViewModel. */
class SubmitAction(val target: Any?, val kind: Int) : () -> Unit {
    /**
     * A null target, or one of another type, makes this cast throw.
     */
    override fun invoke() {
        (target as DorveNoViewModel).submit()
    }
}
