// CoreDatabase's providers and SwitchedLambda name the form-storage DAOs under these names.
package li

/**
 * These five names are aliases of the app.form.storage types, so values pass between them without
 * conversion.
 */
typealias f_2 = app.form.storage.InputHandler
typealias l_2 = app.form.storage.FormErrorHandler
typealias r_2 = app.form.storage.ValueHandler
typealias r0_2 = app.form.storage.ListHandler
typealias z_2 = app.form.storage.z_2
