/*
 * Registers an embedded config for the active deployment with an enabled fallback message. It then
 * turns one conversation entry's timestamp into text so that the feed fails to load, opens the
 * chat again and waits for the fallback text to appear.
 */
package com.daltenor.supersportbet

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionRegistry

/** C10: the deployment's embedded config, served by the chat service, gives the chat screen its fallback message. */
@RunWith(RobolectricTestRunner::class)
class ChatConfigTest : ChatScreens() {
    @Test
    fun theServedFallbackMessageShowsWhenTheConversationCantBeLoaded() {
        val (_, id) = openChat()
        // The config is keyed by the active profile's developer name, so the first openChat must
        // run before it to set SessionRegistry.active.
        chat.embeddedConfigs[SessionRegistry.active!!.profile.coreConfig.developerName] = Json.parseToJsonElement(
            """{"forms":[{"formFields":[{"name":"UserID","order":1,"labels":{"display":"User"},"type":"Text","required":false,"maxLength":20}],
               "hiddenFormFields":[]}],"fallbackMessage":{"isEnabled":true,"content":"Support is closed until 08:00."}}""",
        ).jsonObject
        // The service holds an entry the app can't read (its time is no number): the feed can't load.
        val said = chat.agentSays(id, "Hello")
        // The entry is found by equality with the one agentSays returned, and the + on the map
        // gives a copy whose timestamp key is overridden while every other field stays.
        chat.conversations[id]!!.entries.replaceAll { if (it == said) JsonObject(said + ("timestamp" to JsonPrimitive("yesterday"))) else it }

        // The fresh opening makes the screen load the feed again, which is where the unreadable
        // entry fails.
        val (screen, _) = openChat()
        await("the fallback message") { screenTexts(screen).takeIf { "Support is closed until 08:00." in it } }
    }
}
