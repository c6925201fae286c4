/*
 * Holds insert adapters for two core-database tables, each built once per DAO instance from a
 * table description.
 */
package app.contacts

import app.database4.EntityTable
import app.database4.insertAdapter

// Written from app/database4/SwitchLambda kinds 23 and 24 (their list writes): only the insert adapter they use; each table is CoreDatabase's DAO of the same name (contactDao: DatabaseRecordResult, groupDao: DatabaseCitation), a plain guess from the names.

/** CoreDatabase's contactDao (its field recordResultDao): DatabaseRecordResult rows. */
class ContactDao {
    /**
     * Four columns are written per row; the second list names parentEntryId alone.
     */
    @JvmField val insertAdapter = EntityTable(
        "DatabaseRecordResult", listOf("parentEntryId", "recordReferenceId", "isCreated", "resultMessage"), listOf("parentEntryId"),
    ).insertAdapter()
}

/** CoreDatabase's groupDao (its field citationDao): DatabaseCitation rows. */
class GroupDao {
    /**
     * Uses the predefined citation table description.
     */
    @JvmField val insertAdapter = EntityTable.CITATION.insertAdapter()
}
