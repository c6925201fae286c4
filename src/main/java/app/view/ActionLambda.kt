/*
 * Groups several bound, no-argument actions in one function-reference class and picks the action
 * by kind on each invoke. The bound receiver is cast to the type that kind expects
 * (NavigationEvents, ChatViewModel, DialogState, MessagingInappActivity or LazyValue), and one
 * call is made on it. A receiver of the wrong type fails with ClassCastException. Kind 13 returns
 * what evaluate gives back, kinds 0, 11 and 14 and any unlisted kind throw
 * UnsupportedOperationException, and every other kind returns Unit.
 */
package app.view

import actions.Dismiss
import actions.FormTrigger
import actions.Minimize
import actions.ShowForm
import chat.ChatViewModel
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.MessagingInappActivity
import config.RemoteConfigs
import dialogs.DialogState
import forms.FormStatus
import java.util.logging.Level
import navigation.NavigationEvents
import values.LazyValue

/**
 * The first six parameters go straight to FunctionReferenceImpl, which holds the bound receiver;
 * kind is read only by invoke.
 */
class ActionLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0, 11, 14 -> throw UnsupportedOperationException("ActionLambda kind $kind is library code (ActionLambda.library.kt)")
        1 -> {
            (receiver as NavigationEvents).goBack()
            Unit
        }
        // Kinds 2 and 5 do the same thing: they dispatch Dismiss with a null second argument.
        2 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Dismiss, null)
            Unit
        }
        // Same as kind 1.
        3 -> {
            (receiver as NavigationEvents).goBack()
            Unit
        }
        4 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Minimize, null)
            Unit
        }
        5 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Dismiss, null)
            Unit
        }
        6 -> {
            (receiver as ChatViewModel).pendingInput.set(null)
            Unit
        }
        7 -> {
            val viewModel = receiver as ChatViewModel
            // The cast to Result throws if the configuration value is not a Result; otherwise data
            // is null when no RemoteConfiguration is present.
            val data = (viewModel.configRepository.configuration.getValue() as Result<*>).data as RemoteConfiguration?
            val hiddenOnly: Boolean? = if (data != null) RemoteConfigs.isOnlyHiddenDorveNoEnabled(data) else null
            viewModel.logger.log(Level.INFO, "onMidSessionStart - isOnlyHiddenDorveNoEnabled: $hiddenOnly")
            // Only an explicit false shows the session-start form. For example, with no
            // configuration data hiddenOnly is null, so the status becomes Submitted and no form
            // is dispatched.
            if (hiddenOnly == false) {
                val navigation = viewModel.navigation
                val events = navigation.events
                events.dispatch(ShowForm(FormTrigger.SessionStart), null)
            } else {
                viewModel.updateStatus(FormStatus.Submitted)
            }
            Unit
        }
        8 -> {
            (receiver as DialogState).visible.update(true)
            Unit
        }
        9 -> {
            (receiver as DialogState).visible.update(false)
            Unit
        }
        // Same as kind 9: hides the dialog.
        10 -> {
            (receiver as DialogState).visible.update(false)
            Unit
        }
        12 -> {
            (receiver as MessagingInappActivity).finish()
            Unit
        }
        // This is the only branch that returns a value other than Unit.
        13 -> {
            (receiver as LazyValue).evaluate()
        }
        else -> throw UnsupportedOperationException("ActionLambda kind $kind is library code (ActionLambda.library.kt)")
    }
}

