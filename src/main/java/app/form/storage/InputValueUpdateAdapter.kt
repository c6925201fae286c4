/*
 * Rewrites the DatabaseInputValue row whose id matches the entity, using UPDATE OR ABORT. bind
 * fills the seven SET placeholders as on insert, without any nullif step, and then the WHERE id.
 * The binding order follows createQuery.
 */
package app.form.storage

import adapter.SetUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import db.Statement
import app.snapshot.InputValueEntity

class InputValueUpdateAdapter(val database: ValueHandler) :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as InputValueEntity
        // id is read once and bound twice, as the new id in position 7 and as the WHERE key in
        // position 8.
        val id = entity.id
        statement.bindText(1, entity.parentEntryId)
        // These strings must match the ones the insert adapter writes, or updated rows would hold
        // names that differ from inserted ones.
        when (entity.inputValueType) {
            InputValue.InputValueType.SingleInputValue -> {
                statement.bindText(2, "SingleInputValue")
            }
            InputValue.InputValueType.SelectedOptionsInputValue -> {
                statement.bindText(2, "SelectedOptionsInputValue")
            }
        }
        statement.bindText(3, entity.inputValueId)
        if (entity.inputValueLabel == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.inputValueLabel)
        }
        if (entity.valueType == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, ValueHandler.valueTypeName(database, entity.valueType))
        }
        if (entity.value == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.value)
        }
        // Because positions 7 and 8 carry the same value, the row keeps its id. An id with no
        // matching row updates nothing.
        statement.bindLong(7, id)
        statement.bindLong(8, id)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"
}
