/*
 * Builds the update statement and binds one entity for the table tableIndex picks, with the same
 * table numbering and column conversions as MultiTableInsertionAdapter. Each query sets every
 * column and then ends with WHERE placeholders, bound from the entity's own key fields, so the row
 * is found by its key and the key columns are rewritten with unchanged values. UPDATE OR ABORT
 * makes a constraint conflict fail the statement and undo its changes, while an entity whose key
 * matches no row changes nothing. Room prepares the statement from createQuery and calls bind per
 * entity, so each branch must fill every placeholder of its query.
 */
package app.database4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import attachment.DatabaseAttachment
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import dao.BaseDao
import entries.DatabaseEntries
import entries.DatabaseRoutingResult
import entries.DatabaseRoutingWorkResult
import entries.DatabaseSessionStatusChanged
import chat.database.DatabaseDorveNoField
import result.AttachmentResult
import storage.AttachmentDao

// Update adapter shared by several entity tables; tableIndex selects the table.
public class MultiTableUpdateAdapter(
    val database: BaseDao,
    val tableIndex: Int
) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * Keys used in WHERE: 0 unitId, 1 name with conversationId, 2 to 4 id, and any other index id
     * with parentEntryId.
     */
    override fun createQuery(): String {
        return when (tableIndex) {
            // Unlike the insert query there is no nullif, so unitId is written and matched as
            // bound, e.g. 42 updates the row whose unitId is 42.
            0 -> {
                "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?"
            }
            1 -> {
                "UPDATE OR ABORT `DatabaseDorveNoField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"
            }
            2 -> {
                "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"
            }
            3 -> {
                "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"
            }
            4 -> {
                "UPDATE OR ABORT `DatabaseSessionStatusChanged` SET `id` = ?,`sessionId` = ?,`channelAddressIdentifier` = ?,`conversationId` = ?,`sessionStatus` = ?,`sessionStartTime` = ?,`sessionStatusPrev` = ?,`sessionEndTime` = ?,`sessionEndedByRole` = ?,`parentEntryId` = ? WHERE `id` = ?"
            }
            else -> {
                "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ?,`resultType` = ?,`referenceId` = ?,`errorMessage` = ?,`errorType` = ? WHERE `id` = ? AND `parentEntryId` = ?"
            }
        }
    }

    /**
     * Positions up to the column count repeat the insert bindings; the trailing positions feed
     * WHERE. An entity or database of the wrong class for tableIndex throws ClassCastException,
     * possibly after earlier positions were bound.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableIndex) {
            0 -> {
                entity as DatabaseEntries
                statement.bindText(1, entity.entryId)
                // operation is stored as text from the EntriesDao helper, as on insert.
                statement.bindText(2, EntriesDao.operationToString(
                    database as EntriesDao,
                    entity.operation
                ))
                statement.bindText(3, entity.displayName)
                statement.bindLong(4, entity.unitId)
                // Position 5 is the WHERE key, the same unitId as position 4, so the key is never
                // changed by this update.
                statement.bindLong(5, entity.unitId)
            }
            1 -> {
                entity as DatabaseDorveNoField
                statement.bindText(1, entity.name)
                statement.bindLong(2, entity.order.toLong())
                statement.bindText(3, DorveNoFieldDao.typeToString(
                    database as DorveNoFieldDao,
                    entity.type
                ))
                // required and isHidden are stored as 1 or 0, e.g. isHidden = false binds 0 at
                // position 8.
                statement.bindLong(4, if (entity.required) 1L else 0L)
                statement.bindLong(5, entity.maxLength)
                statement.bindText(6, entity.userInput)
                statement.bindText(7, DorveNoFieldDao.errorTypeToString(
                    database as DorveNoFieldDao,
                    entity.errorType
                ))
                statement.bindLong(8, if (entity.isHidden) 1L else 0L)
                // The UUID is written as bytes through convertUUIDToByte, matching the form the
                // insert adapter stores.
                statement.bindBlob(9, convertUUIDToByte(
                    entity.conversationId
                ))
                // choiceListId is the only column of this branch that can be NULL.
                val _tmpChoiceListId: String? = entity.choiceListId
                if (_tmpChoiceListId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpChoiceListId)
                }
                // display comes from the nested displayInfo object.
                statement.bindText(11, entity.displayInfo.display)
                // Positions 12 and 13 are the composite key; conversationId is converted to bytes
                // again so the WHERE comparison uses the same blob form as the stored column.
                statement.bindText(12, entity.name)
                statement.bindBlob(13, convertUUIDToByte(
                    entity.conversationId
                ))
            }
            2 -> {
                entity as DatabaseRoutingResult
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                // failureType and routingType are stored as text from their RoutingResultDao
                // helpers.
                statement.bindText(3, RoutingResultDao.failureTypeToString(
                    database as RoutingResultDao,
                    entity.failureType
                ))
                statement.bindText(4, RoutingResultDao.routingTypeToString(
                    database as RoutingResultDao,
                    entity.routingType
                ))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                // When estimatedWaitTime is null both positions 7 and 8 get NULL; otherwise each
                // of its fields is bound or NULL on its own.
                val _tmpEstimatedWaitTime: EstimatedWaitTime? = entity.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    val _tmp: Boolean? = _tmpEstimatedWaitTime.isEWTRequested
                    val _tmp_1: Int?
                    _tmp_1 = if (_tmp == null) {
                        null
                    } else {
                        if (_tmp)  1 else  0
                    }
                    if (_tmp_1 == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp_1.toLong())
                    }
                    val _tmpEstimatedWaitTimeInSeconds: Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
                // Position 9 is the WHERE id, equal to position 1.
                statement.bindText(9, entity.id)
            }
            3 -> {
                entity as DatabaseRoutingWorkResult
                statement.bindText(1, entity.id)
                statement.bindText(2, RoutingWorkResultDao.workTypeToString(
                    database as RoutingWorkResultDao,
                    entity.workType
                ))
                statement.bindText(3, entity.parentEntryId)
                // Position 4 is the WHERE id; the three set values come first.
                statement.bindText(4, entity.id)
            }
            4 -> {
                entity as DatabaseSessionStatusChanged
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.sessionId)
                statement.bindText(3, entity.channelAddressIdentifier)
                // conversationId is stored as the UUID's bytes.
                statement.bindBlob(4, convertUUIDToByte(
                    entity.conversationId
                ))
                // Current and previous status share one text converter; a null previous status is
                // written as NULL at position 7.
                statement.bindText(5, SessionStatusChangedDao.sessionStatusToString(
                    database as SessionStatusChangedDao,
                    entity.sessionStatus
                ))
                statement.bindLong(6, entity.sessionStartTime)
                val _tmpSessionStatusPrev: SessionStatus? = entity.sessionStatusPrev
                if (_tmpSessionStatusPrev == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, SessionStatusChangedDao.sessionStatusToString(
                        database as SessionStatusChangedDao,
                        _tmpSessionStatusPrev
                    ))
                }
                // sessionEndTime and sessionEndedByRole are NULL while absent; sessionStartTime is
                // always bound.
                val _tmpSessionEndTime: Long? = entity.sessionEndTime
                if (_tmpSessionEndTime == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpSessionEndTime)
                }
                val _tmpSessionEndedByRole: String? = entity.sessionEndedByRole
                if (_tmpSessionEndedByRole == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpSessionEndedByRole)
                }
                statement.bindText(10, entity.parentEntryId)
                // Position 11 is the WHERE id, after all ten set values.
                statement.bindText(11, entity.id)
            }
            else -> {
                // Reached for every tableIndex outside 0 to 4, so any other index updates an
                // attachment.
                entity as DatabaseAttachment
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.mimeType)
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
                statement.bindText(5, entity.parentEntryId)
                // A null result writes NULL to positions 6 to 9; otherwise resultType is always
                // text and the other three are NULL only when their own field is null.
                val _tmpResult: AttachmentResult? = entity.result
                if (_tmpResult != null) {
                    // resultType goes through a helper on app.attachment.AttachmentUploadHandler
                    // with database cast to AttachmentDao.
                    statement.bindText(6, app.attachment.AttachmentUploadHandler.typeName(
                        database as AttachmentDao,
                        _tmpResult.resultType
                    ))
                    val _tmpReferenceId: String? = _tmpResult.referenceId
                    if (_tmpReferenceId == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpReferenceId)
                    }
                    val _tmpErrorMessage: String? = _tmpResult.errorMessage
                    if (_tmpErrorMessage == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpErrorMessage)
                    }
                    val _tmpErrorType: String? = _tmpResult.errorType
                    if (_tmpErrorType == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpErrorType)
                    }
                }
                else {
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                }
                // Positions 10 and 11 match on id and parentEntryId together, so an attachment
                // with the same id under another parent entry is left unchanged.
                statement.bindText(10, entity.id)
                statement.bindText(11, entity.parentEntryId)
            }
        }
    }
}
