package app.form.storage

import androidx.sqlite.SQLiteConnection

/**
 * Stands in for chat/attachment/SwitchedLambda.kt kind 5 (that merged class can't compile): the
 * list write of ValueHandler, every input value of the list through its insert adapter.
 */
class ValueListInsert(@JvmField val kind: Int, @JvmField val dao: ValueHandler, @JvmField val list: List<*>) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        dao.inputHintHandler.insert(connection, list)
        return Unit
    }
}
