/*
 * Applies one of twenty-one schema or data changes to a local SQLite database through Room's
 * Migration hook. The SQL is chosen by the version property, not by the start and end numbers
 * given to the base class. Cases 0 to 13 run on a SQLiteConnection and cases 14 to 20 on a
 * SupportSQLiteDatabase; each overload hands any other value to the base class. Many cases drop
 * the views, change the tables the views read, then create the views again. Changes that ALTER
 * TABLE cannot make are done by copying rows into a _new_ table, dropping the old one, renaming,
 * then checking foreign keys.
 */
package app.database3

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

/**
 * Schema migrations; [version] selects which one runs.
 */
class DatabaseMigration(start: Int, end: Int, private val version: Int) :
    Migration(start, end) {

    /**
     * Only two ranges come out of this constructor: version 11 gives 6 to 7, and every other value
     * gives 11 to 12, whether it is 0, 12 or 20. A case that needs any other range must be built
     * with the primary constructor and explicit start and end.
     */
    constructor(version: Int) : this(
        start = if (version == 11) 6 else 11,
        end = if (version == 11) 7 else 12,
        version = version
    )

    /**
     * Runs cases 0 to 13 on the connection Room passes for this step, one statement after another.
     * A statement that throws stops the case at that point, and the rest of its statements do not
     * run. Values outside 0 to 13 go to the base class, so cases 14 to 20 are never run from this
     * overload.
     */
    override fun migrate(connection: SQLiteConnection) {
        when (version) {
            // Case 0 extends conversations, adds the unknown-entry, form and form-response tables,
            // and makes the web view url nullable. DROP VIEW has no IF EXISTS here, so the view
            // must exist or the case fails at its first step. The view is created again at the
            // end, after DatabaseWebView has been rebuilt.
            0 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                // Columns added with DEFAULT NULL leave each existing conversation row with NULL
                // in all five new columns.
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `isTermsAndConditionsEnabled` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `isTermsAndConditionsRequired` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `label` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `isChecked` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `errorType` TEXT DEFAULT NULL")
                // SQLite adds a NOT NULL column only when it has a non-null default, so every
                // existing token receives the empty string. The table must already carry this
                // name, which case 11 gives it by renaming DatabaseDevice.
                connection.execSQL("ALTER TABLE `DatabaseNotificationToken` ADD COLUMN `capabilitiesVersion` TEXT NOT NULL DEFAULT ''")

                // Each unknown entry hangs off one conversation entry. When foreign keys are
                // enforced, ON DELETE CASCADE removes it with its parent, and ON UPDATE CASCADE
                // carries a changed entryId into parentEntryId.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // An index on a child's foreign key column lets SQLite find the children of a
                // parent row without a full scan when that parent is deleted or its key is
                // updated.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
                // The form inputs row uses its message's entryId as primary key, so a message has
                // at most one. Sections below get their own autoincrement id, so many sections can
                // share one message.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // The index is UNIQUE on parentSectionId alone, so a section holds at most one
                // select input even though the primary key is (id, parentSectionId). A second
                // select input in the same section fails. The index also gives the option cross
                // reference's foreign key on parentSectionId the unique parent key that SQLite
                // requires.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
                // Date picker and text inputs share the (id, parentSectionId) key but get only a
                // non-unique parentSectionId index. A section may therefore hold several of each,
                // as long as their ids differ.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `optionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_optionId` ON `DatabaseFormOptionItemCrossRef` (`optionId`)")
                // This foreign key names DatabaseInputValue, which is created further down. SQLite
                // checks foreign keys when rows change, not when a table is created, so this order
                // does not fail.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
                // A form response is keyed by its message's entryId. The error and record result
                // tables key on that same parentEntryId, so each response has at most one error
                // and one record result. Input values, keyed by their own id, can number many per
                // response.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // The autoincrement id lets a response hold many values. It is also the parent key
                // of the selection cross reference created above.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")

                // SQLite cannot make `url` nullable with ALTER TABLE, so the table is recreated.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // Columns are named on both sides, so the copy does not depend on column order,
                // and every old row keeps its values unchanged.
                connection.execSQL("INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`")
                connection.execSQL("DROP TABLE `DatabaseWebView`")
                connection.execSQL("ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`")
                // Dropping the old table removed its indexes too, so both indexes are created
                // again on the renamed table under the same names.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")

                // Checks that every copied web view row still points at an existing
                // DatabaseMessage entry. A row that does not makes the check throw, and the
                // migration stops there.
                foreignKeyCheck(connection, "DatabaseWebView")

                // For each conversation and participant subject, the view picks the most recent
                // ParticipantChanged entry and keeps it only if its operation is Add. SQLite takes
                // the bare columns operation and entryId from the row holding
                // MAX(transcriptedTimestamp). Example: a subject added at 10 and removed at 20
                // yields the row at 20 with operation Remove, which HAVING drops. The
                // double-quoted words are read as string literals only while no column of that
                // name is in scope.
                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC"""
                )
            }

            // Case 1 drops both client menu tables, which case 12 creates; DROP TABLE without IF
            // EXISTS fails if either is absent. Options gain a nullable optionValue. Participant
            // menus and carousels are added as tables keyed by the entry id, so each entry has at
            // most one of each.
            1 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP TABLE `DatabaseClientMenu`")
                connection.execSQL("DROP TABLE `DatabaseClientMenuOptionItemCrossRef`")
                connection.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")

                connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Items get their own autoincrement itemId, so one carousel can hold many items.
                // When foreign keys are enforced, the cascade removes them with the carousel.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC"""
                )
                // For each option cross reference, the view follows the entry to its
                // DatabaseMessage row. It then finds the conversation entry whose identifier
                // equals inReplyToMessageId and returns that entry as originalEntryId. Every join
                // is INNER, so a message with NULL inReplyToMessageId, or with no entry matching
                // it, gives no row. The view is created without being dropped first, so it must
                // not exist yet.
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef 
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId
            
                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
            }

            // Case 2 adds the choice list tables and rebuilds DatabaseDorveNoField with a nullable
            // choiceListId. Both views are dropped first because the CREATE VIEW statements at the
            // end have no IF NOT EXISTS.
            2 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP VIEW DatabaseChoicesResponse")

                // Values are unique per conversation by choiceListValueId. Each value points at
                // its list through (choiceListId, conversationId), which is exactly the primary
                // key of DatabaseChoiceListCrossRef, created next, so the parent key is valid.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")

                // The foreign key targets (name, conversationId, choiceListId) of
                // DatabaseDorveNoField. That tuple is not its primary key, so the unique index
                // created on the rebuilt table below supplies the parent key SQLite requires.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabaseDorveNoField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
                // The primary key (choiceListId, conversationId) already allows one row per list
                // and conversation. This unique index adds uniqueness on the three columns that
                // the foreign key names.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))"
                )
                // choiceListId is not in either column list, so every copied field gets NULL
                // there. isHidden must already exist in the old table, as case 8 adds it, or the
                // INSERT fails.
                connection.execSQL("INSERT INTO `_new_DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabaseDorveNoField`")
                connection.execSQL("DROP TABLE `DatabaseDorveNoField`")
                connection.execSQL("ALTER TABLE `_new_DatabaseDorveNoField` RENAME TO `DatabaseDorveNoField`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)")
                // SQLite treats NULLs as distinct in a unique index, so copied rows with NULL
                // choiceListId never collide. Since (name, conversationId) is already the primary
                // key, no existing row can make this index fail.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_name_conversationId_choiceListId` ON `DatabaseDorveNoField` (`name`, `conversationId`, `choiceListId`)")



                // This copy uses single-quoted literals, unlike the one in cases 0 and 1, so they
                // are strings whatever columns exist. SQLite keeps a view's SQL text as written,
                // so the stored definition differs between cases in quoting and whitespace.
                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'

        GROUP BY conversationId, subject
        HAVING operation = 'Add'
        ORDER BY transcriptedTimestamp ASC"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef 
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId
            
                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
            }

            // Case 3 gives messages an identifier, adds DatabaseValsaRex, and rebuilds
            // DatabaseConversationEntry so that a unique index on identifier can be created on it.
            3 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP VIEW DatabaseChoicesResponse")

                // Because a NOT NULL column needs a non-null default, every existing message
                // receives '-1' as its identifier.
                connection.execSQL("ALTER TABLE `DatabaseMessage` ADD COLUMN `identifier` TEXT NOT NULL DEFAULT '-1'")
                // The primary key (targetMessageIdentifier, sequenceNumber) allows many rows per
                // target message, one per sequence number. A second row with the same pair fails.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseValsaRex` (`tokenType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetMessageIdentifier` TEXT NOT NULL, `text` TEXT, `valid` INTEGER, `reason` TEXT, PRIMARY KEY(`targetMessageIdentifier`, `sequenceNumber`), FOREIGN KEY(`targetMessageIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // The copy names errorMessage, errorCode and isDirty, which cases 7 and 9 add, so
                // the old table must already have them or the INSERT fails.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry`")
                connection.execSQL("DROP TABLE `DatabaseConversationEntry`")
                connection.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`")
                // Two entries of one conversation may not share a transcriptedTimestamp. NULL
                // timestamps count as distinct, so any number of entries without one are allowed.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
                // Creating this index fails if two existing entries share an identifier. It is
                // also the parent key that DatabaseValsaRex's foreign key depends on.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_identifier` ON `DatabaseConversationEntry` (`identifier`)")

                // Checks that every copied entry refers to an existing DatabaseConversation row
                // and stops the migration with an exception if any does not.
                foreignKeyCheck(connection, "DatabaseConversationEntry")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'

        GROUP BY conversationId, subject
        HAVING operation = 'Add'
        ORDER BY transcriptedTimestamp ASC"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef 
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId
            
                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
            }

            // Case 4 adds the citation tables and a third view,
            // DatabaseUnreadMessageConversationEntries. Only the two existing views are dropped,
            // so the new view must not exist yet.
            4 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP VIEW DatabaseChoicesResponse")

                // A message can carry many citations, each with its own autoincrement id. The
                // reference and details tables use that id as their primary key, so a citation has
                // at most one of each.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseCitation` (`parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitation_parentEntryId` ON `DatabaseCitation` (`parentEntryId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseCitedReference` (`parentId` INTEGER NOT NULL, `citedReferenceType` TEXT NOT NULL, `url` TEXT NOT NULL, `recordId` TEXT, `label` TEXT, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseCitedDetails` (`parentId` INTEGER NOT NULL, `citedDetailsType` TEXT NOT NULL, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // Inline metadata points at a details row through parentId, which is that table's
                // primary key, so many metadata rows can share one details row. Both claim offsets
                // may be NULL.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseCitedInlineMetadata` (`citedLocationOffset` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimStartOffset` INTEGER, `claimEndOffset` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitedDetails`(`parentId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitedInlineMetadata_parentId` ON `DatabaseCitedInlineMetadata` (`parentId`)")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef

        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId

            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'

        GROUP BY conversationId, subject
        HAVING operation = 'Add'
        ORDER BY transcriptedTimestamp ASC"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId

                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
                // The view lists Message entries from a participant that is neither local nor of
                // role System, transcribed after the conversation's inbound high-watermark entry.
                // COALESCE turns a missing watermark into -1. Example: with a watermark entry at
                // 1000, entries at 1001 and later are listed; with none, every entry above -1 is.
                // An entry with NULL transcriptedTimestamp is never listed, because comparing NULL
                // yields NULL. An entry linked to two qualifying participants appears twice.
                connection.execSQL(
                    """CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce
            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId
            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != "System"
            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId

        WHERE ce.entryType = "Message" AND ce.transcriptedTimestamp > COALESCE(
            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)"""
                )
            }

            // Case 5 drops all three views, adds columns to DatabaseMessage and DatabaseValsaRex,
            // and then creates the views again with the same SQL as case 4.
            5 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP VIEW DatabaseChoicesResponse")
                connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")

                connection.execSQL("ALTER TABLE `DatabaseMessage` ADD COLUMN `wasRevised` INTEGER DEFAULT NULL")
                // Existing rows get batchNumber -1 and turnId '-1'. Neither column is in the
                // primary key, so rows stay keyed by target and sequence number.
                connection.execSQL("ALTER TABLE `DatabaseValsaRex` ADD COLUMN `batchNumber` INTEGER NOT NULL DEFAULT -1")
                connection.execSQL("ALTER TABLE `DatabaseValsaRex` ADD COLUMN `turnId` TEXT NOT NULL DEFAULT '-1'")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef

        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId

            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'

        GROUP BY conversationId, subject
        HAVING operation = 'Add'
        ORDER BY transcriptedTimestamp ASC"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId

                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce
            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId
            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != "System"
            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId

        WHERE ce.entryType = "Message" AND ce.transcriptedTimestamp > COALESCE(
            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)"""
                )
            }

            // Case 6 adds nullable columns to four tables, creates seven tables and rebuilds
            // DatabaseFormResponse. Like case 5, it drops the three views first and creates them
            // again at the end.
            6 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")
                connection.execSQL("DROP VIEW DatabaseChoicesResponse")
                connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `endedAt` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `experienceTypeValue` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseAttachment` ADD COLUMN `resultType` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseAttachment` ADD COLUMN `referenceId` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseAttachment` ADD COLUMN `errorMessage` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseAttachment` ADD COLUMN `errorType` TEXT DEFAULT NULL")
                // DatabaseFormInputs must already exist, as case 0 creates it. All three new
                // columns start as NULL on existing rows.
                connection.execSQL("ALTER TABLE `DatabaseFormInputs` ADD COLUMN `inputs` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseFormInputs` ADD COLUMN `confirmMessage` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseFormInputs` ADD COLUMN `type` TEXT DEFAULT NULL")
                // The primary key is the row's own id, so one conversation entry can hold several
                // session status rows. conversationId is stored as a BLOB here with no foreign key
                // on it.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseSessionStatusChanged` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `channelAddressIdentifier` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `sessionStatus` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionStatusPrev` TEXT, `sessionEndTime` INTEGER, `sessionEndedByRole` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSessionStatusChanged_parentEntryId` ON `DatabaseSessionStatusChanged` (`parentEntryId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseExperienceType` (`parentEntryId` TEXT NOT NULL, `message` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceType_parentEntryId` ON `DatabaseExperienceType` (`parentEntryId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeChoices` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `message` TEXT, `targetType` TEXT NOT NULL, `targetProperty` TEXT, `sourceType` TEXT, `optionType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")

                // This table, the error detail table and the cancel action table use ON UPDATE NO
                // ACTION. When foreign keys are enforced, changing a parent's key while children
                // still refer to it fails rather than updating them. Deleting the parent still
                // removes the children.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeResponse` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `responseType` TEXT NOT NULL, `selectedValues` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeResponse_parentEntryId` ON `DatabaseExperienceTypeResponse` (`parentEntryId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseErrorMessage` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `errorCode` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorMessage_parentEntryId` ON `DatabaseErrorMessage` (`parentEntryId`)")

                // Details attach to an error message through its parentEntryId, that table's
                // primary key. Each detail has its own autoincrement id, so an error message can
                // have many.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseErrorDetail` (`parentErrorMessageId` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentErrorMessageId`) REFERENCES `DatabaseErrorMessage`(`parentEntryId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorDetail_parentErrorMessageId` ON `DatabaseErrorDetail` (`parentErrorMessageId`)")

                // The cancel action's primary key is also its foreign key to the message, so each
                // message has at most one cancel action.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseCancelAction` (`messageId` TEXT NOT NULL, `inReplyToMessageId` TEXT NOT NULL, `sequenceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCancelAction_messageId` ON `DatabaseCancelAction` (`messageId`)")

                // The table is recreated to add `inputValues` and make `resultType` nullable.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT, `formTitle` TEXT, `inputValues` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // Only three columns are copied. The new inputValues column starts as NULL for
                // every existing response.
                connection.execSQL("INSERT INTO `_new_DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse`")
                connection.execSQL("DROP TABLE `DatabaseFormResponse`")
                connection.execSQL("ALTER TABLE `_new_DatabaseFormResponse` RENAME TO `DatabaseFormResponse`")

                // Checks that every copied response still refers to an existing DatabaseMessage
                // entry. If any does not, the check throws and the migration stops.
                foreignKeyCheck(connection, "DatabaseFormResponse")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef

        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId

            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'

        GROUP BY conversationId, subject
        HAVING operation = 'Add'
        ORDER BY transcriptedTimestamp ASC"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef
        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId
            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId

                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier"""
                )
                connection.execSQL(
                    """CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce
            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId
            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != "System"
            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId

        WHERE ce.entryType = "Message" AND ce.transcriptedTimestamp > COALESCE(
            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)"""
                )
            }

            // Cases 7 to 10 change tables only and neither drop nor create any view. Here the
            // nullable error fields start as NULL. failureReason is NOT NULL, so every existing
            // routing result gets the empty-string default.
            7 -> {
                connection.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''")
                connection.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL")
            }

            // SQLite stores the keyword false as 0, so every existing field gets isHidden 0. The
            // NOT NULL column can be added only because of that default.
            8 -> {
                connection.execSQL("ALTER TABLE `DatabaseDorveNoField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false")
            }

            // true is stored as 1, so every entry present at this step is given isDirty 1.
            9 -> {
                connection.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true")
            }

            // Case 10 only creates DatabaseWebView and its two indexes. Here url is NOT NULL, and
            // the foreign key targets DatabaseConversationEntry with ON UPDATE NO ACTION; cases 11
            // and 0 rebuild the table to refer to DatabaseMessage instead.
            10 -> {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
            }

            // Case 11 renames or rebuilds most core tables, keeping only the columns named in each
            // copy; any other column of an old table is lost with it. All rebuilds finish before
            // the foreign key checks, so each check sees every parent table in its final form.
            11 -> {
                // A plain rename keeps the rows and indexes. Case 0 later alters the table under
                // this name.
                connection.execSQL("ALTER TABLE `DatabaseDevice` RENAME TO `DatabaseNotificationToken`")

                // Conversations are rebuilt first, so the entry table rebuilt below refers to a
                // table that already has its final name.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseConversation` (`identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`) SELECT `identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId` FROM `DatabaseConversation`")
                connection.execSQL("DROP TABLE `DatabaseConversation`")
                connection.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")

                // Both participant cross references are rebuilt without any foreign key. Their
                // rows are not cascaded from conversations, entries or participants, and the
                // checks at the end skip them.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) SELECT `identifier`,`subject` FROM `DatabaseConversationParticipantCrossRef`")
                connection.execSQL("DROP TABLE `DatabaseConversationParticipantCrossRef`")
                connection.execSQL("ALTER TABLE `_new_DatabaseConversationParticipantCrossRef` RENAME TO `DatabaseConversationParticipantCrossRef`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")


                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) SELECT `entryId`,`subject` FROM `DatabaseConversationEntryParticipantCrossRef`")
                connection.execSQL("DROP TABLE `DatabaseConversationEntryParticipantCrossRef`")
                connection.execSQL("ALTER TABLE `_new_DatabaseConversationEntryParticipantCrossRef` RENAME TO `DatabaseConversationEntryParticipantCrossRef`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")

                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))"
                )
                // Rows come from DatabaseEntriesCrossRef and land under the new name
                // DatabaseEntriesParticipantCrossRef, which is the table the
                // DatabaseActiveParticipant view reads.
                connection.execSQL("INSERT INTO `_new_DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) SELECT `unitId`,`subject` FROM `DatabaseEntriesCrossRef`")
                connection.execSQL("DROP TABLE `DatabaseEntriesCrossRef`")
                connection.execSQL("ALTER TABLE `_new_DatabaseEntriesParticipantCrossRef` RENAME TO `DatabaseEntriesParticipantCrossRef`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")



                // isAuthenticated is the primary key, and every copied row gets its default false,
                // stored as 0. The INSERT therefore succeeds only while DatabaseAuth holds at most
                // one row. lastEventId starts at '0'.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`) SELECT `jwt`,`refreshToken` FROM `DatabaseAuth`")
                connection.execSQL("DROP TABLE `DatabaseAuth`")
                connection.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")

                // The entry table keeps the same eleven columns as in case 3. Only case 3 also
                // creates the unique index on identifier.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry`")
                connection.execSQL("DROP TABLE `DatabaseConversationEntry`")
                connection.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")

                // Messages keep only these six columns and now cascade from
                // DatabaseConversationEntry by entryId.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage`")
                connection.execSQL("DROP TABLE `DatabaseMessage`")
                connection.execSQL("ALTER TABLE `_new_DatabaseMessage` RENAME TO `DatabaseMessage`")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")



                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // unitId is copied explicitly, so each row keeps its AUTOINCREMENT value and the
                // cross reference rows copied above still match. SQLite then goes on numbering
                // above the largest copied id.
                connection.execSQL("INSERT INTO `_new_DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries`")
                connection.execSQL("DROP TABLE `DatabaseEntries`")
                connection.execSQL("ALTER TABLE `_new_DatabaseEntries` RENAME TO `DatabaseEntries`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")


                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult`")
                connection.execSQL("DROP TABLE `DatabaseRoutingResult`")
                connection.execSQL("ALTER TABLE `_new_DatabaseRoutingResult` RENAME TO `DatabaseRoutingResult`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")


                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult`")
                connection.execSQL("DROP TABLE `DatabaseRoutingWorkResult`")
                connection.execSQL("ALTER TABLE `_new_DatabaseRoutingWorkResult` RENAME TO `DatabaseRoutingWorkResult`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")


                // Attachments are keyed by (id, parentEntryId), so one attachment id may appear
                // under different messages but only once per message.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment`")
                connection.execSQL("DROP TABLE `DatabaseAttachment`")
                connection.execSQL("ALTER TABLE `_new_DatabaseAttachment` RENAME TO `DatabaseAttachment`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")


                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink`")
                connection.execSQL("DROP TABLE `DatabaseRichLink`")
                connection.execSQL("ALTER TABLE `_new_DatabaseRichLink` RENAME TO `DatabaseRichLink`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")



                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`")
                connection.execSQL("DROP TABLE `DatabaseWebView`")
                connection.execSQL("ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")

                // This rebuild keeps ten columns and has no choiceListId. Unlike the case 2 table,
                // it gets no unique three-column index.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabaseDorveNoField`")
                connection.execSQL("DROP TABLE `DatabaseDorveNoField`")
                connection.execSQL("ALTER TABLE `_new_DatabaseDorveNoField` RENAME TO `DatabaseDorveNoField`")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)")


                // developerName stays the primary key. It is the parent key named by
                // DatabaseConversation's foreign key.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))"
                )
                connection.execSQL("INSERT INTO `_new_DatabaseDeployment` (`developerName`,`organizationId`) SELECT `developerName`,`organizationId` FROM `DatabaseDeployment`")
                connection.execSQL("DROP TABLE `DatabaseDeployment`")
                connection.execSQL("ALTER TABLE `_new_DatabaseDeployment` RENAME TO `DatabaseDeployment`")


                // Each of the nine rebuilt tables that declares a foreign key is checked here,
                // after all rebuilds. The cross references, DatabaseAuthorizationToken,
                // DatabaseDorveNoField and DatabaseDeployment declare none, so they are not
                // checked. Any violation makes the check throw and stops the migration.
                foreignKeyCheck(connection, "DatabaseConversation")
                foreignKeyCheck(connection, "DatabaseConversationEntry")
                foreignKeyCheck(connection, "DatabaseMessage")
                foreignKeyCheck(connection, "DatabaseEntries")
                foreignKeyCheck(connection, "DatabaseRoutingResult")
                foreignKeyCheck(connection, "DatabaseRoutingWorkResult")
                foreignKeyCheck(connection, "DatabaseAttachment")
                foreignKeyCheck(connection, "DatabaseRichLink")
                foreignKeyCheck(connection, "DatabaseWebView")
            }

            // Case 12 adds a participant displayName, which every existing participant receives as
            // 'User' through the NOT NULL default, and creates the client menu tables.
            // DatabaseActiveParticipant is created without being dropped first, so the view must
            // be absent at this point.
            12 -> {
                connection.execSQL("ALTER TABLE `DatabaseParticipant` ADD COLUMN `displayName` TEXT NOT NULL DEFAULT 'User'")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Option rows are keyed by (subject, optionId) and hang off the menu, which is
                // keyed by the participant's subject. When foreign keys are enforced, deleting a
                // participant removes its menu and, through the menu, its option rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC"""
                )

            }

            // Case 13 adds three conversation columns. lastActivityTimestamp is NOT NULL and
            // starts at 0 on existing rows; the other two start as NULL. The view is dropped and
            // created again with the same text as case 12.
            13 -> {
                connection.execSQL("DROP VIEW DatabaseActiveParticipant")

                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0")
                connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `dorveNoSubmissionTimestamp` INTEGER DEFAULT NULL")

                connection.execSQL(
                    """CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC"""
                )
            }

            else -> super.migrate(connection)
        }
    }


    /**
     * Handles cases 14 to 20 on a SupportSQLiteDatabase; each case is a small table, column, index
     * or data step on the workspec tables. Any other value goes to the base class, so cases 0 to
     * 13 are never run from here.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            // Copies each alarm into the new SystemIdInfo table, with alarm_id renamed to
            // system_id. The INSERT reads alarmInfo with no guard, so that table must exist even
            // though the DROP after it uses IF EXISTS.
            14 -> {
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo")
                database.execSQL("DROP TABLE IF EXISTS alarmInfo")

                // Each work spec gets a tag equal to its worker class name. OR IGNORE skips any
                // row that would break a uniqueness or NOT NULL constraint on worktag instead of
                // failing the whole statement.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec")
            }

            15 -> {
                // Only rows that meet all three conditions change. Example: a row with state 0,
                // schedule_requested_at -1 and interval_duration 900000 is set to 0. The same row
                // keeps -1 if interval_duration is 0, or if state is 2, 3 or 5.
                database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0")
            }

            16 -> {
                // Both delays start at -1 on every existing row, since a NOT NULL column needs a
                // default.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
            }

            17 -> {
                // Progress rows are keyed by work_spec_id, so each spec has at most one. The
                // cascades make them follow the WorkSpec row on update and delete.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }

            18 -> {
                // SQLite matches table names without regard to case, so `workspec` here and
                // `WorkSpec` in the foreign keys name the same table.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)")
            }

            19 -> {
                // Every existing spec starts with run_in_foreground 0.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
            }

            20 -> {
                // Every existing spec starts with out_of_quota_policy 0.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
            }

            else -> super.migrate(database)
        }
    }

}
