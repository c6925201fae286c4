/*
 * user is read from BalanceStore.dataState once, when UserSession initializes.
 */
package app.session

import app.state.BalanceStore

/** The signed-in user as the web bridge reads it: the same flow as [BalanceStore.dataState]. */
object UserSession {
    val user = BalanceStore.dataState
}
