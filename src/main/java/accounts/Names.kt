package accounts

/** CoroutineBody's name for the app's account store. */
typealias AccountRepository = app.home.AccountRepository
