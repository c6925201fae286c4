/*
 * Opens the in-app messaging screen. startChat builds a core configuration, creates a core client
 * from the current activity and stores it in coreClient. It then resolves a conversation
 * identifier, refreshes the session registry with a user profile and, if an SMS number is given,
 * attaches an action to the session. Finally it starts MessagingInappActivity with custom
 * transitions. coreClient is shared state that FindOpenConversation reads, so it must be assigned
 * before findOpenConversationId runs. Any exception is logged and rethrown.
 */
package chat

import app.chat.ui2.MultiActionLambda
import android.app.Activity
import android.content.Intent
import android.os.Build
import app.ParticipantMapper
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.supersportbet.sa.R
import core.CoreClient
import core.CoreClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.net.URL
import java.util.UUID
import session.SessionRegistry
import session.UserProfile
import store.SessionStore
import support.ChatEntry

class SalesforceChatManager : ChatEntry {
    /**
     * Stays null until startChat creates it, so calling findOpenConversationId earlier fails with
     * "CoreClient not initialized".
     */
    var coreClient: CoreClient? = null

    /**
     * Runs the lookup on the IO dispatcher rather than the caller's context.
     */
    override suspend fun findOpenConversationId(): UUID = withContext(Dispatchers.IO) {
        FindOpenConversation(this@SalesforceChatManager)()
    }

    override suspend fun startChat(smsNumber: String?) {
        try {
            val activity = ParticipantMapper.activity
                ?: throw IllegalStateException("Activity not available").also {
                    Logger.e("SalesforceChatManager: Activity not available")
                }
            val coreConfig = CoreConfiguration(
                URL("https://messaging.example"),
                "YOUR_ORG_ID",
                "YOUR_DEPLOYMENT_NAME"
            )
            // A new client replaces the previous one on every startChat call.
            coreClient = CoreClientProvider.create(activity, coreConfig)
            val identifier = findOpenConversationId()
            val userProfile = UserProfile(coreConfig = coreConfig, identifier = identifier)

            // Use the thread-safe refreshIfNeeded method
            val activeSession = SessionRegistry.refreshIfNeeded(userProfile)

            // The cast throws ClassCastException if the registry returns something other than a
            // SessionStore, and the catch below rethrows it.
            if (smsNumber != null) {
                (activeSession as SessionStore).c = MultiActionLambda(smsNumber, 2)
            }

            activity.startActivity(Intent(activity, MessagingInappActivity::class.java))
            // On API 34 and above, open and close transitions are set separately with the same
            // animations. Older versions use the single deprecated call.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade
                )
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade
                )
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.smi_enter_anim, R.anim.smi_exit_static_fade)
            }
        } catch (e: Exception) {
            Logger.e("SalesforceChatManager: Error starting chat - ${e.message}")
            // The exception is rethrown after logging so the caller still sees the failure.
            throw e
        }
    }


}
