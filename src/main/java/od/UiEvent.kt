package od

/** The user data a screen's view model receives (MultiCollector kind 2, from BalanceStore.userDataState). */
typealias UiEvent = app.user.UserInfo
