/*
 * Keeps one session record per device, cached in a process-wide companion field and backed by an
 * optional DAO. Reads prefer the cache, then the stored row, and otherwise create and save a new
 * record. Writers change the stored rows first, then re-resolve and return the token.
 */
package app.messaging.session

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import app.database4.RegistrationStatusHandler
import model.SessionRecord
import session.RegistrationStatus
import session.SessionDevice

class SessionManager(val context: Context, val device: SessionDevice) {

    suspend fun getSessionToken(): String? {
        return checkEligibility(RegistrationStatus.Unregistered)?.token
    }

    suspend fun checkEligibility(status: RegistrationStatus?): SessionRecord? {
        // The cache is shared by all instances, so a record resolved by one manager is seen by the
        // others.
        val existing = cachedSession ?: resolveSession()
        // Records on channel "258" are only returned when their status matches the requested one.
        if (status != null && existing.channelId == "258") {
            if (existing.status != status) return null
        }
        return existing
    }

    suspend fun fetchRegisteredState(): String {
        // Marks the stored record registered, then re-reads it. With no DAO, the status change is
        // skipped.
        getDao()?.updateStatus(RegistrationStatus.Registered)
        return resolveSession().token
    }

    suspend fun fetchUnreadCount(): String {
        // After every record is deleted, resolveSession finds no row and saves a fresh one for the
        // device.
        getDao()?.deleteAll()
        return resolveSession().token
    }

    suspend fun resolveSession(): SessionRecord {
        val dao = getDao()
        if (dao != null) {
            val stored = dao.getRecord()
            if (stored != null) {
                cachedSession = stored
                return stored
            }
        }
        val token = saveFcmToken(SessionRecord(device.deviceId, ""))
        val record = SessionRecord(device.deviceId, token)
        cachedSession = record
        return record
    }

    suspend fun saveFcmToken(record: SessionRecord): String {
        val dao = getDao()
        val result = dao?.insert(record)

        // A missing DAO gives a null result, and the record is still cached; only -1 counts as
        // failure.
        if (result == null || result != -1L) {
            cachedSession = record
        } else {
            throw Exception("Unknown error occurred saving FCM token")
        }

        return record.token
    }

    fun getDao(): RegistrationStatusHandler? {
        return try {
            // Any exception yields null, so callers carry on with the in-memory cache.
            CoreDatabase.m.c(context).a0()
        } catch (e: Exception) {
            null
        }
    }

    companion object {

        @JvmField
        var cachedSession: SessionRecord? = null

    }
}
