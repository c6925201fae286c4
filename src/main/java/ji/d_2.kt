/*
 * Adds many conversation-participant links in one write, using a single prepared statement for
 * every link.
 */
package ji

import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import linkmodel.ParticipantLink

/** The generated DAO of CoreDatabase's app.events.EventStreamFlow type (DatabaseConversationParticipantCrossRef). */
class d_2(@JvmField val database: RoomDatabase) : app.events.EventStreamFlow() {

    override suspend fun insertAll(links: List<ParticipantLink>) {
        // The flags request a write run, not a read-only one, inside a transaction, so either all
        // links land or none do.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"
            ).use { st ->
                for (link in links) {
                    // reset and clearBindings let the one statement run again with fresh values;
                    // an empty list prepares it and steps nothing.
                    st.reset()
                    st.clearBindings()
                    st.bindBlob(1, convertUUIDToByte(link.conversationId))
                    st.bindText(2, link.participantId)
                    st.step()
                }
            }
        }
    }
}
