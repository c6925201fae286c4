/*
 * Inserts one InputValueEntity into DatabaseInputValue with INSERT OR IGNORE. p binds seven values
 * in the column order given by C. inputValueType is written as a fixed constant name, valueType is
 * named through the ValueHandler, and the id goes last through nullif.
 */
package app.form.storage

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import db.Statement
import app.snapshot.InputValueEntity

class InputValueInsertAdapter(val database: ValueHandler) :
    android.support.v4.media.session.a_2() {

    /**
     * nullif(?, 0) turns a bound id of 0 into NULL. For example, id 0 is written as NULL, while id
     * 7 is written as 7.
     */
    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

    override fun p(statement: Statement, o: Any?) {
        val entity = o as InputValueEntity
        statement.bindText(1, entity.parentEntryId)
        // Each of the two handled enum constants is stored under its own name as text, so stored
        // rows depend on these exact strings.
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
            // valueType is named through ValueHandler.valueTypeName only when it is non-null;
            // otherwise it is bound as NULL.
            statement.bindText(5, ValueHandler.valueTypeName(database, entity.valueType))
        }
        if (entity.value == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.value)
        }
        // The raw id is bound here, and the nullif in the SQL does the 0-to-NULL step.
        statement.bindLong(7, entity.id)
    }
}
