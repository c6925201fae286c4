/*
 * Defines a text-input row and the two ways FlowStore writes one. EntityAdapter supplies the
 * insert SQL and the column binding, both from EntityTable.TEXT_INPUT. StoreTask runs a single
 * insert or update on the connection it is handed and picks the path by variant.
 */
package app.store.flow

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database4.EntityTable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * A row of DatabaseTextInput (DatabaseSchemaCallback), the table of FlowStore
 * (CoreDatabase_Impl's textInputDao): the text input of form section [parentSectionId].
 */
data class ColumnScope(
    val parentSectionId: Long,
    val id: String,
    val label: String,
    val hintText: String? = null,
    val required: Boolean? = null,
    val textInputType: Input.TextInput.TextInputType? = null,
    val placeholder: String? = null,
    val prefixText: String? = null,
    val maximumCharacterCount: Int? = null,
    val textContentType: String? = null,
    val keyboardType: Input.TextInput.KeyboardType? = null,
    val inputType: Input.InputType,
)

/** FlowStore's insert adapter for DatabaseTextInput rows. */
class EntityAdapter(@JvmField val kind: Int) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = EntityTable.TEXT_INPUT.insertQuery()

    /**
     * The binding passes withKey = false. The query text and the binding both come from
     * EntityTable.TEXT_INPUT, so their columns line up only while that entry keeps them in step.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) = EntityTable.TEXT_INPUT.bind(statement, entity, withKey = false)
}

/**
 * FlowStore's single-row write (Room's generated query lambda, not in the tree): [variant] 0
 * inserts (returns the new row id, -1 when ignored), 1 updates (returns the count changed).
 */
class StoreTask(@JvmField val store: FlowStore, @JvmField val entity: ColumnScope, @JvmField val variant: Int) : (SQLiteConnection) -> Any {
    /**
     * Any variant other than 0, not only 1, takes the update path. The result is boxed as Any, so
     * callers cast it back to the row id or the count.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        if (variant == 0) store.mapper.insertAndReturnId(connection, entity) else store.reducer.handle(connection, entity)
}
