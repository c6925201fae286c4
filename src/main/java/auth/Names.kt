// auth.AuthRepository: the store b0.k2_2 case 1 hands the bearer auth and the tracing plugin, the app's
// settings store (where the tokens are kept).
package auth

typealias AuthRepository = settings.SettingsStore
