/*
 * Pairs one DatabaseDorveNoField with a list of choice-list values.
 */
package app.database

import chat.database.DatabaseDorveNoField

internal data class DatabaseDorveNoFieldWithChoiceList(
    val databaseDorveNoField: DatabaseDorveNoField,
    val choiceListValues: List<DatabaseChoiceListValue>,
)
