/*
 * Describes each table as a name, ordered columns, key columns and an optional auto-increment key,
 * and builds insert and update SQL from that description. It also binds an entity's values by
 * reflection, in the same column order. insertQuery pairs with bind(withKey = false), and
 * updateQuery with bind(withKey = true), because placeholder positions follow the column list and
 * then the key list.
 */
package app.database4

import androidx.sqlite.SQLiteStatement
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Columns of the chat store tables that InboundAdapter and OutboundAdapter write, as created by
 * DatabaseSchemaCallback: column names in schema order, primary-key columns, and the
 * AUTOINCREMENT key (bound through nullif(?, 0) on insert, so 0 means "let SQLite pick").
 * An entity's property of the same name as a column gives that column's value.
 */
internal class EntityTable(
    val name: String,
    val columns: List<String>,
    val primaryKey: List<String>,
    val autoIncrement: String? = null,
    /** Columns whose value is not a property of the entity of the same name, with how to get it. */
    val derived: Map<String, (Any) -> Any?> = emptyMap(),
) {
    /**
     * For CITATION this gives "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`)
     * VALUES (?,nullif(?, 0))"; a row whose key already exists is skipped without error.
     */
    fun insertQuery(): String = columns.joinToString(
        prefix = "INSERT OR IGNORE INTO `$name` (",
        separator = ",",
        postfix = ") VALUES (" + columns.joinToString(",") { if (it == autoIncrement) "nullif(?, 0)" else "?" } + ")",
    ) { "`$it`" }

    /**
     * For NOTIFICATION_TOKEN_STATUS this gives "UPDATE OR ABORT `DatabaseNotificationToken` SET
     * `id` = ?,`status` = ? WHERE `id` = ?". Key columns are also SET, from the same entity, so
     * they match the WHERE values.
     */
    fun updateQuery(): String =
        "UPDATE OR ABORT `$name` SET " + columns.joinToString(",") { "`$it` = ?" } +
            " WHERE " + primaryKey.joinToString(" AND ") { "`$it` = ?" }

    /** Binds every column in order; for an update the key columns follow as the WHERE values. */
    fun bind(statement: SQLiteStatement, entity: Any, withKey: Boolean) {
        // Placeholders are 1-based: columns take 1..n, and with withKey the key columns take n+1
        // onward, so NOTIFICATION_TOKEN_STATUS binds id, status, id.
        columns.forEachIndexed { i, column -> bindValue(statement, i + 1, read(entity, column)) }
        if (withKey) {
            primaryKey.forEachIndexed { i, column ->
                bindValue(statement, columns.size + i + 1, read(entity, column))
            }
        }
    }

    private fun read(entity: Any, column: String): Any? {
        // A derived lambda wins over any property of the same name.
        derived[column]?.let { return it(entity) }
        val type = entity.javaClass
        val cap = column.replaceFirstChar { it.uppercaseChar() }
        // For column "required" this tries getRequired, then isRequired, then required; getMethod
        // finds only public methods, and only ones with no parameters are taken.
        val getter = listOf("get$cap", "is$cap", column).firstNotNullOfOrNull { n ->
            runCatching { type.getMethod(n) }.getOrNull()?.takeIf { it.parameterCount == 0 }
        }
        if (getter != null) return getter.invoke(entity)
        var c: Class<*>? = type
        while (c != null) {
            // Falls back to a declared field, walking superclasses, and makes it accessible so
            // private fields are read too.
            val field = runCatching { c!!.getDeclaredField(column) }.getOrNull()
            if (field != null) {
                field.isAccessible = true
                return field.get(entity)
            }
            c = c.superclass
        }
        // A column with no derived value, getter or field throws, so adding a column means adding
        // a matching property or a derived entry.
        throw IllegalArgumentException("${type.name} has no value for column `$column` of `$name`")
    }

    private fun bindValue(statement: SQLiteStatement, index: Int, value: Any?) {
        // Order matters: Boolean is matched before Number and stored as 1 or 0, and Float and
        // Double before Number so they are not truncated to Long.
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindText(index, value)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Float, is Double -> statement.bindDouble(index, (value as Number).toDouble())
            is Number -> statement.bindLong(index, value.toLong())
            is UUID -> statement.bindBlob(index, ByteBuffer.allocate(16)
                .putLong(value.mostSignificantBits).putLong(value.leastSignificantBits).array())
            is ByteArray -> statement.bindBlob(index, value)
            is Enum<*> -> statement.bindText(index, value.name)
            else -> statement.bindText(index, value.toString())
        }
    }

    companion object {
        /**
         * Both lists are comma-split, so a composite key such as "id,parentSectionId" becomes two
         * key columns.
         */
        private fun t(name: String, columns: String, key: String, auto: String? = null) =
            EntityTable(name, columns.split(','), key.split(','), auto)

        val NOTIFICATION_TOKEN_STATUS = t("DatabaseNotificationToken", "id,status", "id")
        /**
         * The key is name plus conversationId, and display comes from the entity's labels; "order"
         * is a SQL keyword, which works here only because every query quotes names in backticks.
         */
        val DORVENO_FIELD = EntityTable("DatabaseDorveNoField",
            "name,order,type,required,maxLength,userInput,errorType,isHidden,conversationId,choiceListId,display".split(','),
            listOf("name", "conversationId"),
            derived = mapOf("display" to { e -> (e as chat.database.DatabaseDorveNoField).labels.display }))
        /**
         * Both wait-time columns bind NULL when the entry has no estimatedWaitTime.
         */
        val ROUTING_RESULT = EntityTable("DatabaseRoutingResult",
            "id,recordId,failureType,routingType,failureReason,parentEntryId,isEWTRequested,estimatedWaitTimeInSeconds".split(','),
            listOf("id"),
            derived = mapOf(
                "isEWTRequested" to { e -> (e as routing.RoutingEntry).estimatedWaitTime?.isEWTRequested },
                "estimatedWaitTimeInSeconds" to { e -> (e as routing.RoutingEntry).estimatedWaitTime?.estimatedWaitTimeInSeconds },
            ))
        val SESSION_STATUS_CHANGED = t("DatabaseSessionStatusChanged",
            "id,sessionId,channelAddressIdentifier,conversationId,sessionStatus,sessionStartTime,sessionStatusPrev,sessionEndTime,sessionEndedByRole,parentEntryId", "id")
        /**
         * id is both key and auto-increment, so binding 0 lets SQLite assign the row id.
         */
        val CITATION = t("DatabaseCitation", "parentEntryId,id", "id", "id")
        val CITED_REFERENCE = t("DatabaseCitedReference", "parentId,citedReferenceType,url,recordId,label", "parentId")
        val CITED_DETAILS = t("DatabaseCitedDetails", "parentId,citedDetailsType", "parentId")
        /**
         * Includes the claim offsets and an auto-increment id, unlike the raw insert in
         * ConversationEntryDao, which writes only parentId and citedLocationOffset.
         */
        val CITED_INLINE_METADATA = t("DatabaseCitedInlineMetadata",
            "parentId,citedLocationOffset,id,claimStartOffset,claimEndOffset", "id", "id")
        val CAROUSEL = t("DatabaseCarousel", "parentEntryId", "parentEntryId")
        val EXPERIENCE_TYPE = t("DatabaseExperienceType", "parentEntryId,message,values", "parentEntryId")
        val EXPERIENCE_TYPE_CHOICES = t("DatabaseExperienceTypeChoices",
            "id,parentEntryId,message,targetType,targetProperty,sourceType,optionType", "id")
        val EXPERIENCE_TYPE_RESPONSE = t("DatabaseExperienceTypeResponse", "id,parentEntryId,responseType,selectedValues", "id")
        /**
         * Both columns form the key, so one section can link many option items, each only once.
         */
        val FORM_OPTION_ITEM_CROSS_REF = t("DatabaseFormOptionItemCrossRef", "parentSectionId,parentId", "parentSectionId,parentId")
        val SINGLE_INPUT_SECTION = t("DatabaseSingleInputSection",
            "parentEntryId,nextSectionInputId,submitForm,sectionType,id", "id", "id")
        val SELECT_INPUT = t("DatabaseSelectInput",
            "parentSectionId,id,label,hintText,required,multipleSelection,selectedOptionIndex,inputType", "id,parentSectionId")
        val FORM_OPTION_ITEM_SELECTION_CROSS_REF = t("DatabaseFormOptionItemSelectionCrossRef", "id,optionId", "id,optionId")
        /**
         * The column order is the placeholder order for any insert built from this table.
         */
        val TEXT_INPUT = t("DatabaseTextInput",
            "parentSectionId,id,label,hintText,required,textInputType,placeholder,prefixText,maximumCharacterCount,textContentType,keyboardType,inputType", "id,parentSectionId")
        val DATE_PICKER_INPUT = t("DatabaseDatePickerInput",
            "parentSectionId,id,label,hintText,required,dateFormat,startDate,minimumDate,maximumDate,inputType", "id,parentSectionId")
    }
}
