/*
 * Builds, removes, opens and checks the SQLite schemas of two Room databases through one delegate
 * whose variant field picks the schema: variant 0 has a single token table, and any other value
 * has the conversation schema of tables, indexes and three views. Each constructor fixes the
 * variant, the database object and the hash strings passed to super, and every override branches
 * on that variant. createAllTables issues the DDL and then writes the matching hash into
 * room_master_table, while dropAllTables removes the same tables and views. onOpen turns on
 * foreign keys for the conversation schema before starting invalidation tracking, and
 * onValidateSchema compares an in-memory description of each table and view with what the
 * connection reports, stopping at the first mismatch.
 */
package app.database3

import com.salesforce.android.smi.database.room.AuthorizationDatabase_Impl
import r6.v_2
import database.RoomDatabase
import painter.VectorPainterLoader
import request.SendRequest
import room.RoomOpenDelegate
import androidx.room.util.TableInfo
import schema.ViewInfo
import sqlite.SQLiteConnection
import theme.Theme
import validation.ValidationResult

/**
 * Each override switches on variant, and only the two constructors assign it: branch 0 belongs to
 * the first constructor and the else branch to the second. Because variant and database are both
 * read-only and set together, the schema a method acts on always matches the database object
 * stored beside it. Any value other than 0 takes the else path, so adding a third schema needs
 * both a new constructor value and a new branch in every when, or it would silently be treated as
 * the conversation schema.
 */
@Suppress("LocalVariableName", "RedundantInitializer", "UNCHECKED_CAST")
class DatabaseSchemaCallback : RoomOpenDelegate {
  // 0: authorization database schema, 1: core database schema
  val variant: Int

  /**
   * Holds the database passed to whichever constructor ran. Its declared type is RoomDatabase, so
   * onOpen casts it back to AuthorizationDatabase_Impl for variant 0 and to v_2 otherwise. Those
   * casts succeed only because each constructor pairs one parameter type with one variant value;
   * changing either constructor so the pairing breaks would make onOpen throw ClassCastException
   * on the first open.
   */
  val database: RoomDatabase

  /**
   * Constructor for variant 0. The first hash string given to super is repeated verbatim in the
   * INSERT into room_master_table in the variant 0 branch of createAllTables, so a change to the
   * token table's DDL means updating both copies together; leaving one behind makes the hash
   * stored on disk differ from the one this object carries.
   */
  public constructor(database: AuthorizationDatabase_Impl) : super(1,
      "011ff6707b1816ff75f2855ad308d145", "ebbdd03c4b5a55c8eb0b4ef569b55b66") {
    this.variant = 0
    // Stored as the general RoomDatabase type; onOpen later recovers AuthorizationDatabase_Impl
    // from it on the strength of variant being 0.
    this.database = database
  }

  /**
   * Constructor for the conversation schema. It passes 19 to super where the first constructor
   * passes 1, and its first hash string is the one the else branch of createAllTables writes into
   * room_master_table, so the DDL, this string and the INSERT must change together.
   */
  public constructor(database: v_2) : super(19, "bb7a4a86fc1110063385760e3106a095",
      "a22455bd11da658c337d015815f18390") {
    // Sets 1, but every when in this class tests only for 0, so the exact nonzero value matters
    // only as long as that stays true.
    this.variant = 1
    this.database = database
  }

