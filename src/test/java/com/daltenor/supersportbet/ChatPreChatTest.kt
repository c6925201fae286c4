/*
 * Drives the chat from the page's open command through a pre-chat form built from a served
 * deployment config, on the local chat service. It repeats the steps of ChatScreens.openChat by
 * hand because openChat waits for a conversation, and here none exists until the form is
 * submitted. The form is first submitted with an empty Email, then a malformed one, and neither
 * may create a conversation. The valid answers must then reach the service as routing attributes,
 * be stored in the core database, and give way to the chat input. The UserID value comes from the
 * session set before the chat activity is built.
 */
package com.daltenor.supersportbet

import androidx.room.util.convertUUIDToByte
import com.salesforce.android.smi.database.room.CoreDatabase
import org.robolectric.RuntimeEnvironment
import android.app.Activity
import app.data.UserAction
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import app.chat.ui2.MultiActionLambda
import org.koin.core.context.GlobalContext
import td.BannerContract
import com.supersportbet.sa.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionRegistry

/**
 * C8: with visible pre-chat fields in the deployment's configuration, a new chat first shows the
 * pre-chat form; it is checked, and its answers, with the hidden UserID, are sent
 * when the conversation is created.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPreChatTest : ChatScreens() {
    @Test
    fun thePreChatFormIsCheckedAndItsAnswersCreateTheConversation() {
        // Fields are listed in order 2, 1, 3, so the form must sort them by order, not by list
        // position. Topic's choice list marks Payouts as its default, which is why Payouts is sent
        // even though the test never picks a topic.
        chat.embeddedConfigs["YOUR_DEPLOYMENT_NAME"] = Json.parseToJsonElement(
            """{"forms":[{"formFields":[
                 {"name":"Email","order":2,"type":"Email","required":true,"maxLength":80,"labels":{"display":"Email"}},
                 {"name":"FirstName","order":1,"type":"Text","required":false,"maxLength":40,"labels":{"display":"First name"}},
                 {"name":"Topic","order":3,"type":"ChoiceList","required":true,"maxLength":0,"labels":{"display":"Topic"},"choiceListId":"topics"}],
               "hiddenFormFields":[{"name":"UserID","order":0,"type":"Text","required":false,"maxLength":40,"labels":{"display":"User"}}]}],
               "choiceListConfiguration":{"choiceList":[{"choiceListId":"topics","choiceListValues":[
                 {"order":1,"choiceListValueName":"Deposits","choiceListValueId":"d","isDefaultValue":false,"label":"Deposits"},
                 {"order":2,"choiceListValueName":"Payouts","choiceListValueId":"p","isDefaultValue":true,"label":"Payouts"}]}]},
               "fallbackMessage":{"isEnabled":false}}""",
        ).jsonObject
        val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
        val intent = await("the chat activity") { shadowOf(main).nextStartedActivity }
        // The hidden UserID provider startChat gives a signed-in user's session (ChatStartTest).
        SessionRegistry.active!!.c = MultiActionLambda("u7", 2)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // The choice list shows its values, its default picked.
        await("the pre-chat form") { screenTexts(screen).takeIf { it.containsAll(listOf(screen.getString(R.string.smi_pre_chat_title), "Deposits", "Payouts")) } }

        // The required Email is empty, then malformed: the form says so and starts nothing.
        val start = screen.getString(R.string.smi_pre_chat_submit_button)
        click(screen, start)
        await("the required message") { screenTexts(screen).takeIf { screen.getString(R.string.smi_form_message_text_input_required_message) in it } }
        // The text stops before a domain, so it passes the required check but fails the Email
        // type's check.
        type(screen, "alice@", "Email")
        await("the email message") { screenTexts(screen).takeIf { screen.getString(R.string.smi_form_message_text_invalid_email) in it } }
        click(screen, start)
        assertTrue(chat.conversations.isEmpty())

        // SetText replaces the field's whole text, so the malformed value does not remain in front
        // of the full address.
        type(screen, "alice@example.com", "Email")
        type(screen, "Alice", "First name")
        click(screen, start)
        // Conversations on the service are keyed by the session profile's identifier, the same
        // value the stored rows are matched by below.
        val conversation = await("the conversation") { chat.conversations[SessionRegistry.active!!.profile.identifier] }
        assertEquals(
            mapOf("UserID" to "u7", "Email" to "alice@example.com", "FirstName" to "Alice", "Topic" to "Payouts").mapValues { JsonPrimitive(it.value) },
            conversation.routingAttributes,
        )
        // The created conversation keeps its answered pre-chat fields in the core database.
        val db = CoreDatabase.DATABASE_SPEC.getOrCreate(RuntimeEnvironment.getApplication()) as CoreDatabase
        assertEquals(
            listOf(listOf("Email", "alice@example.com"), listOf("FirstName", "Alice"), listOf("Topic", "Payouts"), listOf("UserID", "u7")),
            await("the stored pre-chat fields") {
                // The identifier is turned into bytes because conversationId is compared as a byte
                // value. ORDER BY name fixes the row order to Email, FirstName, Topic, UserID,
                // which matches the expected list.
                rows(db, "SELECT `name`,`userInput` FROM `DatabaseDorveNoField` WHERE `conversationId` = ? ORDER BY `name`", convertUUIDToByte(SessionRegistry.active!!.profile.identifier))
                    .takeIf { it.isNotEmpty() }
            },
        )
        // Then the chat itself shows.
        await("the chat input") { descriptions(nodes(screen).first()).takeIf { screen.getString(R.string.smi_action_send) in it } }
    }
}
