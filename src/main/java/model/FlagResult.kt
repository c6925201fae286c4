/*
 * A per-user flag answer that stays off with no variables until it is filled in.
 */
package model

import sdk.Settings2
import users.UserContext

/** The answer of getFlag for one user: whether the flag is on and the variables of the variation decided. */
class FlagResult(@JvmField val userContext: UserContext) {
    @JvmField var enabled: Boolean = false
    @JvmField var variables: List<Settings2.Variable> = emptyList()

    /**
     * The first variable with a matching key wins, and a missing key or a null value returns
     * default.
     */
    fun getVariable(key: String, default: Any?): Any? = variables.firstOrNull { it.key == key }?.value ?: default
}