  /**
   * Creates the selected schema by handing each DDL string, in order, to SendRequest.execSQL with
   * the same connection. Tables and indexes use IF NOT EXISTS and tolerate objects that already
   * exist, but the three CREATE VIEW statements in the else branch have no such guard, so those
   * views must be absent when this runs; running dropAllTables first provides that. The identity
   * hash is written only after every table, index and view statement has been issued, so an
   * exception part way through leaves no hash row from this call.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    when (this.variant) {
      0 -> {
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
        // Created after the token table; only this table's row records which schema hash was
        // built, and it exists in both variants with the same layout.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // id is the primary key and this statement always supplies the same id, so INSERT OR
        // REPLACE leaves a single row whose hash is overwritten on every run instead of piling up
        // rows. The hash literal must equal the first string the variant 0 constructor passes to
        // super.
        SendRequest.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')")
      }
      else -> {
        // Root of the cascade tree. DatabaseConversation references developerName here with ON
        // DELETE CASCADE, so deleting a deployment removes its conversations and, through the
        // foreign keys further down, their entries, messages and every payload row hanging off
        // them. ON UPDATE CASCADE likewise rewrites developerName in child conversations when it
        // changes here. None of these actions fire unless foreign key enforcement is on for the
        // connection, which onOpen arranges for this schema.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
        // Participants keyed by subject. No foreign key points at this table, so deleting a
        // participant leaves the cross-reference rows that name its subject in place, and nothing
        // here is removed when a conversation goes. displayName defaults to the text 'User'. The
        // unread-message view filters on isLocal = 0 and on role, so changing how those two
        // columns are written changes which messages that view reports.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
        // References DatabaseConversationEntry, which is created further down; SQLite does not
        // check that a parent table exists when the child is created, only when rows are written
        // with enforcement on, so this creation order works. entryId is both the primary key and
        // the foreign key, which allows at most one menu row per entry and removes it when that
        // entry is deleted or follows it when its entryId changes.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // identifier is a BLOB primary key, and every conversationId column elsewhere in this
        // schema is also declared BLOB. endedAt has an explicit DEFAULT NULL and
        // lastActivityTimestamp defaults to 0, so an insert that omits them gets NULL and 0.
        // inboundHighWatermarkEntryId is compared by the unread-message view against entry
        // identifiers, not entryIds, so it must hold an identifier value for that view to find the
        // watermark.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `endedAt` INTEGER DEFAULT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `dorveNoSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child column of the DatabaseDeployment foreign key, so a cascaded delete or
        // update for one deployment can locate its conversations without scanning the whole table.
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // Links conversations to participants with a composite primary key, so a given
        // (identifier, subject) pair appears once and a repeated insert of the same pair fails.
        // The table declares no foreign keys, so no cascade removes its rows when a conversation
        // or participant is deleted; whatever deletes those parents must clear these rows
        // separately if they are to go.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
        // The primary key index is ordered identifier first, so it cannot serve a search by
        // subject alone; this index covers lookups of every conversation a given participant
        // belongs to.
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
        // Maps each conversation entry to the subjects tied to it, one row per pair. The
        // unread-message view joins entries to participants through this table with inner joins,
        // so an entry that has no row here never appears as unread, whatever its timestamp. No
        // foreign keys are declared, so deleting an entry leaves its rows here untouched.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
        // unitId matches DatabaseEntries.unitId; the DatabaseActiveParticipant view joins on that
        // column to attach each subject to a participant change. Like the other cross-reference
        // tables it declares no foreign keys, so a participant change row deleted by cascade
        // leaves its subject rows here, and the view then simply stops matching them because of
        // its inner join.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
        // Stands alone with no foreign keys and no secondary indexes. id is an INTEGER primary key
        // supplied by the caller rather than AUTOINCREMENT; capabilitiesVersion is NOT NULL with
        // the empty string as default, so omitting it stores '' rather than failing, while
        // appVersion may be NULL.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // entryId is the primary key, but identifier is also unique (see the indexes below).
        // DatabaseValsaRex refers to this table through identifier. isDirty defaults to
        // true, which SQLite stores as 1.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Within one conversation no two entries may share a transcriptedTimestamp, and an insert
        // that repeats one fails. The column is nullable and SQLite treats NULLs as distinct in a
        // unique index, so for a conversation C any number of entries with a NULL timestamp can
        // coexist, while a second entry with C and timestamp 500 is rejected.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // Rejects a second entry carrying the same identifier inside one conversation.
        // DatabaseChoicesResponse and DatabaseUnreadMessageConversationEntries both look entries
        // up by identifier, so these unique identifier indexes are what guarantee each of those
        // lookups finds at most one entry.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // This unique index is what allows DatabaseValsaRex to declare a foreign key on
        // identifier. SQLite requires the parent columns of a foreign key to be unique.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_identifier` ON `DatabaseConversationEntry` (`identifier`)")
        // One message row per conversation entry, since entryId is both primary key and foreign
        // key. Attachments, rich links, web views, forms, carousels, citations, error messages and
        // cancel actions below reference DatabaseMessage.entryId, so deleting an entry cascades to
        // its message and from there to all of them. identifier defaults to the text '-1' and
        // wasRevised to NULL, so an insert that omits them still satisfies NOT NULL on identifier.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, `identifier` TEXT NOT NULL DEFAULT '-1', `wasRevised` INTEGER DEFAULT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // inReplyToMessageId is nullable, and SQLite lets NULLs repeat in a unique index. The
        // DatabaseChoicesResponse view matches this column against
        // DatabaseConversationEntry.identifier to find the entry a message answers.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // Participant change rows, many per entry. unitId is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite assigns increasing values and never hands out a value already used by a deleted
        // row. The operation text is what DatabaseActiveParticipant tests against 'Add', and
        // unitId is the column that DatabaseEntriesParticipantCrossRef joins to without a declared
        // foreign key.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child column of the entry foreign key, so a cascade from
        // DatabaseConversationEntry finds all change rows of one entry without a full scan; there
        // can be several per entry.
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // One routing result per id, tied to an entry through parentEntryId. failureReason is NOT
        // NULL with an empty-string default, so inserts may omit it and still succeed;
        // isEWTRequested and estimatedWaitTimeInSeconds are nullable integers, and recordId,
        // failureType and routingType must always be supplied.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
        // Same parent shape as DatabaseRoutingResult: rows vanish with their entry, parentEntryId
        // follows an entryId change through ON UPDATE CASCADE, and the index on the next statement
        // supports both actions.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // Stores conversationId as a BLOB but declares no foreign key on it; only parentEntryId is
        // tied to DatabaseConversationEntry, so that link alone decides when these rows are
        // deleted or rewritten. sessionStatusPrev, sessionEndTime and sessionEndedByRole may be
        // NULL, while sessionStartTime, sessionStatus and channelAddressIdentifier may not.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseSessionStatusChanged` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `channelAddressIdentifier` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `sessionStatus` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionStatusPrev` TEXT, `sessionEndTime` INTEGER, `sessionEndedByRole` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseSessionStatusChanged_parentEntryId` ON `DatabaseSessionStatusChanged` (`parentEntryId`)")
        // Option rows keyed by the pair (optionId, parentId), so the same optionId may repeat
        // under different parents but not twice under one. No foreign keys are declared, so no
        // cascade removes rows here. optionValue has an explicit DEFAULT NULL, and sortId is a
        // required integer, so every insert must supply an order value.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `experienceTypeValue` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
        // Pairs entries with option ids, once per pair, and declares no foreign keys.
        // DatabaseChoicesResponse starts from this table, so only the entryId and optionId stored
        // here can appear in that view.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
        // The composite primary key (id, parentEntryId) lets two messages hold attachments with
        // the same id, while one message cannot hold that id twice. Rows cascade from
        // DatabaseMessage, not directly from the entry, so an attachment can only be inserted once
        // its message row exists, given enforcement is on.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, `resultType` TEXT, `referenceId` TEXT, `errorMessage` TEXT, `errorType` TEXT, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // Here imageId alone is the primary key, so an imageId can belong to only one message
        // across the whole table, unlike attachments; inserting the same imageId for a second
        // message fails. title, url, assetUrl, mimeType and name are all required, and description
        // is optional.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
        // Because imageId is already unique on its own, every (parentEntryId, imageId) pair is
        // unique as well, so this index cannot reject a row the primary key accepts.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // Web view rows keyed by id alone and tied to a message. queryParams and pathParams are
        // required TEXT columns, so an empty parameter set still needs a value stored; url and
        // formattedUrl may be NULL.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Field rows keyed by (name, conversationId), with no foreign key to DatabaseConversation,
        // so deleting a conversation does not reach them by cascade. `order` must stay backquoted
        // because ORDER is an SQL keyword, and any query naming the column needs the same quoting.
        // isHidden defaults to false, stored as 0. choiceListId is nullable.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)")
        // Since (name, conversationId) is already unique, every row is unique under this index
        // too; its role is to give DatabaseChoiceListCrossRef's three-column foreign key a unique
        // parent key. A field whose choiceListId is NULL can never be referenced, because the
        // child's choiceListId is NOT NULL and NULL matches nothing.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_name_conversationId_choiceListId` ON `DatabaseDorveNoField` (`name`, `conversationId`, `choiceListId`)")
        // Values keyed by (conversationId, choiceListValueId), so a value id can repeat only
        // across conversations. The composite foreign key targets DatabaseChoiceListCrossRef's
        // primary key (choiceListId, conversationId), which satisfies SQLite's uniqueness rule for
        // parent columns; that table is created a few statements later, which SQLite allows.
        // Deleting the cross-reference row removes its values.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the two child columns in the same order as the foreign key, so a cascade from
        // DatabaseChoiceListCrossRef finds the matching values directly.
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
        // The foreign key covers (name, conversationId, choiceListId) of DatabaseDorveNoField and
        // relies on that table's matching unique index. Deleting a pre-chat field therefore
        // cascades through this table to DatabaseChoiceListValue.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabaseDorveNoField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes conversationId alone; the primary key index starts with choiceListId and so
        // cannot serve a lookup by conversation.
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
        // Matches the child side of the foreign key to DatabaseDorveNoField column for column, so
        // a cascade from a field finds its cross-reference row by (name, conversationId,
        // choiceListId).
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
        // One row per message, because parentEntryId is the primary key. `values` is backquoted
        // since VALUES is an SQL keyword; any query that names this column needs the same quoting.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseExperienceType` (`parentEntryId` TEXT NOT NULL, `message` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceType_parentEntryId` ON `DatabaseExperienceType` (`parentEntryId`)")
        // Many choice rows per message, each with its own id primary key, which must be unique
        // across all messages. targetType and optionType are required; message, targetProperty and
        // sourceType may be NULL.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeChoices` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `message` TEXT, `targetType` TEXT NOT NULL, `targetProperty` TEXT, `sourceType` TEXT, `optionType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")
        // Unlike most children here, this foreign key uses ON UPDATE NO ACTION: deleting the
        // message still removes its responses, but changing that message's entryId while responses
        // refer to it makes the statement fail with a foreign key error instead of rewriting
        // parentEntryId.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeResponse` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `responseType` TEXT NOT NULL, `selectedValues` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeResponse_parentEntryId` ON `DatabaseExperienceTypeResponse` (`parentEntryId`)")
        // Rows keyed by their own id and tied straight to DatabaseConversationEntry rather than
        // DatabaseMessage, so they can exist for an entry that has no message row, and they go
        // when that entry goes.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
        // One form-input row per message, since parentEntryId is the primary key; that key already
        // serves lookups by message, so no extra index is created. inputs, confirmMessage and type
        // are nullable TEXT.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, `inputs` TEXT, `confirmMessage` TEXT, `type` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Sections of a form, many per message, each with an AUTOINCREMENT id. That id is the
        // parent key for the select, date-picker and text input tables below, so deleting a
        // message cascades to its sections and from each section to its inputs.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
        // Select inputs keyed by (id, parentSectionId), so an input id may repeat across sections.
        // selectedOptionIndex is a nullable integer and multipleSelection a required one; the link
        // to the section cascades on delete and update.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Being unique, this index allows only one select input per section, and it is what lets
        // DatabaseFormOptionItemCrossRef point a foreign key at parentSectionId, since SQLite
        // requires the parent columns of a foreign key to be a primary key or carry a unique
        // index. Dropping the uniqueness would make writes to that cross-reference fail with a
        // foreign key mismatch.
        SendRequest.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
        // The date bounds and start date are stored as TEXT, and the schema neither parses nor
        // compares them, so nothing here stops minimumDate from being later than maximumDate. Only
        // id, label, inputType and parentSectionId are required.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
        // Text inputs share the (id, parentSectionId) key and the cascade from
        // DatabaseSingleInputSection with the other input tables. maximumCharacterCount is a
        // nullable integer; the schema itself enforces no length limit on any value.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
        // Links a select input, through its section id, to option parents. A deleted section
        // removes its select input by cascade, which in turn removes these rows, so the chain runs
        // message, section, select input, cross-reference.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
        // Records selected options for one input value; id references DatabaseInputValue.id, which
        // is created later in this method. Deleting a form response removes its input values and,
        // through this key, their selections.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
        // One response per message. DatabaseFormError, DatabaseRecordResult and DatabaseInputValue
        // all reference parentEntryId here, so this table sits between DatabaseMessage and those
        // three in the cascade, and none of them can be inserted before the response row exists.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT, `formTitle` TEXT, `inputValues` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one error per form response, because the foreign key column is also the primary
        // key. errorCode is TEXT here, unlike the INTEGER errorCode of DatabaseConversationEntry,
        // so the two must not be mixed without conversion.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one record result per form response, for the same reason as the form error;
        // isCreated is a required INTEGER and resultMessage is optional.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Many input values per response, each with an AUTOINCREMENT id that
        // DatabaseFormOptionItemSelectionCrossRef references. inputValueType and inputValueId are
        // required; inputValueLabel, valueType and value are optional.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
        // Holds only the message key, one row per message, and serves as the parent that
        // DatabaseItemWithInteractions attaches items to, so items need this row before they can
        // be inserted.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Carousel items, many per carousel, numbered by an AUTOINCREMENT itemId. Removing the
        // message removes the carousel row and then these items, and their cross-reference rows
        // follow through itemId.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
        // Pairs each item with parent ids; the primary key keeps each (itemId, parentId) pair
        // unique, and the separate index serves lookups by parentId alone.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
        // Rows keyed by (targetMessageIdentifier, sequenceNumber), so one target entry holds many
        // rows told apart by sequenceNumber. The defaults differ in type: batchNumber defaults to
        // the integer -1 and turnId to the text '-1'. ON UPDATE CASCADE rewrites
        // targetMessageIdentifier when the entry's identifier changes, and deleting the entry
        // removes these rows.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseValsaRex` (`tokenType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetMessageIdentifier` TEXT NOT NULL, `batchNumber` INTEGER NOT NULL DEFAULT -1, `turnId` TEXT NOT NULL DEFAULT '-1', `text` TEXT, `valid` INTEGER, `reason` TEXT, PRIMARY KEY(`targetMessageIdentifier`, `sequenceNumber`), FOREIGN KEY(`targetMessageIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Citations, many per message, numbered by an AUTOINCREMENT id that the three cited tables
        // below use as their parentId.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCitation` (`parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseCitation_parentEntryId` ON `DatabaseCitation` (`parentEntryId`)")
        // parentId is both primary key and foreign key, so a citation has at most one cited
        // reference; url and citedReferenceType are required, while recordId and label may be
        // NULL.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCitedReference` (`parentId` INTEGER NOT NULL, `citedReferenceType` TEXT NOT NULL, `url` TEXT NOT NULL, `recordId` TEXT, `label` TEXT, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Also at most one row per citation. Its parentId primary key doubles as the unique parent
        // key that DatabaseCitedInlineMetadata refers to.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCitedDetails` (`parentId` INTEGER NOT NULL, `citedDetailsType` TEXT NOT NULL, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Inline metadata rows, many per cited-details row, each with its own AUTOINCREMENT id.
        // Deletion runs message, citation, cited details, inline metadata. claimStartOffset and
        // claimEndOffset are nullable integers while citedLocationOffset is required, so the
        // schema does not check that start precedes end.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCitedInlineMetadata` (`parentId` INTEGER NOT NULL, `citedLocationOffset` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimStartOffset` INTEGER, `claimEndOffset` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitedDetails`(`parentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseCitedInlineMetadata_parentId` ON `DatabaseCitedInlineMetadata` (`parentId`)")
        // One error message per message, keyed by parentEntryId, which is also the parent key
        // DatabaseErrorDetail hangs its rows from.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseErrorMessage` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `errorCode` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseErrorMessage_parentEntryId` ON `DatabaseErrorMessage` (`parentEntryId`)")
        // Error detail rows, many per error message, with AUTOINCREMENT ids. ON UPDATE NO ACTION
        // means that changing DatabaseErrorMessage.parentEntryId while details exist fails;
        // deletion still cascades. Since DatabaseErrorMessage follows DatabaseMessage by cascade
        // on update, an entryId change on a message that has error details reaches this constraint
        // and the statement fails.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseErrorDetail` (`parentErrorMessageId` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentErrorMessageId`) REFERENCES `DatabaseErrorMessage`(`parentEntryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseErrorDetail_parentErrorMessageId` ON `DatabaseErrorDetail` (`parentErrorMessageId`)")
        // One cancel action per message, since messageId is both primary key and foreign key. As
        // with the other NO ACTION keys, a delete cascades but an entryId change on the referenced
        // message is refused while this row exists. inReplyToMessageId, sequenceId and timestamp
        // are all required.
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DatabaseCancelAction` (`messageId` TEXT NOT NULL, `inReplyToMessageId` TEXT NOT NULL, `sequenceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        SendRequest.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseCancelAction_messageId` ON `DatabaseCancelAction` (`messageId`)")
        // For each (conversationId, subject) pair the group keeps the row with the largest
        // transcriptedTimestamp; SQLite fills the bare columns operation and entryId from that
        // same row when MAX is the only aggregate. HAVING then keeps pairs whose latest change is
        // 'Add'. Example: subject S gets Add at 10 and Remove at 20, so the group's row is the
        // Remove and S is left out; a later Add at 30 brings S back. Only entries of type
        // 'ParticipantChanged' count.
        SendRequest.execSQL(connection, "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Lists each option cross-reference row whose entry has a message replying to another
        // entry, and adds that other entry's entryId as originalEntryId. Example: entry E2 has a
        // message with inReplyToMessageId X, and entry E1 has identifier X, so the cross-reference
        // row (E2, opt) comes out as (E2, opt, E1). Rows whose entry has no message, no reply id,
        // or a reply id matching no identifier drop out of the inner joins.
        SendRequest.execSQL(connection, "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Selects message entries from participants that are not local and whose role is not
        // System, newer than the conversation's inbound watermark. The watermark is the
        // transcriptedTimestamp of the entry whose identifier equals inboundHighWatermarkEntryId;
        // if that is NULL or matches nothing, COALESCE gives -1. Example: watermark entry at 100,
        // so messages at 150 count and one at 100 does not. Entries with a NULL timestamp, and
        // participants with a NULL role, fail the comparisons and are left out.
        SendRequest.execSQL(connection, "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        SendRequest.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes this schema's hash only after every table, index and view exists, overwriting the
        // single row just as the variant 0 branch does; the literal must equal the first hash the
        // second constructor passes to super.
        SendRequest.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb7a4a86fc1110063385760e3106a095')")
      }
    }
  }

  /**
   * Drops every table and view of the selected schema with IF EXISTS, so objects already missing
   * are skipped without error. Indexes go with their tables, and room_master_table is left in
   * place. With foreign keys on, SQLite runs an implicit DELETE before each DROP TABLE; every ON
   * DELETE action here is CASCADE, so child rows still present are deleted instead of blocking the
   * drop.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    when (this.variant) {
      0 -> {
        // The token table is the only object of variant 0 apart from room_master_table, which is
        // kept.
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
      }
      else -> {
        // Tables go in the order createAllTables made them, so parents such as DatabaseDeployment
        // are dropped while their child tables still exist; the implicit delete with cascades
        // clears those child rows first.
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseDeployment`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseParticipant`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseConversation`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseNotificationToken`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseConversationEntry`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseMessage`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseEntries`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseRoutingResult`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseSessionStatusChanged`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseOptionItem`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseAttachment`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseRichLink`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseWebView`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseDorveNoField`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseExperienceType`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseExperienceTypeChoices`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseExperienceTypeResponse`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseFormInputs`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseSelectInput`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseTextInput`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseFormResponse`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseFormError`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseRecordResult`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseInputValue`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCarousel`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseValsaRex`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCitation`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCitedReference`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCitedDetails`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCitedInlineMetadata`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseErrorMessage`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseErrorDetail`")
        SendRequest.execSQL(connection, "DROP TABLE IF EXISTS `DatabaseCancelAction`")
        // Views are dropped after the tables they read from; SQLite allows that because a view's
        // table references are resolved only when it is queried. Dropping them also lets the
        // unguarded CREATE VIEW statements in createAllTables succeed on a later run.
        SendRequest.execSQL(connection, "DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
        SendRequest.execSQL(connection, "DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
        SendRequest.execSQL(connection, "DROP VIEW IF EXISTS `DatabaseUnreadMessageConversationEntries`")
      }
    }
  }

  /**
   * Takes no action for either variant: the when has only an empty else branch, so table creation
   * happens solely in createAllTables.
   */
  public override fun onCreate(connection: SQLiteConnection) {
    when (this.variant) {
      else -> {}
    }
  }

