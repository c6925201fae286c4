/*
 * Reads and writes the stored push token row with hand-written SQL on the registration-status
 * DAO's database. Each writer measures its own effect with changes() inside the same
 * performSuspending block, which works only because both statements share one connection. All
 * statements name the columns in TOKEN_COLUMNS order, so reads go by position.
 */
package app.messaging.session

import androidx.room.util.performSuspending
import app.database4.RegistrationStatusHandler
import model.SessionRecord
import session.RegistrationStatus

/*
 * The reads and writes SessionManager makes on the stored push token (DatabaseNotificationToken,
 * one row with id 0) through the registration-status DAO.
 */

private const val TOKEN_COLUMNS = "`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`"

/** The stored token row, or null when none is stored. */
suspend fun RegistrationStatusHandler.getRecord(): SessionRecord? =
    performSuspending(client, true, false) { connection ->
        connection.prepare("SELECT $TOKEN_COLUMNS FROM `DatabaseNotificationToken` LIMIT 1").use { st ->
            if (!st.step()) {
                // No row gives null; with LIMIT 1, only the first row is read even if more exist.
                null
            } else {
                // Column indexes follow TOKEN_COLUMNS. Only appVersion may be NULL, and valueOf
                // throws IllegalArgumentException for a status name that RegistrationStatus lacks.
                SessionRecord(
                    deviceId = st.getText(0),
                    token = st.getText(1),
                    appVersion = if (st.isNull(2)) null else st.getText(2),
                    status = RegistrationStatus.valueOf(st.getText(3)),
                    capabilitiesVersion = st.getText(4),
                    id = st.getLong(5).toInt(),
                )
            }
        }
    }

/** Stores [record] in place of any stored row; gives the row id, or -1 when nothing was written. */
suspend fun RegistrationStatusHandler.insert(record: SessionRecord): Long =
    performSuspending(client, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO `DatabaseNotificationToken` ($TOKEN_COLUMNS) VALUES (?,?,?,?,?,?)"
        ).use { st ->
            st.bindText(1, record.deviceId)
            st.bindText(2, record.token)
            val appVersion = record.appVersion
            // A null appVersion is bound as SQL NULL, which matches the isNull check on read.
            if (appVersion == null) st.bindNull(3) else st.bindText(3, appVersion)
            st.bindText(4, RegistrationStatusHandler.registrationStatusName(record.status))
            st.bindText(5, record.capabilitiesVersion)
            st.bindLong(6, record.id.toLong())
            st.step()
        }
        connection.prepare("SELECT changes(), last_insert_rowid()").use { st ->
            st.step()
            // A write that changed nothing gives -1; otherwise the result is last_insert_rowid,
            // which REPLACE also sets when an old row was overwritten.
            if (st.getLong(0) == 0L) -1L else st.getLong(1)
        }
    }

/** Sets the registration status of the stored token; gives the count of rows changed. */
suspend fun RegistrationStatusHandler.updateStatus(status: RegistrationStatus): Int =
    performSuspending(client, false, true) { connection ->
        connection.prepare("UPDATE `DatabaseNotificationToken` SET `status` = ?").use { st ->
            st.bindText(1, RegistrationStatusHandler.registrationStatusName(status))
            // The UPDATE has no WHERE clause, so every stored row gets the status; with no row
            // stored, the count is 0.
            st.step()
        }
        changes(connection)
    }

/** Removes the stored token; gives the count of rows removed. */
suspend fun RegistrationStatusHandler.deleteAll(): Int =
    performSuspending(client, false, true) { connection ->
        connection.prepare("DELETE FROM `DatabaseNotificationToken`").use { it.step() }
        changes(connection)
    }

/**
 * Must run on the connection that ran the statement being measured, right after it.
 */
private fun changes(connection: androidx.sqlite.SQLiteConnection): Int =
    connection.prepare("SELECT changes()").use { st ->
        st.step()
        st.getLong(0).toInt()
    }
