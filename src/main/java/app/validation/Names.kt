// app.validation: the typed REST services' validation models (api.RemoteService). The two answers
// are the app's single-flag ({"isValidated": ...}) models already in the tree: the password-reset
// verification answer is app.config.factory.ValidationResponse, the wallet check result is
// ValidationDataDTO.
package app.validation

/** Answer of POST user/{id}/verify-password-reset. */
typealias ValidationResponse = app.config.factory.ValidationResponse

/** Answer of POST check/wallet/{res}/{res}. */
typealias ValidationResult = ValidationDataDTO