  /**
   * For each variant, calls internalInitInvalidationTracker on the stored database after casting
   * it to the type its constructor took; the conversation schema first turns on foreign key
   * enforcement. The casts cannot fail as long as variant and database stay paired as the
   * constructors set them.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    when (this.variant) {
      0 -> {
        (database as AuthorizationDatabase_Impl).internalInitInvalidationTracker(connection)
      }
      else -> {
        // SQLite leaves foreign key enforcement off by default and the setting belongs to one
        // connection, so without this statement every CASCADE and NO ACTION clause in this schema
        // would be ignored on the connection. Variant 0 skips it because its only table declares
        // no foreign keys.
        SendRequest.execSQL(connection, "PRAGMA foreign_keys = ON")
        (database as v_2).internalInitInvalidationTracker(connection)
      }
    }
  }

  /**
   * Both branches make the same SendRequest.dropFtsSyncTriggers call with the connection, so the
   * variant does not change what happens here.
   */
  public override fun onPreMigrate(connection: SQLiteConnection): Unit {
    when (this.variant) {
      0 -> SendRequest.dropFtsSyncTriggers(connection)
      else -> SendRequest.dropFtsSyncTriggers(connection)
    }
  }

  /**
   * Takes no action for either variant; the when has only an empty else branch.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
    when (this.variant) {
      else -> {}
    }
  }

  /**
   * Builds the expected description of each table in memory and compares it with what Theme.read
   * returns for that table name on the connection, then does the same for views with
   * VectorPainterLoader.readView. Checks run in the order the tables are created and stop at the
   * first mismatch, returning false with a message naming that table or view and printing the
   * expected and found descriptions. Only when every check passes does it return
   * ValidationResult(true, null).
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    when (this.variant) {
      0 -> {
        // Columns go into a LinkedHashMap keyed by column name. Map equality ignores order, but
        // the failure message prints the map in insertion order, which here follows the column
        // order of the CREATE TABLE statement, so expected and found output line up for reading.
        val _columnsDatabaseAuthorizationToken: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The arguments are column name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value text, and a final value that is 1 for every
        // column in this method. jwt is TEXT NOT NULL with no default, so the flag is true and the
        // default null.
        _columnsDatabaseAuthorizationToken.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null,
            1))
        _columnsDatabaseAuthorizationToken.put("refreshToken", TableInfo.Column("refreshToken",
            "TEXT", true, 0, null, 1))
        // The default text keeps its quotes, '0', exactly as written in the DDL, where the default
        // is the string and not the number.
        _columnsDatabaseAuthorizationToken.put("lastEventId", TableInfo.Column("lastEventId", "TEXT",
            true, 0, "'0'", 1))
        // Position 1 marks isAuthenticated as the only primary key column; its default is the bare
        // keyword false, written exactly as in the DDL.
        _columnsDatabaseAuthorizationToken.put("isAuthenticated",
            TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", 1))
        // Left empty because the token table declares no foreign keys; the index set below is
        // empty for the same reason, since the DDL creates no index for it.
        val _foreignKeysDatabaseAuthorizationToken: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseAuthorizationToken: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseAuthorizationToken: TableInfo = TableInfo("DatabaseAuthorizationToken",
            _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken,
            _indicesDatabaseAuthorizationToken)
        // Theme.read receives the connection and the table name and supplies the TableInfo for the
        // table as it stands on the connection, which the next statement compares with the
        // expected one.
        val _existingDatabaseAuthorizationToken: TableInfo =
            Theme.read(connection, "DatabaseAuthorizationToken")
        // TableInfo equality between the description built above and the one read from the
        // connection decides the result; there is no partial match.
        if (!(_infoDatabaseAuthorizationToken == _existingDatabaseAuthorizationToken)) {
          // The message starts with the table name and its model class path, then prints the
          // expected and found TableInfo strings on separate lines, so a log shows both shapes
          // side by side.
          return ValidationResult(false, "DatabaseAuthorizationToken(com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken).\n"
                  + " Expected:\n" + _infoDatabaseAuthorizationToken + "\n" + " Found:\n" +
                  _existingDatabaseAuthorizationToken)
        }
        // Reached only when the single token table matches its expected description.
        return ValidationResult(true, null)
      }
      else -> {
        // Tables are checked in the order createAllTables creates them, starting with
        // DatabaseDeployment; the first mismatch returns at once, so later tables are never read
        // during that call and the message reports only that first difference.
        val _columnsDatabaseDeployment: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // developerName has primary key position 1 and organizationId position 0, matching PRIMARY
        // KEY(`developerName`) in the DDL; both are NOT NULL TEXT with no default.
        _columnsDatabaseDeployment.put("developerName", TableInfo.Column("developerName", "TEXT",
            true, 1, null, 1))
        _columnsDatabaseDeployment.put("organizationId", TableInfo.Column("organizationId", "TEXT",
            true, 0, null, 1))
        val _foreignKeysDatabaseDeployment: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // Empty, matching the absence of any CREATE INDEX statement for this table.
        val _indicesDatabaseDeployment: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseDeployment: TableInfo = TableInfo("DatabaseDeployment",
            _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment)
        val _existingDatabaseDeployment: TableInfo = Theme.read(connection, "DatabaseDeployment")
        if (!(_infoDatabaseDeployment == _existingDatabaseDeployment)) {
          return ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.database.room.model.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n" + " Found:\n" +
                  _existingDatabaseDeployment)
        }
        // displayName is the only column here with a default, the quoted text 'User'; app, role
        // and context are the nullable ones, shown by a false NOT NULL flag.
        val _columnsDatabaseParticipant: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseParticipant.put("subject", TableInfo.Column("subject", "TEXT", true, 1, null,
            1))
        _columnsDatabaseParticipant.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0,
            null, 1))
        _columnsDatabaseParticipant.put("app", TableInfo.Column("app", "TEXT", false, 0, null, 1))
        _columnsDatabaseParticipant.put("role", TableInfo.Column("role", "TEXT", false, 0, null, 1))
        _columnsDatabaseParticipant.put("context", TableInfo.Column("context", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseParticipant.put("displayName", TableInfo.Column("displayName", "TEXT", true,
            0, "'User'", 1))
        val _foreignKeysDatabaseParticipant: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseParticipant: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseParticipant: TableInfo = TableInfo("DatabaseParticipant",
            _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant,
            _indicesDatabaseParticipant)
        val _existingDatabaseParticipant: TableInfo = Theme.read(connection, "DatabaseParticipant")
        if (!(_infoDatabaseParticipant == _existingDatabaseParticipant)) {
          return ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.database.room.model.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n" + " Found:\n" +
                  _existingDatabaseParticipant)
        }
        // The single column is both the primary key, at position 1, and the child column of the
        // foreign key added below.
        val _columnsDatabaseParticipantMenu: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseParticipantMenu.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1,
            null, 1))
        val _foreignKeysDatabaseParticipantMenu: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // The argument order is referenced table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns; here entryId maps to DatabaseConversationEntry.entryId with
        // CASCADE for both actions, as in the DDL.
        _foreignKeysDatabaseParticipantMenu.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseParticipantMenu: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseParticipantMenu: TableInfo = TableInfo("DatabaseParticipantMenu",
            _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu,
            _indicesDatabaseParticipantMenu)
        val _existingDatabaseParticipantMenu: TableInfo = Theme.read(connection,
            "DatabaseParticipantMenu")
        if (!(_infoDatabaseParticipantMenu == _existingDatabaseParticipantMenu)) {
          return ValidationResult(false, "DatabaseParticipantMenu(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu).\n"
                  + " Expected:\n" + _infoDatabaseParticipantMenu + "\n" + " Found:\n" +
                  _existingDatabaseParticipantMenu)
        }
        // Thirteen columns are listed in DDL order. endedAt's default is the text NULL while
        // createdAt has none, mirroring DEFAULT NULL on one and no DEFAULT clause on the other;
        // the description must keep that distinction to match the table.
        val _columnsDatabaseConversation: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseConversation.put("identifier", TableInfo.Column("identifier", "BLOB", true,
            1, null, 1))
        _columnsDatabaseConversation.put("developerName", TableInfo.Column("developerName", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseConversation.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false,
            0, null, 1))
        _columnsDatabaseConversation.put("endedAt", TableInfo.Column("endedAt", "INTEGER", false, 0,
            "NULL", 1))
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId",
            TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, 1))
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId",
            TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, 1))
        // lastActivityTimestamp is the only NOT NULL column here with a default, 0, written
        // unquoted because the DDL default is numeric.
        _columnsDatabaseConversation.put("lastActivityTimestamp",
            TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", 1))
        _columnsDatabaseConversation.put("dorveNoSubmissionTimestamp",
            TableInfo.Column("dorveNoSubmissionTimestamp", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled",
            TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired",
            TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("label", TableInfo.Column("label", "TEXT", false, 0, null,
            1))
        _columnsDatabaseConversation.put("isChecked", TableInfo.Column("isChecked", "INTEGER", false,
            0, null, 1))
        _columnsDatabaseConversation.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0,
            null, 1))
        val _foreignKeysDatabaseConversation: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // developerName references DatabaseDeployment.developerName with CASCADE on delete and on
        // update, the link that makes a deployment the root of all conversation data.
        _foreignKeysDatabaseConversation.add(TableInfo.ForeignKey("DatabaseDeployment", "CASCADE",
            "CASCADE", listOf("developerName"), listOf("developerName")))
        val _indicesDatabaseConversation: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        // Index arguments are name, unique flag, column list and one sort order per column; every
        // index in this schema is ascending, so each order list holds ASC once per column.
        _indicesDatabaseConversation.add(TableInfo.Index("index_DatabaseConversation_developerName",
            false, listOf("developerName"), listOf("ASC")))
        val _infoDatabaseConversation: TableInfo = TableInfo("DatabaseConversation",
            _columnsDatabaseConversation, _foreignKeysDatabaseConversation,
            _indicesDatabaseConversation)
        val _existingDatabaseConversation: TableInfo = Theme.read(connection, "DatabaseConversation")
        if (!(_infoDatabaseConversation == _existingDatabaseConversation)) {
          return ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.database.room.model.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n" + " Found:\n" +
                  _existingDatabaseConversation)
        }
        // Both columns carry primary key positions, 1 for identifier and 2 for subject,
        // reproducing PRIMARY KEY(`identifier`, `subject`); swapping the numbers would describe a
        // key in the other column order.
        val _columnsDatabaseConversationParticipantCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseConversationParticipantCrossRef.put("identifier",
            TableInfo.Column("identifier", "BLOB", true, 1, null, 1))
        _columnsDatabaseConversationParticipantCrossRef.put("subject", TableInfo.Column("subject",
            "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseConversationParticipantCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        // Two non-unique indexes are expected, one per column, in addition to the composite
        // primary key, which is not listed in the index set.
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject",
            false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier",
            false, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationParticipantCrossRef: TableInfo =
            TableInfo("DatabaseConversationParticipantCrossRef",
            _columnsDatabaseConversationParticipantCrossRef,
            _foreignKeysDatabaseConversationParticipantCrossRef,
            _indicesDatabaseConversationParticipantCrossRef)
        val _existingDatabaseConversationParticipantCrossRef: TableInfo =
            Theme.read(connection, "DatabaseConversationParticipantCrossRef")
        if (!(_infoDatabaseConversationParticipantCrossRef ==
                _existingDatabaseConversationParticipantCrossRef)) {
          return ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n" +
                  " Found:\n" + _existingDatabaseConversationParticipantCrossRef)
        }
        // Same two-column key shape as the conversation cross-reference: entryId at position 1,
        // subject at 2, with one non-unique index on each column and no foreign keys.
        val _columnsDatabaseConversationEntryParticipantCrossRef: MutableMap<String,
            TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId",
            TableInfo.Column("entryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject",
            TableInfo.Column("subject", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.ForeignKey>
            = LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseConversationEntryParticipantCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject",
            false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId",
            false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseConversationEntryParticipantCrossRef: TableInfo =
            TableInfo("DatabaseConversationEntryParticipantCrossRef",
            _columnsDatabaseConversationEntryParticipantCrossRef,
            _foreignKeysDatabaseConversationEntryParticipantCrossRef,
            _indicesDatabaseConversationEntryParticipantCrossRef)
        val _existingDatabaseConversationEntryParticipantCrossRef: TableInfo =
            Theme.read(connection, "DatabaseConversationEntryParticipantCrossRef")
        if (!(_infoDatabaseConversationEntryParticipantCrossRef ==
                _existingDatabaseConversationEntryParticipantCrossRef)) {
          return ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n" +
                  " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef)
        }
        // unitId is INTEGER here, matching DatabaseEntries.unitId, which the active-participant
        // view joins against; subject completes the key at position 2.
        val _columnsDatabaseEntriesParticipantCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", TableInfo.Column("unitId",
            "INTEGER", true, 1, null, 1))
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT",
            true, 2, null, 1))
        val _foreignKeysDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseEntriesParticipantCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseEntriesParticipantCrossRef.add(TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject",
            false, listOf("subject"), listOf("ASC")))
        val _infoDatabaseEntriesParticipantCrossRef: TableInfo =
            TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef,
            _foreignKeysDatabaseEntriesParticipantCrossRef,
            _indicesDatabaseEntriesParticipantCrossRef)
        val _existingDatabaseEntriesParticipantCrossRef: TableInfo =
            Theme.read(connection, "DatabaseEntriesParticipantCrossRef")
        if (!(_infoDatabaseEntriesParticipantCrossRef ==
                _existingDatabaseEntriesParticipantCrossRef)) {
          return ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n" +
                  " Found:\n" + _existingDatabaseEntriesParticipantCrossRef)
        }
        // Six columns; id is listed last yet is the primary key at position 1, since the position
        // comes from the key clause, not from column order. capabilitiesVersion's default is two
        // single quotes, the empty string.
        val _columnsDatabaseNotificationToken: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseNotificationToken.put("deviceId", TableInfo.Column("deviceId", "TEXT", true,
            0, null, 1))
        _columnsDatabaseNotificationToken.put("deviceToken", TableInfo.Column("deviceToken", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseNotificationToken.put("appVersion", TableInfo.Column("appVersion", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseNotificationToken.put("status", TableInfo.Column("status", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseNotificationToken.put("capabilitiesVersion",
            TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", 1))
        _columnsDatabaseNotificationToken.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            1))
        val _foreignKeysDatabaseNotificationToken: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseNotificationToken: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseNotificationToken: TableInfo = TableInfo("DatabaseNotificationToken",
            _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken,
            _indicesDatabaseNotificationToken)
        val _existingDatabaseNotificationToken: TableInfo = Theme.read(connection,
            "DatabaseNotificationToken")
        if (!(_infoDatabaseNotificationToken == _existingDatabaseNotificationToken)) {
          return ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.database.room.model.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n" + " Found:\n" +
                  _existingDatabaseNotificationToken)
        }
        // Eleven columns in DDL order, with entryId as the only primary key column. isDirty's
        // default is the bare keyword true, written exactly as in the DDL; transcriptedTimestamp
        // is nullable, which is why NULL timestamps can repeat under the unique index listed
        // below.
        val _columnsDatabaseConversationEntry: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseConversationEntry.put("senderDisplayName",
            TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("conversationId", TableInfo.Column("conversationId",
            "BLOB", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("identifier", TableInfo.Column("identifier", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("entryType", TableInfo.Column("entryType", "TEXT", true,
            0, null, 1))
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp",
            TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversationEntry.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
            true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("status", TableInfo.Column("status", "INTEGER", true,
            0, null, 1))
        _columnsDatabaseConversationEntry.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1,
            null, 1))
        _columnsDatabaseConversationEntry.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true,
            0, "true", 1))
        _columnsDatabaseConversationEntry.put("errorMessage", TableInfo.Column("errorMessage", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseConversationEntry.put("errorCode", TableInfo.Column("errorCode", "INTEGER",
            false, 0, null, 1))
        val _foreignKeysDatabaseConversationEntry: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // conversationId, the child column, maps to DatabaseConversation.identifier, the parent
        // column; the names differ, so the two lists pair up by position.
        _foreignKeysDatabaseConversationEntry.add(TableInfo.ForeignKey("DatabaseConversation",
            "CASCADE", "CASCADE", listOf("conversationId"), listOf("identifier")))
        val _indicesDatabaseConversationEntry: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        // All three indexes on this table are flagged unique by the second argument true, matching
        // the CREATE UNIQUE INDEX statements, and each lists its columns in index order.
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp",
            true, listOf("conversationId", "transcriptedTimestamp"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier",
            true, listOf("conversationId", "identifier"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_identifier",
            true, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationEntry: TableInfo = TableInfo("DatabaseConversationEntry",
            _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry,
            _indicesDatabaseConversationEntry)
        val _existingDatabaseConversationEntry: TableInfo = Theme.read(connection,
            "DatabaseConversationEntry")
        if (!(_infoDatabaseConversationEntry == _existingDatabaseConversationEntry)) {
          return ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.database.room.model.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n" + " Found:\n" +
                  _existingDatabaseConversationEntry)
        }
        // identifier defaults to the quoted text '-1' and wasRevised to the text NULL; both
        // default strings copy the DEFAULT clauses of the DDL character for character.
        val _columnsDatabaseMessage: MutableMap<String, TableInfo.Column> = LinkedHashMap<String,
            TableInfo.Column>()
        _columnsDatabaseMessage.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null,
            1))
        _columnsDatabaseMessage.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseMessage.put("formatType", TableInfo.Column("formatType", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsDatabaseMessage.put("inReplyToMessageId", TableInfo.Column("inReplyToMessageId",
            "TEXT", false, 0, null, 1))
        _columnsDatabaseMessage.put("messageReason", TableInfo.Column("messageReason", "TEXT", false,
            0, null, 1))
        _columnsDatabaseMessage.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0,
            "'-1'", 1))
        _columnsDatabaseMessage.put("wasRevised", TableInfo.Column("wasRevised", "INTEGER", false, 0,
            "NULL", 1))
        val _foreignKeysDatabaseMessage: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseMessage.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE",
            "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseMessage: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseMessage.add(TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId",
            true, listOf("entryId", "inReplyToMessageId"), listOf("ASC", "ASC")))
        val _infoDatabaseMessage: TableInfo = TableInfo("DatabaseMessage", _columnsDatabaseMessage,
            _foreignKeysDatabaseMessage, _indicesDatabaseMessage)
        val _existingDatabaseMessage: TableInfo = Theme.read(connection, "DatabaseMessage")
        if (!(_infoDatabaseMessage == _existingDatabaseMessage)) {
          return ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n" + " Found:\n" +
                  _existingDatabaseMessage)
        }
        // unitId is listed last but has primary key position 1. AUTOINCREMENT has no field in
        // TableInfo.Column, so the column is described only by its type, NOT NULL flag and key
        // position.
        val _columnsDatabaseEntries: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseEntries.put("entryId", TableInfo.Column("entryId", "TEXT", true, 0, null,
            1))
        _columnsDatabaseEntries.put("operation", TableInfo.Column("operation", "TEXT", true, 0, null,
            1))
        _columnsDatabaseEntries.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseEntries.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null,
            1))
        val _foreignKeysDatabaseEntries: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseEntries.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE",
            "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseEntries: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseEntries.add(TableInfo.Index("index_DatabaseEntries_entryId", false,
            listOf("entryId"), listOf("ASC")))
        val _infoDatabaseEntries: TableInfo = TableInfo("DatabaseEntries", _columnsDatabaseEntries,
            _foreignKeysDatabaseEntries, _indicesDatabaseEntries)
        val _existingDatabaseEntries: TableInfo = Theme.read(connection, "DatabaseEntries")
        if (!(_infoDatabaseEntries == _existingDatabaseEntries)) {
          return ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n" + " Found:\n" +
                  _existingDatabaseEntries)
        }
        // failureReason's default is the empty string, written as two single quotes;
        // isEWTRequested and estimatedWaitTimeInSeconds are the two nullable columns.
        val _columnsDatabaseRoutingResult: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseRoutingResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseRoutingResult.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseRoutingResult.put("failureType", TableInfo.Column("failureType", "TEXT", true,
            0, null, 1))
        _columnsDatabaseRoutingResult.put("routingType", TableInfo.Column("routingType", "TEXT", true,
            0, null, 1))
        _columnsDatabaseRoutingResult.put("failureReason", TableInfo.Column("failureReason", "TEXT",
            true, 0, "''", 1))
        _columnsDatabaseRoutingResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseRoutingResult.put("isEWTRequested", TableInfo.Column("isEWTRequested",
            "INTEGER", false, 0, null, 1))
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds",
            TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, 1))
        val _foreignKeysDatabaseRoutingResult: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // parentEntryId maps to DatabaseConversationEntry.entryId with CASCADE both ways, the same
        // shape used by the routing work result, session status and unknown entry tables.
        _foreignKeysDatabaseRoutingResult.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingResult: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseRoutingResult.add(TableInfo.Index("index_DatabaseRoutingResult_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingResult: TableInfo = TableInfo("DatabaseRoutingResult",
            _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult,
            _indicesDatabaseRoutingResult)
        val _existingDatabaseRoutingResult: TableInfo = Theme.read(connection, "DatabaseRoutingResult")
        if (!(_infoDatabaseRoutingResult == _existingDatabaseRoutingResult)) {
          return ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n" + " Found:\n" +
                  _existingDatabaseRoutingResult)
        }
        // Three required TEXT columns, with id as the sole primary key column.
        val _columnsDatabaseRoutingWorkResult: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseRoutingWorkResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseRoutingWorkResult.put("workType", TableInfo.Column("workType", "TEXT", true,
            0, null, 1))
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", TableInfo.Column("parentEntryId",
            "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseRoutingWorkResult: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseRoutingWorkResult.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingWorkResult: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseRoutingWorkResult.add(TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingWorkResult: TableInfo = TableInfo("DatabaseRoutingWorkResult",
            _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult,
            _indicesDatabaseRoutingWorkResult)
        val _existingDatabaseRoutingWorkResult: TableInfo = Theme.read(connection,
            "DatabaseRoutingWorkResult")
        if (!(_infoDatabaseRoutingWorkResult == _existingDatabaseRoutingWorkResult)) {
          return ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n" + " Found:\n" +
                  _existingDatabaseRoutingWorkResult)
        }
        // Ten columns with id as primary key; the only expected foreign key is on parentEntryId,
        // even though conversationId is stored as well.
        val _columnsDatabaseSessionStatusChanged: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseSessionStatusChanged.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsDatabaseSessionStatusChanged.put("sessionId", TableInfo.Column("sessionId", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("channelAddressIdentifier",
            TableInfo.Column("channelAddressIdentifier", "TEXT", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("conversationId",
            TableInfo.Column("conversationId", "BLOB", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStatus", TableInfo.Column("sessionStatus",
            "TEXT", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStartTime",
            TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStatusPrev",
            TableInfo.Column("sessionStatusPrev", "TEXT", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionEndTime", TableInfo.Column("sessionEndTime",
            "INTEGER", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionEndedByRole",
            TableInfo.Column("sessionEndedByRole", "TEXT", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("parentEntryId", TableInfo.Column("parentEntryId",
            "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseSessionStatusChanged: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseSessionStatusChanged.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSessionStatusChanged: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseSessionStatusChanged.add(TableInfo.Index("index_DatabaseSessionStatusChanged_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSessionStatusChanged: TableInfo = TableInfo("DatabaseSessionStatusChanged",
            _columnsDatabaseSessionStatusChanged, _foreignKeysDatabaseSessionStatusChanged,
            _indicesDatabaseSessionStatusChanged)
        val _existingDatabaseSessionStatusChanged: TableInfo = Theme.read(connection,
            "DatabaseSessionStatusChanged")
        if (!(_infoDatabaseSessionStatusChanged == _existingDatabaseSessionStatusChanged)) {
          return ValidationResult(false, "DatabaseSessionStatusChanged(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged).\n"
                  + " Expected:\n" + _infoDatabaseSessionStatusChanged + "\n" + " Found:\n" +
                  _existingDatabaseSessionStatusChanged)
        }
        // optionId and parentId hold positions 1 and 2 although parentId is listed last;
        // optionValue's default is the text NULL and the other columns have none.
        val _columnsDatabaseOptionItem: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseOptionItem.put("optionId", TableInfo.Column("optionId", "TEXT", true, 1, null,
            1))
        _columnsDatabaseOptionItem.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsDatabaseOptionItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDatabaseOptionItem.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, null,
            1))
        _columnsDatabaseOptionItem.put("optionValue", TableInfo.Column("optionValue", "TEXT", false,
            0, "NULL", 1))
        _columnsDatabaseOptionItem.put("experienceTypeValue",
            TableInfo.Column("experienceTypeValue", "TEXT", false, 0, null, 1))
        _columnsDatabaseOptionItem.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2,
            null, 1))
        val _foreignKeysDatabaseOptionItem: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseOptionItem: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseOptionItem: TableInfo = TableInfo("DatabaseOptionItem",
            _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem)
        val _existingDatabaseOptionItem: TableInfo = Theme.read(connection, "DatabaseOptionItem")
        if (!(_infoDatabaseOptionItem == _existingDatabaseOptionItem)) {
          return ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n" + " Found:\n" +
                  _existingDatabaseOptionItem)
        }
        // (entryId, optionId) form the key in that order, and a single non-unique index on
        // optionId is expected.
        val _columnsDatabaseOptionItemCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseOptionItemCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1,
            null, 1))
        _columnsDatabaseOptionItemCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true,
            2, null, 1))
        val _foreignKeysDatabaseOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseOptionItemCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseOptionItemCrossRef.add(TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId",
            false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseOptionItemCrossRef: TableInfo = TableInfo("DatabaseOptionItemCrossRef",
            _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef,
            _indicesDatabaseOptionItemCrossRef)
        val _existingDatabaseOptionItemCrossRef: TableInfo = Theme.read(connection,
            "DatabaseOptionItemCrossRef")
        if (!(_infoDatabaseOptionItemCrossRef == _existingDatabaseOptionItemCrossRef)) {
          return ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n" + " Found:\n" +
                  _existingDatabaseOptionItemCrossRef)
        }
        // id is key position 1 and parentEntryId position 2, so the key is (id, parentEntryId)
        // even though four columns sit between them.
        val _columnsDatabaseAttachment: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseAttachment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseAttachment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDatabaseAttachment.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null,
            1))
        _columnsDatabaseAttachment.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsDatabaseAttachment.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 2, null, 1))
        _columnsDatabaseAttachment.put("resultType", TableInfo.Column("resultType", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseAttachment.put("referenceId", TableInfo.Column("referenceId", "TEXT", false,
            0, null, 1))
        _columnsDatabaseAttachment.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false,
            0, null, 1))
        _columnsDatabaseAttachment.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0,
            null, 1))
        val _foreignKeysDatabaseAttachment: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // The parent here is DatabaseMessage.entryId rather than the conversation entry, so an
        // attachment depends on a message row existing.
        _foreignKeysDatabaseAttachment.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseAttachment: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseAttachment.add(TableInfo.Index("index_DatabaseAttachment_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseAttachment: TableInfo = TableInfo("DatabaseAttachment",
            _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment,
            _indicesDatabaseAttachment)
        val _existingDatabaseAttachment: TableInfo = Theme.read(connection, "DatabaseAttachment")
        if (!(_infoDatabaseAttachment == _existingDatabaseAttachment)) {
          return ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n" + " Found:\n" +
                  _existingDatabaseAttachment)
        }
        // imageId alone has a primary key position; parentEntryId has position 0 and is covered
        // instead by one plain index and one unique two-column index.
        val _columnsDatabaseRichLink: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseRichLink.put("imageId", TableInfo.Column("imageId", "TEXT", true, 1, null,
            1))
        _columnsDatabaseRichLink.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", true, 0, null,
            1))
        _columnsDatabaseRichLink.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null,
            1))
        _columnsDatabaseRichLink.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseRichLink.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            0, null, 1))
        val _foreignKeysDatabaseRichLink: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseRichLink.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRichLink: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId", false,
            listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId",
            true, listOf("parentEntryId", "imageId"), listOf("ASC", "ASC")))
        val _infoDatabaseRichLink: TableInfo = TableInfo("DatabaseRichLink", _columnsDatabaseRichLink,
            _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink)
        val _existingDatabaseRichLink: TableInfo = Theme.read(connection, "DatabaseRichLink")
        if (!(_infoDatabaseRichLink == _existingDatabaseRichLink)) {
          return ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n" + " Found:\n" +
                  _existingDatabaseRichLink)
        }
        // Seven columns, of which only url and formattedUrl are nullable. The index set mirrors
        // the rich-link table: one plain index on parentEntryId and one unique index on
        // (parentEntryId, id).
        val _columnsDatabaseWebView: MutableMap<String, TableInfo.Column> = LinkedHashMap<String,
            TableInfo.Column>()
        _columnsDatabaseWebView.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseWebView.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseWebView.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsDatabaseWebView.put("queryParams", TableInfo.Column("queryParams", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseWebView.put("pathParams", TableInfo.Column("pathParams", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseWebView.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            0, null, 1))
        _columnsDatabaseWebView.put("formattedUrl", TableInfo.Column("formattedUrl", "TEXT", false, 0,
            null, 1))
        val _foreignKeysDatabaseWebView: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseWebView.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE",
            listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseWebView: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId", false,
            listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true,
            listOf("parentEntryId", "id"), listOf("ASC", "ASC")))
        val _infoDatabaseWebView: TableInfo = TableInfo("DatabaseWebView", _columnsDatabaseWebView,
            _foreignKeysDatabaseWebView, _indicesDatabaseWebView)
        val _existingDatabaseWebView: TableInfo = Theme.read(connection, "DatabaseWebView")
        if (!(_infoDatabaseWebView == _existingDatabaseWebView)) {
          return ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n" + " Found:\n" +
                  _existingDatabaseWebView)
        }
        // name and conversationId hold key positions 1 and 2. The column named order is entered by
        // its plain name, because the backquotes belong only to the SQL text. isHidden's default
        // is the keyword false.
        val _columnsDatabaseDorveNoField: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseDorveNoField.put("name", TableInfo.Column("name", "TEXT", true, 1, null, 1))
        _columnsDatabaseDorveNoField.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            1))
        _columnsDatabaseDorveNoField.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDatabaseDorveNoField.put("required", TableInfo.Column("required", "INTEGER", true, 0,
            null, 1))
        _columnsDatabaseDorveNoField.put("maxLength", TableInfo.Column("maxLength", "INTEGER", true,
            0, null, 1))
        _columnsDatabaseDorveNoField.put("userInput", TableInfo.Column("userInput", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseDorveNoField.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseDorveNoField.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0,
            "false", 1))
        _columnsDatabaseDorveNoField.put("conversationId", TableInfo.Column("conversationId", "BLOB",
            true, 2, null, 1))
        _columnsDatabaseDorveNoField.put("choiceListId", TableInfo.Column("choiceListId", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseDorveNoField.put("display", TableInfo.Column("display", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDatabaseDorveNoField: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesDatabaseDorveNoField: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseDorveNoField.add(TableInfo.Index("index_DatabaseDorveNoField_conversationId",
            false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabaseDorveNoField.add(TableInfo.Index("index_DatabaseDorveNoField_name_conversationId_choiceListId",
            true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabaseDorveNoField: TableInfo = TableInfo("DatabaseDorveNoField",
            _columnsDatabaseDorveNoField, _foreignKeysDatabaseDorveNoField,
            _indicesDatabaseDorveNoField)
        val _existingDatabaseDorveNoField: TableInfo = Theme.read(connection, "DatabaseDorveNoField")
        if (!(_infoDatabaseDorveNoField == _existingDatabaseDorveNoField)) {
          return ValidationResult(false, "DatabaseDorveNoField(com.salesforce.android.smi.database.room.model.dorveno.DatabaseDorveNoField).\n"
                  + " Expected:\n" + _infoDatabaseDorveNoField + "\n" + " Found:\n" +
                  _existingDatabaseDorveNoField)
        }
        // The key positions put conversationId first (1) and choiceListValueId second (2),
        // although choiceListValueId is inserted earlier; the positions, not the insertion order,
        // define the key.
        val _columnsDatabaseChoiceListValue: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseChoiceListValue.put("order", TableInfo.Column("order", "INTEGER", true, 0,
            null, 1))
        _columnsDatabaseChoiceListValue.put("choiceListValueName",
            TableInfo.Column("choiceListValueName", "TEXT", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("choiceListValueId", TableInfo.Column("choiceListValueId",
            "TEXT", true, 2, null, 1))
        _columnsDatabaseChoiceListValue.put("isDefaultValue", TableInfo.Column("isDefaultValue",
            "INTEGER", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            1))
        _columnsDatabaseChoiceListValue.put("choiceListId", TableInfo.Column("choiceListId", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("conversationId", TableInfo.Column("conversationId",
            "BLOB", true, 1, null, 1))
        val _foreignKeysDatabaseChoiceListValue: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // A composite foreign key: the child columns (choiceListId, conversationId) map by
        // position to the same-named parent columns, which form DatabaseChoiceListCrossRef's
        // primary key.
        _foreignKeysDatabaseChoiceListValue.add(TableInfo.ForeignKey("DatabaseChoiceListCrossRef",
            "CASCADE", "CASCADE", listOf("choiceListId", "conversationId"),
            listOf("choiceListId", "conversationId")))
        val _indicesDatabaseChoiceListValue: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseChoiceListValue.add(TableInfo.Index("index_DatabaseChoiceListValue_choiceListId_conversationId",
            false, listOf("choiceListId", "conversationId"), listOf("ASC", "ASC")))
        val _infoDatabaseChoiceListValue: TableInfo =
            TableInfo("DatabaseChoiceListValue", _columnsDatabaseChoiceListValue,
            _foreignKeysDatabaseChoiceListValue, _indicesDatabaseChoiceListValue)
        val _existingDatabaseChoiceListValue: TableInfo = Theme.read(connection,
            "DatabaseChoiceListValue")
        if (!(_infoDatabaseChoiceListValue == _existingDatabaseChoiceListValue)) {
          return ValidationResult(false, "DatabaseChoiceListValue(com.salesforce.android.smi.database.room.model.dorveno.choicelist.DatabaseChoiceListValue).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListValue + "\n" + " Found:\n" +
                  _existingDatabaseChoiceListValue)
        }
        // name has no key position; choiceListId is 1 and conversationId 2, giving PRIMARY
        // KEY(`choiceListId`, `conversationId`).
        val _columnsDatabaseChoiceListCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseChoiceListCrossRef.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            1))
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", TableInfo.Column("choiceListId",
            "TEXT", true, 1, null, 1))
        _columnsDatabaseChoiceListCrossRef.put("conversationId", TableInfo.Column("conversationId",
            "BLOB", true, 2, null, 1))
        val _foreignKeysDatabaseChoiceListCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // The three-column foreign key relies on DatabaseDorveNoField's unique (name,
        // conversationId, choiceListId) index, which is checked earlier.
        _foreignKeysDatabaseChoiceListCrossRef.add(TableInfo.ForeignKey("DatabaseDorveNoField",
            "CASCADE", "CASCADE", listOf("name", "conversationId", "choiceListId"), listOf("name",
            "conversationId", "choiceListId")))
        val _indicesDatabaseChoiceListCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_conversationId",
            false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId",
            true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabaseChoiceListCrossRef: TableInfo =
            TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef,
            _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef)
        val _existingDatabaseChoiceListCrossRef: TableInfo =
            Theme.read(connection, "DatabaseChoiceListCrossRef")
        if (!(_infoDatabaseChoiceListCrossRef == _existingDatabaseChoiceListCrossRef)) {
          return ValidationResult(false, "DatabaseChoiceListCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListCrossRef + "\n" + " Found:\n" +
                  _existingDatabaseChoiceListCrossRef)
        }
        // The values column is keyed by its plain name. parentEntryId is both primary key and
        // foreign key, and a separate non-unique index on it is expected as well.
        val _columnsDatabaseExperienceType: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseExperienceType.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 1, null, 1))
        _columnsDatabaseExperienceType.put("message", TableInfo.Column("message", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseExperienceType.put("values", TableInfo.Column("values", "TEXT", true, 0, null,
            1))
        val _foreignKeysDatabaseExperienceType: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseExperienceType.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceType: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseExperienceType.add(TableInfo.Index("index_DatabaseExperienceType_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceType: TableInfo = TableInfo("DatabaseExperienceType",
            _columnsDatabaseExperienceType, _foreignKeysDatabaseExperienceType,
            _indicesDatabaseExperienceType)
        val _existingDatabaseExperienceType: TableInfo = Theme.read(connection,
            "DatabaseExperienceType")
        if (!(_infoDatabaseExperienceType == _existingDatabaseExperienceType)) {
          return ValidationResult(false, "DatabaseExperienceType(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType).\n"
                  + " Expected:\n" + _infoDatabaseExperienceType + "\n" + " Found:\n" +
                  _existingDatabaseExperienceType)
        }
        // Seven columns with id as primary key; message, targetProperty and sourceType are the
        // nullable ones.
        val _columnsDatabaseExperienceTypeChoices: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseExperienceTypeChoices.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsDatabaseExperienceTypeChoices.put("parentEntryId",
            TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("message", TableInfo.Column("message", "TEXT", false,
            0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("targetType", TableInfo.Column("targetType", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("targetProperty",
            TableInfo.Column("targetProperty", "TEXT", false, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("sourceType", TableInfo.Column("sourceType", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("optionType", TableInfo.Column("optionType", "TEXT",
            true, 0, null, 1))
        val _foreignKeysDatabaseExperienceTypeChoices: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseExperienceTypeChoices.add(TableInfo.ForeignKey("DatabaseMessage",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceTypeChoices: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseExperienceTypeChoices.add(TableInfo.Index("index_DatabaseExperienceTypeChoices_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceTypeChoices: TableInfo =
            TableInfo("DatabaseExperienceTypeChoices", _columnsDatabaseExperienceTypeChoices,
            _foreignKeysDatabaseExperienceTypeChoices, _indicesDatabaseExperienceTypeChoices)
        val _existingDatabaseExperienceTypeChoices: TableInfo =
            Theme.read(connection, "DatabaseExperienceTypeChoices")
        if (!(_infoDatabaseExperienceTypeChoices == _existingDatabaseExperienceTypeChoices)) {
          return ValidationResult(false, "DatabaseExperienceTypeChoices(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices).\n"
                  + " Expected:\n" + _infoDatabaseExperienceTypeChoices + "\n" + " Found:\n" +
                  _existingDatabaseExperienceTypeChoices)
        }
        val _columnsDatabaseExperienceTypeResponse: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseExperienceTypeResponse.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsDatabaseExperienceTypeResponse.put("parentEntryId",
            TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeResponse.put("responseType",
            TableInfo.Column("responseType", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeResponse.put("selectedValues",
            TableInfo.Column("selectedValues", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseExperienceTypeResponse: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // ON DELETE is CASCADE and ON UPDATE is NO ACTION, in that argument order, matching ON
        // UPDATE NO ACTION ON DELETE CASCADE in the DDL; passing the two the other way round would
        // describe a different key.
        _foreignKeysDatabaseExperienceTypeResponse.add(TableInfo.ForeignKey("DatabaseMessage",
            "CASCADE", "NO ACTION", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceTypeResponse: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseExperienceTypeResponse.add(TableInfo.Index("index_DatabaseExperienceTypeResponse_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceTypeResponse: TableInfo =
            TableInfo("DatabaseExperienceTypeResponse", _columnsDatabaseExperienceTypeResponse,
            _foreignKeysDatabaseExperienceTypeResponse, _indicesDatabaseExperienceTypeResponse)
        val _existingDatabaseExperienceTypeResponse: TableInfo =
            Theme.read(connection, "DatabaseExperienceTypeResponse")
        if (!(_infoDatabaseExperienceTypeResponse == _existingDatabaseExperienceTypeResponse)) {
          return ValidationResult(false, "DatabaseExperienceTypeResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse).\n"
                  + " Expected:\n" + _infoDatabaseExperienceTypeResponse + "\n" + " Found:\n" +
                  _existingDatabaseExperienceTypeResponse)
        }
        // Two required TEXT columns; the parent is DatabaseConversationEntry, not DatabaseMessage.
        val _columnsDatabaseUnknownEntry: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseUnknownEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseUnknownEntry.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 0, null, 1))
        val _foreignKeysDatabaseUnknownEntry: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseUnknownEntry.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseUnknownEntry: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseUnknownEntry.add(TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseUnknownEntry: TableInfo = TableInfo("DatabaseUnknownEntry",
            _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry,
            _indicesDatabaseUnknownEntry)
        val _existingDatabaseUnknownEntry: TableInfo = Theme.read(connection, "DatabaseUnknownEntry")
        if (!(_infoDatabaseUnknownEntry == _existingDatabaseUnknownEntry)) {
          return ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n" + " Found:\n" +
                  _existingDatabaseUnknownEntry)
        }
        // parentEntryId is the primary key; inputs, confirmMessage and type are nullable, and no
        // index is expected beyond the key.
        val _columnsDatabaseFormInputs: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseFormInputs.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            1, null, 1))
        _columnsDatabaseFormInputs.put("formTitle", TableInfo.Column("formTitle", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseFormInputs.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            1))
        _columnsDatabaseFormInputs.put("inputs", TableInfo.Column("inputs", "TEXT", false, 0, null,
            1))
        _columnsDatabaseFormInputs.put("confirmMessage", TableInfo.Column("confirmMessage", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseFormInputs.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseFormInputs: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseFormInputs.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormInputs: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseFormInputs: TableInfo = TableInfo("DatabaseFormInputs",
            _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs)
        val _existingDatabaseFormInputs: TableInfo = Theme.read(connection, "DatabaseFormInputs")
        if (!(_infoDatabaseFormInputs == _existingDatabaseFormInputs)) {
          return ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n" + " Found:\n" +
                  _existingDatabaseFormInputs)
        }
        // id is listed last with key position 1; parentEntryId carries the foreign key to
        // DatabaseMessage and its own non-unique index.
        val _columnsDatabaseSingleInputSection: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseSingleInputSection.put("parentEntryId", TableInfo.Column("parentEntryId",
            "TEXT", true, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("nextSectionInputId",
            TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("submitForm", TableInfo.Column("submitForm", "INTEGER",
            false, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("sectionType", TableInfo.Column("sectionType", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            1))
        val _foreignKeysDatabaseSingleInputSection: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseSingleInputSection.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSingleInputSection: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseSingleInputSection.add(TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSingleInputSection: TableInfo =
            TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection,
            _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection)
        val _existingDatabaseSingleInputSection: TableInfo =
            Theme.read(connection, "DatabaseSingleInputSection")
        if (!(_infoDatabaseSingleInputSection == _existingDatabaseSingleInputSection)) {
          return ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n" + " Found:\n" +
                  _existingDatabaseSingleInputSection)
        }
        // The key is (id, parentSectionId), id first, even though parentSectionId is inserted
        // first; parentSectionId also carries the single index here, and it is unique.
        val _columnsDatabaseSelectInput: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseSelectInput.put("parentSectionId", TableInfo.Column("parentSectionId",
            "INTEGER", true, 2, null, 1))
        _columnsDatabaseSelectInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseSelectInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseSelectInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseSelectInput.put("required", TableInfo.Column("required", "INTEGER", false, 0,
            null, 1))
        _columnsDatabaseSelectInput.put("multipleSelection", TableInfo.Column("multipleSelection",
            "INTEGER", true, 0, null, 1))
        _columnsDatabaseSelectInput.put("selectedOptionIndex",
            TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, 1))
        _columnsDatabaseSelectInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDatabaseSelectInput: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseSelectInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection",
            "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseSelectInput: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        // true marks this index unique, which DatabaseFormOptionItemCrossRef's foreign key on
        // parentSectionId depends on.
        _indicesDatabaseSelectInput.add(TableInfo.Index("index_DatabaseSelectInput_parentSectionId",
            true, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseSelectInput: TableInfo = TableInfo("DatabaseSelectInput",
            _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput)
        val _existingDatabaseSelectInput: TableInfo = Theme.read(connection, "DatabaseSelectInput")
        if (!(_infoDatabaseSelectInput == _existingDatabaseSelectInput)) {
          return ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n" + " Found:\n" +
                  _existingDatabaseSelectInput)
        }
        // Same key as the select input, (id, parentSectionId). All four date columns are nullable
        // TEXT, and the parentSectionId index here is not unique.
        val _columnsDatabaseDatePickerInput: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseDatePickerInput.put("parentSectionId", TableInfo.Column("parentSectionId",
            "INTEGER", true, 2, null, 1))
        _columnsDatabaseDatePickerInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseDatePickerInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            1))
        _columnsDatabaseDatePickerInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseDatePickerInput.put("required", TableInfo.Column("required", "INTEGER", false,
            0, null, 1))
        _columnsDatabaseDatePickerInput.put("dateFormat", TableInfo.Column("dateFormat", "TEXT", false,
            0, null, 1))
        _columnsDatabaseDatePickerInput.put("startDate", TableInfo.Column("startDate", "TEXT", false,
            0, null, 1))
        _columnsDatabaseDatePickerInput.put("minimumDate", TableInfo.Column("minimumDate", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("maximumDate", TableInfo.Column("maximumDate", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDatabaseDatePickerInput: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseDatePickerInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection",
            "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseDatePickerInput: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseDatePickerInput.add(TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId",
            false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseDatePickerInput: TableInfo = TableInfo("DatabaseDatePickerInput",
            _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput,
            _indicesDatabaseDatePickerInput)
        val _existingDatabaseDatePickerInput: TableInfo = Theme.read(connection, "DatabaseDatePickerInput")
        if (!(_infoDatabaseDatePickerInput == _existingDatabaseDatePickerInput)) {
          return ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n" + " Found:\n" +
                  _existingDatabaseDatePickerInput)
        }
        // Twelve columns, eight of them nullable. The key and the parent link match the other
        // input tables, and the parentSectionId index is non-unique.
        val _columnsDatabaseTextInput: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseTextInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER",
            true, 2, null, 1))
        _columnsDatabaseTextInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseTextInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseTextInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null,
            1))
        _columnsDatabaseTextInput.put("required", TableInfo.Column("required", "INTEGER", false, 0,
            null, 1))
        _columnsDatabaseTextInput.put("textInputType", TableInfo.Column("textInputType", "TEXT", false,
            0, null, 1))
        _columnsDatabaseTextInput.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseTextInput.put("prefixText", TableInfo.Column("prefixText", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseTextInput.put("maximumCharacterCount",
            TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, 1))
        _columnsDatabaseTextInput.put("textContentType", TableInfo.Column("textContentType", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseTextInput.put("keyboardType", TableInfo.Column("keyboardType", "TEXT", false,
            0, null, 1))
        _columnsDatabaseTextInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDatabaseTextInput: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseTextInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE",
            "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseTextInput: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseTextInput.add(TableInfo.Index("index_DatabaseTextInput_parentSectionId", false,
            listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseTextInput: TableInfo = TableInfo("DatabaseTextInput",
            _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput)
        val _existingDatabaseTextInput: TableInfo = Theme.read(connection, "DatabaseTextInput")
        if (!(_infoDatabaseTextInput == _existingDatabaseTextInput)) {
          return ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n" + " Found:\n" +
                  _existingDatabaseTextInput)
        }
        // parentSectionId maps to DatabaseSelectInput.parentSectionId, a column outside that
        // table's primary key which its unique index makes a valid parent key.
        val _columnsDatabaseFormOptionItemCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId",
            TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT",
            true, 2, null, 1))
        val _foreignKeysDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseFormOptionItemCrossRef.add(TableInfo.ForeignKey("DatabaseSelectInput",
            "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("parentSectionId")))
        val _indicesDatabaseFormOptionItemCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseFormOptionItemCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId",
            false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemCrossRef: TableInfo =
            TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef,
            _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef)
        val _existingDatabaseFormOptionItemCrossRef: TableInfo =
            Theme.read(connection, "DatabaseFormOptionItemCrossRef")
        if (!(_infoDatabaseFormOptionItemCrossRef == _existingDatabaseFormOptionItemCrossRef)) {
          return ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n" + " Found:\n" +
                  _existingDatabaseFormOptionItemCrossRef)
        }
        // id is an INTEGER both in the key and in the foreign key to DatabaseInputValue.id;
        // optionId completes the key and has its own index.
        val _columnsDatabaseFormOptionItemSelectionCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", TableInfo.Column("id", "INTEGER",
            true, 1, null, 1))
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId",
            TableInfo.Column("optionId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.ForeignKey("DatabaseInputValue",
            "CASCADE", "CASCADE", listOf("id"), listOf("id")))
        val _indicesDatabaseFormOptionItemSelectionCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId",
            false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemSelectionCrossRef: TableInfo =
            TableInfo("DatabaseFormOptionItemSelectionCrossRef",
            _columnsDatabaseFormOptionItemSelectionCrossRef,
            _foreignKeysDatabaseFormOptionItemSelectionCrossRef,
            _indicesDatabaseFormOptionItemSelectionCrossRef)
        val _existingDatabaseFormOptionItemSelectionCrossRef: TableInfo =
            Theme.read(connection, "DatabaseFormOptionItemSelectionCrossRef")
        if (!(_infoDatabaseFormOptionItemSelectionCrossRef ==
                _existingDatabaseFormOptionItemSelectionCrossRef)) {
          return ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n" +
                  " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef)
        }
        // Every column except the key is nullable; the key, parentEntryId, is also the parent key
        // for the three tables checked next.
        val _columnsDatabaseFormResponse: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseFormResponse.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 1, null, 1))
        _columnsDatabaseFormResponse.put("resultType", TableInfo.Column("resultType", "TEXT", false,
            0, null, 1))
        _columnsDatabaseFormResponse.put("formTitle", TableInfo.Column("formTitle", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseFormResponse.put("inputValues", TableInfo.Column("inputValues", "TEXT", false,
            0, null, 1))
        val _foreignKeysDatabaseFormResponse: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseFormResponse.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormResponse: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseFormResponse: TableInfo = TableInfo("DatabaseFormResponse",
            _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse,
            _indicesDatabaseFormResponse)
        val _existingDatabaseFormResponse: TableInfo = Theme.read(connection, "DatabaseFormResponse")
        if (!(_infoDatabaseFormResponse == _existingDatabaseFormResponse)) {
          return ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n" + " Found:\n" +
                  _existingDatabaseFormResponse)
        }
        // errorType and errorMessage are required and errorCode optional; parentEntryId points at
        // DatabaseFormResponse.parentEntryId, the same name on both sides.
        val _columnsDatabaseFormError: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseFormError.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            1, null, 1))
        _columnsDatabaseFormError.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseFormError.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true,
            0, null, 1))
        _columnsDatabaseFormError.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0,
            null, 1))
        val _foreignKeysDatabaseFormError: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseFormError.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseFormError: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseFormError: TableInfo = TableInfo("DatabaseFormError",
            _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError)
        val _existingDatabaseFormError: TableInfo = Theme.read(connection, "DatabaseFormError")
        if (!(_infoDatabaseFormError == _existingDatabaseFormError)) {
          return ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n" + " Found:\n" +
                  _existingDatabaseFormError)
        }
        // isCreated is a required INTEGER, and the key again doubles as the foreign key to the
        // form response.
        val _columnsDatabaseRecordResult: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseRecordResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 1, null, 1))
        _columnsDatabaseRecordResult.put("recordReferenceId",
            TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, 1))
        _columnsDatabaseRecordResult.put("isCreated", TableInfo.Column("isCreated", "INTEGER", true, 0,
            null, 1))
        _columnsDatabaseRecordResult.put("resultMessage", TableInfo.Column("resultMessage", "TEXT",
            false, 0, null, 1))
        val _foreignKeysDatabaseRecordResult: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseRecordResult.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseRecordResult: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseRecordResult: TableInfo = TableInfo("DatabaseRecordResult",
            _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult,
            _indicesDatabaseRecordResult)
        val _existingDatabaseRecordResult: TableInfo = Theme.read(connection, "DatabaseRecordResult")
        if (!(_infoDatabaseRecordResult == _existingDatabaseRecordResult)) {
          return ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n" + " Found:\n" +
                  _existingDatabaseRecordResult)
        }
        // id, listed last, is the AUTOINCREMENT primary key. parentEntryId points at the form
        // response and carries a non-unique index, since many values share one response.
        val _columnsDatabaseInputValue: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseInputValue.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseInputValue.put("inputValueType", TableInfo.Column("inputValueType", "TEXT",
            true, 0, null, 1))
        _columnsDatabaseInputValue.put("inputValueId", TableInfo.Column("inputValueId", "TEXT", true,
            0, null, 1))
        _columnsDatabaseInputValue.put("inputValueLabel", TableInfo.Column("inputValueLabel", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseInputValue.put("valueType", TableInfo.Column("valueType", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseInputValue.put("value", TableInfo.Column("value", "TEXT", false, 0, null, 1))
        _columnsDatabaseInputValue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseInputValue: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseInputValue.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseInputValue: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseInputValue.add(TableInfo.Index("index_DatabaseInputValue_parentEntryId", false,
            listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseInputValue: TableInfo = TableInfo("DatabaseInputValue",
            _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue)
        val _existingDatabaseInputValue: TableInfo = Theme.read(connection, "DatabaseInputValue")
        if (!(_infoDatabaseInputValue == _existingDatabaseInputValue)) {
          return ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n" + " Found:\n" +
                  _existingDatabaseInputValue)
        }
        // A one-column table: parentEntryId is key position 1 and the only column, tied to
        // DatabaseMessage.
        val _columnsDatabaseCarousel: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCarousel.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            1, null, 1))
        val _foreignKeysDatabaseCarousel: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCarousel.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE",
            listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCarousel: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseCarousel: TableInfo = TableInfo("DatabaseCarousel", _columnsDatabaseCarousel,
            _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel)
        val _existingDatabaseCarousel: TableInfo = Theme.read(connection, "DatabaseCarousel")
        if (!(_infoDatabaseCarousel == _existingDatabaseCarousel)) {
          return ValidationResult(false, "DatabaseCarousel(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel).\n"
                  + " Expected:\n" + _infoDatabaseCarousel + "\n" + " Found:\n" +
                  _existingDatabaseCarousel)
        }
        // itemId is the primary key although listed last; subTitle is the only nullable column.
        val _columnsDatabaseItemWithInteractions: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseItemWithInteractions.put("parentEntryId",
            TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("title", TableInfo.Column("title", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseItemWithInteractions.put("subTitle", TableInfo.Column("subTitle", "TEXT",
            false, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("imageId", TableInfo.Column("imageId", "TEXT", true,
            0, null, 1))
        _columnsDatabaseItemWithInteractions.put("itemId", TableInfo.Column("itemId", "INTEGER", true,
            1, null, 1))
        val _foreignKeysDatabaseItemWithInteractions: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseItemWithInteractions.add(TableInfo.ForeignKey("DatabaseCarousel",
            "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseItemWithInteractions: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseItemWithInteractions.add(TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractions: TableInfo =
            TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions,
            _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions)
        val _existingDatabaseItemWithInteractions: TableInfo =
            Theme.read(connection, "DatabaseItemWithInteractions")
        if (!(_infoDatabaseItemWithInteractions == _existingDatabaseItemWithInteractions)) {
          return ValidationResult(false, "DatabaseItemWithInteractions(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractions + "\n" + " Found:\n" +
                  _existingDatabaseItemWithInteractions)
        }
        // Key (itemId, parentId), with a foreign key on itemId only and an index on parentId only.
        val _columnsDatabaseItemWithInteractionsCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", TableInfo.Column("itemId",
            "INTEGER", true, 1, null, 1))
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId",
            TableInfo.Column("parentId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(TableInfo.ForeignKey("DatabaseItemWithInteractions",
            "CASCADE", "CASCADE", listOf("itemId"), listOf("itemId")))
        val _indicesDatabaseItemWithInteractionsCrossRef: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseItemWithInteractionsCrossRef.add(TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId",
            false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractionsCrossRef: TableInfo =
            TableInfo("DatabaseItemWithInteractionsCrossRef",
            _columnsDatabaseItemWithInteractionsCrossRef,
            _foreignKeysDatabaseItemWithInteractionsCrossRef,
            _indicesDatabaseItemWithInteractionsCrossRef)
        val _existingDatabaseItemWithInteractionsCrossRef: TableInfo =
            Theme.read(connection, "DatabaseItemWithInteractionsCrossRef")
        if (!(_infoDatabaseItemWithInteractionsCrossRef ==
                _existingDatabaseItemWithInteractionsCrossRef)) {
          return ValidationResult(false, "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractionsCrossRef + "\n" +
                  " Found:\n" + _existingDatabaseItemWithInteractionsCrossRef)
        }
        // targetMessageIdentifier is key position 1 and sequenceNumber position 2. batchNumber's
        // default is written -1 without quotes and turnId's '-1' with them, following the integer
        // and text defaults in the DDL.
        val _columnsDatabaseValsaRex: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseValsaRex.put("tokenType", TableInfo.Column("tokenType", "TEXT", true, 0,
            null, 1))
        _columnsDatabaseValsaRex.put("sequenceNumber",
            TableInfo.Column("sequenceNumber", "INTEGER", true, 2, null, 1))
        _columnsDatabaseValsaRex.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, 1))
        _columnsDatabaseValsaRex.put("targetMessageIdentifier",
            TableInfo.Column("targetMessageIdentifier", "TEXT", true, 1, null, 1))
        _columnsDatabaseValsaRex.put("batchNumber", TableInfo.Column("batchNumber", "INTEGER",
            true, 0, "-1", 1))
        _columnsDatabaseValsaRex.put("turnId", TableInfo.Column("turnId", "TEXT", true, 0,
            "'-1'", 1))
        _columnsDatabaseValsaRex.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            1))
        _columnsDatabaseValsaRex.put("valid", TableInfo.Column("valid", "INTEGER", false, 0,
            null, 1))
        _columnsDatabaseValsaRex.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null,
            1))
        val _foreignKeysDatabaseValsaRex: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // Unlike the entryId-based keys elsewhere, the child column targetMessageIdentifier is
        // matched to identifier. No separate index is expected on the child side; the primary key
        // already begins with that column.
        _foreignKeysDatabaseValsaRex.add(TableInfo.ForeignKey("DatabaseConversationEntry",
            "CASCADE", "CASCADE", listOf("targetMessageIdentifier"), listOf("identifier")))
        val _indicesDatabaseValsaRex: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseValsaRex: TableInfo = TableInfo("DatabaseValsaRex",
            _columnsDatabaseValsaRex, _foreignKeysDatabaseValsaRex,
            _indicesDatabaseValsaRex)
        val _existingDatabaseValsaRex: TableInfo = Theme.read(connection,
            "DatabaseValsaRex")
        if (!(_infoDatabaseValsaRex == _existingDatabaseValsaRex)) {
          return ValidationResult(false, "DatabaseValsaRex(com.salesforce.android.smi.database.room.model.entryPayload.valsaRex.DatabaseValsaRex).\n"
                  + " Expected:\n" + _infoDatabaseValsaRex + "\n" + " Found:\n" +
                  _existingDatabaseValsaRex)
        }
        // id, the AUTOINCREMENT key, is the parent of the three tables checked next; parentEntryId
        // carries a non-unique index.
        val _columnsDatabaseCitation: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCitation.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true,
            0, null, 1))
        _columnsDatabaseCitation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseCitation: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCitation.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE",
            listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCitation: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseCitation.add(TableInfo.Index("index_DatabaseCitation_parentEntryId", false,
            listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseCitation: TableInfo = TableInfo("DatabaseCitation", _columnsDatabaseCitation,
            _foreignKeysDatabaseCitation, _indicesDatabaseCitation)
        val _existingDatabaseCitation: TableInfo = Theme.read(connection, "DatabaseCitation")
        if (!(_infoDatabaseCitation == _existingDatabaseCitation)) {
          return ValidationResult(false, "DatabaseCitation(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation).\n"
                  + " Expected:\n" + _infoDatabaseCitation + "\n" + " Found:\n" +
                  _existingDatabaseCitation)
        }
        // parentId is primary key and foreign key to DatabaseCitation.id, so no index is listed
        // for it.
        val _columnsDatabaseCitedReference: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCitedReference.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 1,
            null, 1))
        _columnsDatabaseCitedReference.put("citedReferenceType",
            TableInfo.Column("citedReferenceType", "TEXT", true, 0, null, 1))
        _columnsDatabaseCitedReference.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsDatabaseCitedReference.put("recordId", TableInfo.Column("recordId", "TEXT", false, 0,
            null, 1))
        _columnsDatabaseCitedReference.put("label", TableInfo.Column("label", "TEXT", false, 0, null,
            1))
        val _foreignKeysDatabaseCitedReference: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCitedReference.add(TableInfo.ForeignKey("DatabaseCitation", "CASCADE",
            "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedReference: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseCitedReference: TableInfo = TableInfo("DatabaseCitedReference",
            _columnsDatabaseCitedReference, _foreignKeysDatabaseCitedReference,
            _indicesDatabaseCitedReference)
        val _existingDatabaseCitedReference: TableInfo = Theme.read(connection, "DatabaseCitedReference")
        if (!(_infoDatabaseCitedReference == _existingDatabaseCitedReference)) {
          return ValidationResult(false, "DatabaseCitedReference(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference).\n"
                  + " Expected:\n" + _infoDatabaseCitedReference + "\n" + " Found:\n" +
                  _existingDatabaseCitedReference)
        }
        // Two columns; parentId again serves as the key and as the link to DatabaseCitation.id.
        val _columnsDatabaseCitedDetails: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCitedDetails.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 1,
            null, 1))
        _columnsDatabaseCitedDetails.put("citedDetailsType",
            TableInfo.Column("citedDetailsType", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseCitedDetails: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCitedDetails.add(TableInfo.ForeignKey("DatabaseCitation", "CASCADE",
            "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedDetails: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoDatabaseCitedDetails: TableInfo = TableInfo("DatabaseCitedDetails",
            _columnsDatabaseCitedDetails, _foreignKeysDatabaseCitedDetails,
            _indicesDatabaseCitedDetails)
        val _existingDatabaseCitedDetails: TableInfo = Theme.read(connection, "DatabaseCitedDetails")
        if (!(_infoDatabaseCitedDetails == _existingDatabaseCitedDetails)) {
          return ValidationResult(false, "DatabaseCitedDetails(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails).\n"
                  + " Expected:\n" + _infoDatabaseCitedDetails + "\n" + " Found:\n" +
                  _existingDatabaseCitedDetails)
        }
        // parentId has position 0 here and refers to DatabaseCitedDetails.parentId rather than to
        // a citation id directly; the table's own key is id.
        val _columnsDatabaseCitedInlineMetadata: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCitedInlineMetadata.put("parentId", TableInfo.Column("parentId", "INTEGER",
            true, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("citedLocationOffset",
            TableInfo.Column("citedLocationOffset", "INTEGER", true, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            1))
        _columnsDatabaseCitedInlineMetadata.put("claimStartOffset",
            TableInfo.Column("claimStartOffset", "INTEGER", false, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("claimEndOffset",
            TableInfo.Column("claimEndOffset", "INTEGER", false, 0, null, 1))
        val _foreignKeysDatabaseCitedInlineMetadata: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCitedInlineMetadata.add(TableInfo.ForeignKey("DatabaseCitedDetails",
            "CASCADE", "CASCADE", listOf("parentId"), listOf("parentId")))
        val _indicesDatabaseCitedInlineMetadata: MutableSet<TableInfo.Index> =
            LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseCitedInlineMetadata.add(TableInfo.Index("index_DatabaseCitedInlineMetadata_parentId",
            false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseCitedInlineMetadata: TableInfo =
            TableInfo("DatabaseCitedInlineMetadata", _columnsDatabaseCitedInlineMetadata,
            _foreignKeysDatabaseCitedInlineMetadata, _indicesDatabaseCitedInlineMetadata)
        val _existingDatabaseCitedInlineMetadata: TableInfo =
            Theme.read(connection, "DatabaseCitedInlineMetadata")
        if (!(_infoDatabaseCitedInlineMetadata == _existingDatabaseCitedInlineMetadata)) {
          return ValidationResult(false, "DatabaseCitedInlineMetadata(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata).\n"
                  + " Expected:\n" + _infoDatabaseCitedInlineMetadata + "\n" + " Found:\n" +
                  _existingDatabaseCitedInlineMetadata)
        }
        // title and errorCode are required TEXT; parentEntryId is the key, the foreign key to
        // DatabaseMessage and, separately, an indexed column.
        val _columnsDatabaseErrorMessage: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseErrorMessage.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT",
            true, 1, null, 1))
        _columnsDatabaseErrorMessage.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseErrorMessage.put("errorCode", TableInfo.Column("errorCode", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDatabaseErrorMessage: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseErrorMessage.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseErrorMessage: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseErrorMessage.add(TableInfo.Index("index_DatabaseErrorMessage_parentEntryId",
            false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseErrorMessage: TableInfo = TableInfo("DatabaseErrorMessage",
            _columnsDatabaseErrorMessage, _foreignKeysDatabaseErrorMessage,
            _indicesDatabaseErrorMessage)
        val _existingDatabaseErrorMessage: TableInfo = Theme.read(connection, "DatabaseErrorMessage")
        if (!(_infoDatabaseErrorMessage == _existingDatabaseErrorMessage)) {
          return ValidationResult(false, "DatabaseErrorMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage).\n"
                  + " Expected:\n" + _infoDatabaseErrorMessage + "\n" + " Found:\n" +
                  _existingDatabaseErrorMessage)
        }
        val _columnsDatabaseErrorDetail: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseErrorDetail.put("parentErrorMessageId",
            TableInfo.Column("parentErrorMessageId", "TEXT", true, 0, null, 1))
        _columnsDatabaseErrorDetail.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true,
            0, null, 1))
        _columnsDatabaseErrorDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseErrorDetail: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        // CASCADE on delete and NO ACTION on update, with the child column parentErrorMessageId
        // matched to DatabaseErrorMessage.parentEntryId.
        _foreignKeysDatabaseErrorDetail.add(TableInfo.ForeignKey("DatabaseErrorMessage", "CASCADE",
            "NO ACTION", listOf("parentErrorMessageId"), listOf("parentEntryId")))
        val _indicesDatabaseErrorDetail: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseErrorDetail.add(TableInfo.Index("index_DatabaseErrorDetail_parentErrorMessageId",
            false, listOf("parentErrorMessageId"), listOf("ASC")))
        val _infoDatabaseErrorDetail: TableInfo = TableInfo("DatabaseErrorDetail",
            _columnsDatabaseErrorDetail, _foreignKeysDatabaseErrorDetail,
            _indicesDatabaseErrorDetail)
        val _existingDatabaseErrorDetail: TableInfo = Theme.read(connection, "DatabaseErrorDetail")
        if (!(_infoDatabaseErrorDetail == _existingDatabaseErrorDetail)) {
          return ValidationResult(false, "DatabaseErrorDetail(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail).\n"
                  + " Expected:\n" + _infoDatabaseErrorDetail + "\n" + " Found:\n" +
                  _existingDatabaseErrorDetail)
        }
        // messageId is both key and foreign key; the remaining three columns are required.
        val _columnsDatabaseCancelAction: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDatabaseCancelAction.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1,
            null, 1))
        _columnsDatabaseCancelAction.put("inReplyToMessageId",
            TableInfo.Column("inReplyToMessageId", "TEXT", true, 0, null, 1))
        _columnsDatabaseCancelAction.put("sequenceId", TableInfo.Column("sequenceId", "INTEGER", true,
            0, null, 1))
        _columnsDatabaseCancelAction.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, 1))
        val _foreignKeysDatabaseCancelAction: MutableSet<TableInfo.ForeignKey> =
            LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDatabaseCancelAction.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE",
            "NO ACTION", listOf("messageId"), listOf("entryId")))
        val _indicesDatabaseCancelAction: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesDatabaseCancelAction.add(TableInfo.Index("index_DatabaseCancelAction_messageId", false,
            listOf("messageId"), listOf("ASC")))
        val _infoDatabaseCancelAction: TableInfo = TableInfo("DatabaseCancelAction",
            _columnsDatabaseCancelAction, _foreignKeysDatabaseCancelAction,
            _indicesDatabaseCancelAction)
        val _existingDatabaseCancelAction: TableInfo = Theme.read(connection, "DatabaseCancelAction")
        if (!(_infoDatabaseCancelAction == _existingDatabaseCancelAction)) {
          return ValidationResult(false, "DatabaseCancelAction(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction).\n"
                  + " Expected:\n" + _infoDatabaseCancelAction + "\n" + " Found:\n" +
                  _existingDatabaseCancelAction)
        }
        // Views are checked after every table. The expected SQL is the CREATE VIEW text from
        // createAllTables copied character for character, newlines and indentation included;
        // ViewInfo equality compares the name and that text, so an edit to only one copy fails
        // validation.
        val _viewDatabaseActiveParticipant: ViewInfo = ViewInfo("DatabaseActiveParticipant",
            "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // VectorPainterLoader.readView receives the connection and the view name and supplies the
        // view as stored, for comparison with the expected ViewInfo.
        val _viewOldDatabaseActiveParticipant: ViewInfo =
            VectorPainterLoader.readView(connection, "DatabaseActiveParticipant")
        if (!(_viewDatabaseActiveParticipant == _viewOldDatabaseActiveParticipant)) {
          return ValidationResult(false, ("DatabaseActiveParticipant(com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant).\n"
              + " Expected:\n" + _viewDatabaseActiveParticipant + "\n" + " Found:\n" +
              _viewOldDatabaseActiveParticipant))
        }
        // The same check for the choices-response view; its stored text must equal the string
        // passed to execSQL in createAllTables.
        val _viewDatabaseChoicesResponse: ViewInfo = ViewInfo("DatabaseChoicesResponse",
            "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        val _viewOldDatabaseChoicesResponse: ViewInfo =
            VectorPainterLoader.readView(connection, "DatabaseChoicesResponse")
        if (!(_viewDatabaseChoicesResponse == _viewOldDatabaseChoicesResponse)) {
          return ValidationResult(false, ("DatabaseChoicesResponse(com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse).\n"
              + " Expected:\n" + _viewDatabaseChoicesResponse + "\n" + " Found:\n" +
              _viewOldDatabaseChoicesResponse))
        }
        // The double-quoted "System" and "Message" appear here with backslash escapes, so the text
        // SQLite sees is the same as in createAllTables.
        val _viewDatabaseUnreadMessageConversationEntries: ViewInfo =
            ViewInfo("DatabaseUnreadMessageConversationEntries",
            "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        val _viewOldDatabaseUnreadMessageConversationEntries: ViewInfo =
            VectorPainterLoader.readView(connection, "DatabaseUnreadMessageConversationEntries")
        if (!(_viewDatabaseUnreadMessageConversationEntries ==
                _viewOldDatabaseUnreadMessageConversationEntries)) {
          return ValidationResult(false, ("DatabaseUnreadMessageConversationEntries(com.salesforce.android.smi.database.room.model.views.DatabaseUnreadMessageConversationEntries).\n"
              + " Expected:\n" + _viewDatabaseUnreadMessageConversationEntries + "\n" + " Found:\n"
              + _viewOldDatabaseUnreadMessageConversationEntries))
        }
        // Reached only when every table created in the else branch and all three views match.
        return ValidationResult(true, null)
      }
    }
  }
}
