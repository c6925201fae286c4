/*
 * Builds the configuration store from the context and the given values, plus a conversation
 * repository that shares that store.
 */
package app.messaging.session

import android.content.Context

class SessionBootstrap(appContext: Context, liveDataProducer: String?, identityUrl: String?) {
    val configHolder = ConfigStore(appContext, liveDataProducer, identityUrl)
    val conversationRepository = ConversationRepository(appContext, configHolder, ConfigHolder(2, null, 0))
}
