package app.form.storage

import androidx.sqlite.SQLiteConnection

/**
 * Stands in for chat/attachment/SwitchedLambda.kt kind 9 (that merged class can't compile): the
 * list write of InputErrorHandler, every select input of the list through its insert adapter.
 */
class SelectInputListInsert(@JvmField val kind: Int, @JvmField val dao: InputErrorHandler, @JvmField val list: List<*>) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        dao.inputErrorHandler.insert(connection, list)
        return Unit
    }
}
