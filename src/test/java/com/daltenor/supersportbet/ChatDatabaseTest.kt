package com.daltenor.supersportbet

import androidx.room.util.performSuspending
import chat.database.DatabaseDorveNoField
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * C12: the chat's authorization database, opened from the started app's context through its spec
 * (AUTH_DATABASE_SPEC), Room and the generated AuthorizationDatabase_Impl, whose schema callback
 * creates and validates the table; a token stored in it is read back.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {

    @Test
    fun authorizationDatabaseKeepsTheStoredToken() {
        val app = RuntimeEnvironment.getApplication() as SuperSportsBetApp
        val spec = AuthorizationDatabase.AUTH_DATABASE_SPEC
        val db = spec.c(app) as AuthorizationDatabase
        assertSame(db, spec.c(app))
        assertNotNull(db.getAuthorizationDao())

        val stored = runBlocking {
            performSuspending(db, false, true) { connection ->
                connection.prepare(
                    "INSERT OR REPLACE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`isAuthenticated`) VALUES (?,?,1)"
                ).use { it.bindText(1, "jwt-1"); it.bindText(2, "refresh-1"); it.step() }
            }
            performSuspending(db, true, false) { connection ->
                val row = connection.prepare(
                    "SELECT `jwt`,`refreshToken`,`lastEventId` FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = 1"
                ).use { check(it.step()); listOf(it.getText(0), it.getText(1), it.getText(2)) }
                val hash = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42")
                    .use { check(it.step()); it.getText(0) }
                row + hash
            }
        }

        // The column default and the identity hash come from the first commit's schema.
        assertEquals(listOf("jwt-1", "refresh-1", "0", "011ff6707b1816ff75f2855ad308d145"), stored)
        assertTrue(app.getDatabasePath(spec.fileName()).exists())
    }

    /**
     * The core chat database opens through its spec, Room and CoreDatabase_Impl (schema callback,
     * lazily built DAOs); a pre-chat field goes in through its DAO's insert adapter, is changed
     * through the DAO's suspending write and is read back from the table.
     */
    @Test
    fun coreDatabaseKeepsAPreChatFieldWrittenThroughItsDao() {
        val app = RuntimeEnvironment.getApplication() as SuperSportsBetApp
        val db = CoreDatabase.DATABASE_SPEC.c(app) as CoreDatabase
        val dao = db.versionDao
        assertSame(dao, db.versionDao)
        val field = DatabaseDorveNoField("email", 1, PreChatLabels("Email"), PreChatFieldType.Email, true, 80, "",
            PreChatErrorType.None, false, UUID.fromString("00000000-0000-0000-0000-000000000001"))

        val row = runBlocking {
            val id = performSuspending(db, false, true) { dao.fieldTypeHandler.insertAndReturnId(it, field) }
            val changed = suspendCoroutineUninterceptedOrReturn<Any?> { dao.transform(it, field.copy(userInput = "a@b.c")) }
            performSuspending(db, true, false) { connection ->
                connection.prepare("SELECT `userInput`,`type`,`errorType`,`display` FROM `DatabaseDorveNoField` WHERE `name` = ?")
                    .use { it.bindText(1, "email"); check(it.step()); listOf(id, changed, it.getText(0), it.getText(1), it.getText(2), it.getText(3)) }
            }
        }

        assertEquals(listOf(1L, 1, "a@b.c", "Email", "None", "Email"), row)
    }
}
