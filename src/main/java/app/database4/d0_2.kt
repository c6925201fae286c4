/*
 * Saves the deployment of a conversation key as a single upsert in a suspending write transaction.
 */
package app.database4

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import model.ConversationKey

/** The generated DAO of CoreDatabase's EntryAdapter type (DatabaseDeployment). */
class d0_2(@JvmField val database: RoomDatabase) : EntryAdapter() {

    /**
     * performSuspending runs this block as a write, not read-only, inside a transaction. An
     * existing developerName keeps its row and only takes the new organizationId.
     */
    override suspend fun save(key: ConversationKey) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?) " +
                    "ON CONFLICT(`developerName`) DO UPDATE SET `organizationId` = excluded.`organizationId`"
            ).use { st ->
                st.bindText(1, key.developerName)
                // The organizationId column is filled from the key's scopeId.
                st.bindText(2, key.scopeId)
                st.step()
            }
        }
    }
}
