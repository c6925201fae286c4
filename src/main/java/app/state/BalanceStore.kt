package app.state

import app.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow

// Observable user data and balance shared across the app.
object BalanceStore {

    val dataState = MutableStateFlow(UserInfo.EMPTY)
    val balanceState = MutableStateFlow("0.0")

    /**
     * These are the same flow instances as dataState and balanceState, so writes through either
     * name are seen by both.
     */
    val defaultData = dataState
    val defaultBalance = balanceState

    /** dataState under the name StateUpdateCoroutine collects it by. */
    val userDataState = dataState

    fun setBalance(newBalance: String) {
        balanceState.value = newBalance
    }

    fun setData(newData: UserInfo) {
        dataState.value = newData
    }

    /** Publishes a fetched user profile as the signed-in user. */
    fun setUser(profile: app.home.UserResponse) {
        dataState.value = UserInfo(userId = profile.userId, name = profile.name, phone = profile.phone)
    }

    /** Same as [setData] (the logout path publishes UserInfo.LOGGED_OUT through it). */
    fun updateData(newData: UserInfo) = setData(newData)
}
