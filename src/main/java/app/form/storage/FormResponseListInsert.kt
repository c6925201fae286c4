package app.form.storage

import androidx.sqlite.SQLiteConnection

/**
 * Stands in for chat/attachment/SwitchedLambda.kt kind 8 (that merged class can't compile): the
 * list write of FormResultHandler, every form response of the list through its insert adapter.
 */
class FormResponseListInsert(@JvmField val kind: Int, @JvmField val dao: FormResultHandler, @JvmField val list: List<*>) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        dao.resultHandler.insert(connection, list)
        return Unit
    }
}
