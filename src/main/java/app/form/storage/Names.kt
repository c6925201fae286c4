// SwitchedLambda names these form-storage DAOs by their minified names.
package app.form.storage

typealias f0_2 = FormResultHandler
typealias l0_2 = InputErrorHandler
typealias r0_2 = ListHandler
