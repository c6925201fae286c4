/*
 * Hands out the ConfigStore's core database, fetched through its getDatabase each time
 * getDependencies is called.
 */
package app.messaging.session

import android.content.Context

/** The conversation store's repository: its dependencies are the core database of [configStore]. */
class ConversationRepository(context: Context, private val configStore: ConfigStore, holder: Any?) {
    fun getDependencies() = configStore.getDatabase()
}
