// Written from app.ui.CitationChoiceSyncJob's calls: the chat's citation and pre-chat repositories; the
// job reaches only their core chat database (CoreDatabase), through which it writes.
package repository

import com.salesforce.android.smi.database.room.CoreDatabase

/** The citation store of the chat: the citation rows and their sources in [database]. */
class CitationRepository(val database: CoreDatabase)

/** The pre-chat store of the chat: a conversation's fields and choice lists in [database]. */
class PreChatRepository(val database: CoreDatabase)
