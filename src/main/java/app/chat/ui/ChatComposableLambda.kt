/*
 * Turns one class into a two-argument function whose body is chosen by caseIndex, so many small
 * lambdas can share a single type that holds two captured values. Each case casts capturedFirst,
 * capturedSecond and the two call arguments to the types it expects. Most cases treat p1 as a
 * Composer and p2 as an Int of change flags, then forward to one composable. Case 5 instead maps
 * an OptionItem to an UploadState, and case 28 starts coroutines that send a chat message. A value
 * of the wrong type makes its cast throw ClassCastException, and an index with no case throws
 * UnsupportedOperationException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui

import android.content.Context
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import app.auth.AuthComponents
import app.auth.ErrorInfo
import auth.Content
import auth.LoginForm
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import coroutines.Launchers
import app.login.LoginViewModel
import foundation.Arrangements
import app.data.dao.ColumnMeasurePolicy
import app.data.dao.ComposeBox
import foundation.ConstraintsScope
import foundation.ContentPadding
import foundation.PaddingModifiers
import app.data.dao.SizeModifiers
import helpers.ComposeNodeHelpers
import lambda.ComposableLambda
import material.IconButton
import measure.SubcomposeScope
import node.ComposeUiNodeSetters
import runtime.ComposeRuntimeKt
import runtime.Composer
import runtime.ComposerSentinels
import runtime.NodeLifecycleCallback
import runtime.ScopeHandle
import runtime.SlotMarker
import semantics.SemanticsModifiers
import ui.Alignment
import ui.Modifier2
import ui.ModifierChainKt
import ui.ModifierCompanion
import units.LayoutConstraints
import vector.VectorImage
import cards.CardLayouts
import content.SessionWatcher
import extensions.MapConversions
import images.MediaRequest
import lists.SelectionList
import app.core2.SharedState
import messaging.ChatViewModel
import options.UploadState
import painting.ImagePainter
import panels.PhoneOfflineChatViewModel
import profile.ProfileHeader
import screens.SettingsRepository
import app.participant.MisaDexScreen
import state.Response2
import tasks.SendTask
import textinput.InputState
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import ui.topStart
import ui.centerVertically
import ui.top
import app.participant.Content
import images.Content

// Each case index is a separate lambda body sharing this class.
class ChatComposableLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Reorders its arguments to match the primary constructor, moving caseIndex first; the Int
     * third parameter is stored in no field.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, unusedFlags: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)

    /**
     * The result is Unit for the composable cases and an UploadState for case 5. caseIndex is
     * fixed at construction, so every call on one instance runs the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        2 -> {
            val items = capturedFirst as List<*>
            val selected = capturedSecond as Collection<*>
            val composer = p1 as Composer
            // The cast only checks that p2 is an Int; its value is not passed on, because the
            // callee receives ComposeRuntimeKt.updateChangedFlags(1) instead. The same holds for
            // every case below that ends with that call.
            p2 as Int
            SelectionList.Content(items, selected, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        3 -> {
            val painter = capturedFirst as ImagePainter
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            p2 as Int
            // The captured ComposableLambda goes to the card as its content, unchanged.
            CardLayouts.Card(painter, content, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        4 -> {
            val screen = capturedFirst as MisaDexScreen
            val watcher = capturedSecond as SessionWatcher
            val composer = p1 as Composer
            p2 as Int
            screen.Content(watcher, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        // Unlike the other cases, p1 here is the OptionItem being mapped and p2 is a format code.
        // The result is an UploadState value rather than a call into the composer.
        5 -> {
            val formatString = capturedFirst as String
            val formatType = capturedSecond as MessageFormat.FormatType
            val p = p1 as OptionItem
            val formatCode = p2 as Int
            val id = p.optionId
            // A title comes from a TitleOptionItem's titleItem first. Only when that is null, or
            // the item is of another type, does it come from a ParticipantClientMenuOptionItem's
            // title. For any other subtype title stays null.
            val opt = p as? OptionItem.TypedOptionItem.TitleOptionItem
            val title = opt?.titleItem?.title
                ?: (p as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
            // For a TitleOptionItem the hint prefers optionValue.title over title. For other
            // subtypes opt is null, so the hint equals title.
            val hint: String? = opt?.optionValue?.title ?: title
            // Tags are filled only for an ExperienceTypeOptionItem with a non-null value, which is
            // converted to pairs. For every other item they are null.
            val tags = (p as? OptionItem.TypedOptionItem.ExperienceTypeOptionItem)
                ?.value
                ?.let { MapConversions.toPairs(it) }
            // The argument order differs from the capture order: formatString is passed last,
            // after hint and tags.
            UploadState(id, title, formatType, formatCode, hint, tags, formatString)
        }
        6 -> {
            val header = capturedFirst as ProfileHeader
            val response = capturedSecond as Response2
            val composer = p1 as Composer
            p2 as Int
            SettingsRepository.Screen(header, response, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        10 -> {
            val image = capturedFirst as VectorImage
            val description = capturedSecond as String
            val composer = p1 as Composer
            val changed = p2 as Int
            // Given changed = 2, the arguments become (0, false); given changed = 3, they become
            // (1, true). When shouldExecute returns false, the group is skipped and the icon is
            // not emitted again.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The trailing 0 and 12 are flags for IconButton.Icon and are passed through as
                // they are. The null and 0L fill its next two parameters.
                IconButton.Icon(image, description, null, 0L, composer, 0, 12)
            } else composer.skipToGroupEnd()
            Unit
        }
        11 -> {
            val shared = capturedFirst as SharedState
            val request = capturedSecond as MediaRequest
            val composer = p1 as Composer
            p2 as Int
            shared.Content(request, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        14 -> {
            val content = capturedFirst as ComposableLambda
            val items = capturedSecond as ArrayList<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The captured items list is handed to the content lambda along with the same
                // composer. This case uses the same skip test as case 10.
                content.invoke(items, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        16 -> {
            val panel = capturedFirst as PhoneOfflineChatViewModel
            val watcher = capturedSecond as SessionWatcher
            val composer = p1 as Composer
            p2 as Int
            panel.Content(watcher, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        18 -> {
            val content = capturedFirst as Function3<Any?, Any?, Any?, Any?>
            val input = capturedSecond as InputState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // This passes 6 as the flags argument where cases 14 and 26 pass 0, and uses
                // Function3 rather than ComposableLambda.
                content.invoke(input, composer, 6)
            } else composer.skipToGroupEnd()
            Unit
        }
        19 -> {
            val form = capturedFirst as LoginForm
            val viewModel = capturedSecond as LoginViewModel
            val composer = p1 as Composer
            p2 as Int
            form.Content(viewModel, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        20 -> {
            val modifier = capturedFirst as Modifier2
            val onClick = capturedSecond as Function0<*>
            val composer = p1 as Composer
            p2 as Int
            AuthComponents.ActionButton(modifier, onClick, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        21 -> {
            val viewModel = capturedFirst as LoginViewModel
            val modifier = capturedSecond as Modifier2
            val composer = p1 as Composer
            p2 as Int
            AuthComponents.LoginContent(viewModel, modifier, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        22 -> {
            val modifier = capturedFirst as Modifier2
            val error = capturedSecond as ErrorInfo
            val composer = p1 as Composer
            p2 as Int
            AuthComponents.ErrorContent(modifier, error, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        23 -> {
            val value = capturedFirst as String
            val onValueChange = capturedSecond as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            AuthComponents.InputField(value, onValueChange, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        26 -> {
            val content = capturedFirst as ComposableLambda
            val constraintsScope = capturedSecond as ConstraintsScope
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The content runs inside the captured ConstraintsScope only when shouldExecute
                // allows it. Otherwise it skips to the group end, as in case 10.
                content.invoke(constraintsScope, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        27 -> {
            val watcher = capturedFirst as SessionWatcher
            val modifier = capturedSecond as Modifier2
            val composer = p1 as Composer
            p2 as Int
            // The captured watcher and modifier are passed straight to SettingsRepository.Section.
            SettingsRepository.Section(watcher, modifier, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        28 -> {
            val vm = capturedFirst as ChatViewModel
            val context = capturedSecond as Context
            // The cast requires a non-null String, so a null p1 throws here. The variable is a var
            // because the branch below may clear it.
            var text: String? = p1 as String
            val attachments = p2 as List<*>
            val log = vm.logger
            // With exactly one attachment, the text travels with that attachment. With 0 or 2 or
            // more, the text goes in its own SendTask first.
            if (attachments.size != 1) {
                Launchers.launch(vm.viewModelScope, null, null, SendTask(text, vm, null, 27), 3)
                log.log(Level.INFO, "Send Message: " + text)
                // Clearing text stops the attachment task from sending the same message a second
                // time. Given 3 attachments and "hi", SendTask gets "hi" and m0_2 gets null.
                text = null
            }
            // This runs in every case, even with an empty list. Both launches use
            // vm.viewModelScope, so the work is tied to that view model's scope.
            Launchers.launch(vm.viewModelScope, null, null, m0_2(vm, context, attachments, text, null, 12), 3)
            // Attachments are logged at INFO after the launch is started, which may be before the
            // send has finished.
            log.log(Level.INFO, "Send Attachments: $attachments")
            Unit
        }
        // the other kinds are in ChatComposableLambda.library.kt (left-out.txt says why)
        else -> throw UnsupportedOperationException("ChatComposableLambda kind $caseIndex")
    }
}
