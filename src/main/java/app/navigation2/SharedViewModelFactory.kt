package app.navigation2

/** The view model factory over the chat screen's shared view model, as the options screen names it. */
typealias SharedViewModelFactory = ViewModelFactory
