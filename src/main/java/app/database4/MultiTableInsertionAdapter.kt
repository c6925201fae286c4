/*
 * Builds the insert statement and binds one entity for the table that tableIndex picks: 0
 * DatabaseEntries, 1 DatabaseDorveNoField, 2 DatabaseRoutingResult, 3 DatabaseRoutingWorkResult, 4
 * DatabaseSessionStatusChanged, and any other value DatabaseAttachment. Room prepares the
 * statement from createQuery and calls bind for each entity, so both methods switch on the same
 * tableIndex and their column orders must line up. Enum-like fields are turned into text by
 * helpers reached through a DAO type, each handed database cast to that type. Every query uses
 * INSERT OR IGNORE, so a row that hits a constraint conflict is skipped without an error.
 */
package app.database4

import androidx.room.EntityInsertAdapter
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

// Insert adapter shared by several entity tables; tableIndex selects the table.
public class MultiTableInsertionAdapter(
    val database: BaseDao,
    val tableIndex: Int
) : EntityInsertAdapter<Any>() {
    /**
     * Each column list is in the same order as the bind positions of the matching branch in bind;
     * changing one means changing the other.
     */
    override fun createQuery(): String {
        return when (tableIndex) {
            // nullif(?, 0) stores NULL when unitId is 0, e.g. unitId 0 is written as NULL and
            // unitId 42 as 42.
            0 -> {
                "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))"
            }
            1 -> {
                "INSERT OR IGNORE INTO `DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            }
            2 -> {
                "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"
            }
            3 -> {
                "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"
            }
            4 -> {
                "INSERT OR IGNORE INTO `DatabaseSessionStatusChanged` (`id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            }
            else -> {
                "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?)"
            }
        }
    }

    /**
     * entity and, where a converter needs it, database are cast with as; a wrong class for
     * tableIndex throws ClassCastException, which can happen after earlier positions were already
     * bound.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableIndex) {
            0 -> {
                entity as DatabaseEntries
                statement.bindText(1, entity.entryId)
                // operation is stored as the text returned by the EntriesDao helper.
                statement.bindText(2, EntriesDao.operationToString(
                    database as EntriesDao,
                    entity.operation
                ))
                statement.bindText(3, entity.displayName)
                // A unitId of 0 relies on the nullif in the query to become NULL.
                statement.bindLong(4, entity.unitId)
            }
            1 -> {
                entity as DatabaseDorveNoField
                statement.bindText(1, entity.name)
                statement.bindLong(2, entity.order.toLong())
                statement.bindText(3, DorveNoFieldDao.typeToString(
                    database as DorveNoFieldDao,
                    entity.type
                ))
                // Booleans are stored as integers, e.g. required = true binds 1 and false binds 0;
                // isHidden at position 8 follows the same rule.
                statement.bindLong(4, if (entity.required) 1L else 0L)
                statement.bindLong(5, entity.maxLength)
                statement.bindText(6, entity.userInput)
                statement.bindText(7, DorveNoFieldDao.errorTypeToString(
                    database as DorveNoFieldDao,
                    entity.errorType
                ))
                statement.bindLong(8, if (entity.isHidden) 1L else 0L)
                // conversationId is stored as a BLOB of the UUID's bytes via Room's
                // convertUUIDToByte, the same form the update adapter uses to match this column.
                statement.bindBlob(9, convertUUIDToByte(
                    entity.conversationId
                ))
                // choiceListId is the only nullable column in this branch, so only position 10 can
                // hold NULL.
                val _tmpChoiceListId: String? = entity.choiceListId
                if (_tmpChoiceListId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpChoiceListId)
                }
                // The display column is read from the nested displayInfo object, flattening it
                // into this row.
                statement.bindText(11, entity.displayInfo.display)
            }
            2 -> {
                entity as DatabaseRoutingResult
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                // failureType and routingType each go through their own RoutingResultDao helper
                // and are stored as text.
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
                // The nested wait-time object fills positions 7 and 8; when it is null both are
                // NULL, so a null object and one with both fields null are stored the same way.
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
            }
            3 -> {
                entity as DatabaseRoutingWorkResult
                statement.bindText(1, entity.id)
                // workType is stored as the text from the RoutingWorkResultDao helper.
                statement.bindText(2, RoutingWorkResultDao.workTypeToString(
                    database as RoutingWorkResultDao,
                    entity.workType
                ))
                statement.bindText(3, entity.parentEntryId)
            }
            4 -> {
                entity as DatabaseSessionStatusChanged
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.sessionId)
                statement.bindText(3, entity.channelAddressIdentifier)
                // The conversation UUID is stored as bytes, as in the DatabaseDorveNoField branch.
                statement.bindBlob(4, convertUUIDToByte(
                    entity.conversationId
                ))
                // sessionStatus and sessionStatusPrev go through the same helper, so both columns
                // hold one text format; only the previous status may be NULL.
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
                // sessionEndTime is NULL while null, whereas sessionStartTime at position 6 is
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
            }
            else -> {
                // Reached for every tableIndex other than 0 to 4, so an unexpected index is
                // treated as an attachment insert.
                entity as DatabaseAttachment
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.mimeType)
                // url may be NULL; id, name, mimeType and parentEntryId are always bound as text.
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
                statement.bindText(5, entity.parentEntryId)
                // The nested result fills positions 6 to 9; when it is null all four are NULL,
                // otherwise resultType is always text and the other three follow their own null
                // checks.
                val _tmpResult: AttachmentResult? = entity.result
                if (_tmpResult != null) {
                    // resultType is converted by a helper on
                    // app.attachment.AttachmentUploadHandler, handed database cast to
                    // AttachmentDao.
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
            }
        }
    }
}
