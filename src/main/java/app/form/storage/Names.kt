// SwitchedLambda names these form-storage DAOs by their minified names.
package app.form.storage

/**
 * These are aliases only: each name refers to the same class, so code using either name works with
 * one type.
 */
typealias f0_2 = FormResultHandler
typealias l0_2 = InputErrorHandler
typealias r0_2 = ListHandler

/** EntityDeleteOrUpdateAdapter.handle, under the name FormEntryWriteAction and FormSectionWriteAction call it by. */
fun <T> androidx.room.EntityDeleteOrUpdateAdapter<T>.update(connection: androidx.sqlite.SQLiteConnection, entity: T): Int =
    handle(connection, entity)
