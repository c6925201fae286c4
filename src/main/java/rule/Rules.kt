/*
 * Plain data classes for rows of form-input tables, plus RuleBinder, an update adapter. Room takes
 * the UPDATE text from createQuery, binds one entity's columns through bind, and runs the
 * statement once for each entity it is handed.
 */
package rule

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.database4.EntityTable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

// Rows written by the markdown/parse rule DAOs. Each is one row of the table that
// CoreDatabase_Impl's field for its DAO names (formOptionDao, singleInputSectionDao,
// selectInputDao, datePickerInputDao, formOptionSelectionDao), with the columns of
// DatabaseSchemaCallback's table. The tables of FirstRuleParser (attachmentCrossRefDao) and
// SecondRuleParser (entryDao) are not in the schema: their rows carry nothing, and their adapter
// kinds (InboundAdapter 23, 24) throw.

class FirstRule

class SecondRule

/** A row of DatabaseFormOptionItemCrossRef: option [parentId] of the select input of section [parentSectionId]. */
data class ThirdRule(val parentSectionId: Long, val parentId: String)

/** A row of DatabaseSingleInputSection; [id] 0 asks the database for a new id. */
data class FourthRule(
    val parentEntryId: String,
    val nextSectionInputId: String? = null,
    val submitForm: Boolean? = null,
    val sectionType: InputSection.SectionType,
    val id: Long = 0,
)

/** A row of DatabaseFormOptionItemSelectionCrossRef: option [optionId] chosen in input value [id]. */
data class SeventhRule(val id: Long, val optionId: String)

/** SeventhRuleParser's update adapter: a DatabaseFormOptionItemSelectionCrossRef row, matched on its key. */
class RuleBinder(@JvmField val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * The statement text and bind's column positions both come from the one
     * EntityTable.FORM_OPTION_ITEM_SELECTION_CROSS_REF entry, so they must agree.
     */
    override fun createQuery(): String = EntityTable.FORM_OPTION_ITEM_SELECTION_CROSS_REF.updateQuery()

    /**
     * withKey = true binds the key as well as the row's values, for the part of the update that
     * matches the row. Because entity is typed Any, checking the row's type is left to the table's
     * bind.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) =
        EntityTable.FORM_OPTION_ITEM_SELECTION_CROSS_REF.bind(statement, entity, withKey = true)
}
