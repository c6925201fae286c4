// Bridge: app.conversation.ConversationRepository, the chat client's conversation repository that
// DispatchingLambda case 10 builds the entry pager over, is app.conversation2.ConversationRepository;
// its database() is the core database its store holds.
package app.conversation

import app.messaging.session.ConfigStore
import app.messaging.session.E
import com.salesforce.android.smi.database.room.CoreDatabase

/**
 * Internal alias only; both names denote the same class.
 */
internal typealias ConversationRepository = app.conversation2.ConversationRepository

/**
 * Casts the repository's dispatchers to ConfigStore, throwing ClassCastException if it is anything
 * else, and asks that store for its database on each call.
 */
internal fun app.conversation2.ConversationRepository.database(): CoreDatabase = (dispatchers as ConfigStore).getDatabase()

/** The core database's conversation entry DAO (CoreDatabase.E). */
fun CoreDatabase.conversationEntryDao() = E()
