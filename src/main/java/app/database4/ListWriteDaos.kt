/*
 * Turns any EntityTable into a Room insert adapter, and gives the read-receipt DAO its
 * InboundAdapter.
 */
package app.database4

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// Written from SwitchLambda kind 2's call (and, through insertAdapter(), the list writes of app.contacts' DAOs and the form-storage DAOs x_2, x0_2, z_2 in chat/attachment/SwitchedLambda): only the insert adapter they use.

/** An insert adapter over one table of the chat store (INSERT OR IGNORE of the table's columns). */
internal fun EntityTable.insertAdapter(): EntityInsertAdapter<Any> = object : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = insertQuery()

    // The three-argument call doesn't match the adapter's own two-argument override, so it goes to
    // the receiving EntityTable's bind; insertQuery above resolves the same way.
    override fun bind(statement: SQLiteStatement, entity: Any) = bind(statement, entity, withKey = false)
}

/** The read-receipt DAO (CoreDatabase's readReceiptDao): its adapter is the one the first commit's FirstRuleParser holds (InboundAdapter kind 23, whose table nothing tells). */
class ReadDao {
    /**
     * Building this never fails, but kind 23 is missing from InboundAdapter's table list, so the
     * first createQuery or bind throws IllegalStateException.
     */
    @JvmField val insertAdapter = InboundAdapter(this, 23)
}
