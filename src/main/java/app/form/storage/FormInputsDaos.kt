/*
 * Describes the DatabaseFormInputs table once, in FORM_INPUTS, and builds both the insert and the
 * update adapter from that one description, so both use the same column list and order. formTitle
 * and type are not separate properties; they are derived from FormEntryEntity's title and
 * formFormatType. FormEntryDatabase and FormSectionHandler each hold one pair of adapters, from
 * which their writers pick by kind.
 */
package app.form.storage

import adapter.SetUtils
import app.database4.EntityTable
import app.snapshot.FormEntryEntity
import db.Statement

// Written from FormEntryWriteAction's and FormSectionWriteAction's calls: the DAOs of DatabaseFormInputs (FormEntryEntity's table) and of DatabaseSingleInputSection (the form sections, through the first commit's adapters).

/** DatabaseFormInputs' columns; formTitle and type are FormEntryEntity's title and format type. */
private val FORM_INPUTS = EntityTable(
    "DatabaseFormInputs",
    listOf("parentEntryId", "formTitle", "message", "inputs", "confirmMessage", "type"),
    listOf("parentEntryId"),
    derived = mapOf("formTitle" to { e -> (e as FormEntryEntity).title }, "type" to { e -> (e as FormEntryEntity).formFormatType }),
)

/** Insert adapter of DatabaseFormInputs; a stored form is kept. */
class FormInputsInsertAdapter : android.support.v4.media.session.a_2() {
    // The insert SQL comes from the shared column list; how conflicts are handled is set by
    // EntityTable.
    override fun C(): String = FORM_INPUTS.insertQuery()

    // withKey = false binds only the column values; a null entity throws NullPointerException at
    // !!.
    override fun p(statement: Statement, o: Any?) = FORM_INPUTS.bind(statement, o!!, withKey = false)
}

/** Update adapter of DatabaseFormInputs, keyed by parentEntryId. */
class FormInputsUpdateAdapter : SetUtils() {
    override fun createQuery(): String = FORM_INPUTS.updateQuery()

    /**
     * withKey = true also binds the parentEntryId key, so the update can find its row; a null
     * entity throws at !!.
     */
    override fun bind(statement: Statement, entity: Any?) = FORM_INPUTS.bind(statement, entity!!, withKey = true)
}

/** The form-inputs DAO: FormEntryWriteAction's kind 0 updates, other kinds insert. */
class FormEntryDatabase {
    @JvmField val sectionHandler = FormInputsInsertAdapter()
    @JvmField val sectionUpdateHandler = FormInputsUpdateAdapter()
}

/** A second DAO of DatabaseSingleInputSection (ListHandler's table): FormSectionWriteAction's kind 0 inserts, other kinds update. */
class FormSectionHandler {
    @JvmField val valueHandler = SingleInputSectionInsertAdapter()
    @JvmField val inputHandler = SingleInputSectionUpdateAdapter()
}
