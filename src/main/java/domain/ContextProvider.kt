package domain

/** The holder of the Android context handed to the home-screen services: app.biometric.ContextProvider. */
typealias ContextProvider = app.biometric.ContextProvider
