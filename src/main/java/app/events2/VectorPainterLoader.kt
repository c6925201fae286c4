/*
 * Builds the pre-chat form screen out of direct composer calls. dorveNoScreen gets a
 * DorveNoViewModel from the current ViewModelStoreOwner, collects its viewMode, visibleFields and
 * submitEnabled flows, and passes them to dorveNoContent. dorveNoContent draws a ChatScaffold
 * holding the form body. getDisplayLabel and getAccessibilityLabel build a field's text, marking
 * required PreChatFields, and getInputType maps a field type to an integer code. Each method that
 * takes a Composer opens and ends its groups in matched pairs. Both screen methods pack each
 * parameter's change state into a bit mask so that calls with unchanged arguments can be skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.events2

import actions.SubmitAction
import android.support.v4.media.session.StateCollectors
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import appevents.SharedHelpers
import client.ChatClient
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.supersportbet.sa.R
import composables.ComposableLambdas
import factories.Factories
import app.nav.DorveNoMode
import icons.ChatIcons
import owners.ViewModelOwners
import painter.Painter
import prechatui.DorveNoViewModel
import prechatui.DorveNoViewModelFactory
import prechatui.SharedViewModel
import prechatui.ViewMode
import app.state2.Composer
import runtime.Sentinels
import scaffold.ChatScaffold
import screens.PreChatBodyBlock
import screens.PreChatContentRestart
import screens.PreChatScreenRestart
import uihelpers.UiHelpers
import viewmodel.CreationExtras
import runtime.changedBoolean
import runtime.changedInt
import runtime.end
import runtime.shouldExecute
import runtime.updateBlock

class VectorPainterLoader {

    companion object {

        /**
         * Returns the spoken label for a field. A required PreChatField gets
         * smi_pre_chat_required_accessibility formatted with its display label. Any other field
         * falls back to getDisplayLabel.
         */
        @JvmStatic
        fun getAccessibilityLabel(formField: FormField, composer: Composer, i: Int): String {
            var label: String? = null
            val dorveNoField = if (formField is PreChatField) formField else null
            // The inner if reduces the field to null unless it is a required PreChatField, so this
            // branch covers non-PreChatFields and optional fields alike.
            if ((if (dorveNoField == null || !dorveNoField.required) null else dorveNoField) == null) {
                // The two branches use different group keys so the composer can tell which one ran
                // last time and replace that group when the field's required state changes.
                composer.startReplaceGroup(-1497043872)
            } else {
                composer.startReplaceGroup(-1497043871)
                label = SharedHelpers.formattedStringResource(
                    R.string.smi_pre_chat_required_accessibility,
                    arrayOf<Any?>((formField as PreChatField).labels.display),
                    composer
                )
            }
            // This single end closes whichever of the two groups was opened above.
            composer.end(false)
            // label is null here exactly when the accessibility string was not built; the fallback
            // runs inside its own group so its composer calls stay apart from the other path.
            if (label == null) {
                composer.startReplaceGroup(-1295214611)
                val displayLabel = getDisplayLabel(formField, composer)
                composer.end(false)
                return displayLabel
            }
            // An empty group is still recorded on this path, so both outcomes leave one group at
            // this point.
            composer.startReplaceGroup(-1295219230)
            composer.end(false)
            return label
        }

        /**
         * Returns the visible label. A required PreChatField gets its display label formatted into
         * smi_pre_chat_required, and an optional one gets the display label as is. A
         * TermsAndConditions field gets the smi_terms_and_conditions_accept text, and any other
         * FormField gets an empty string.
         */
        @JvmStatic
        fun getDisplayLabel(formField: FormField, composer: Composer): String {
            if (formField is PreChatField) {
                // The outer group wraps the inner required or optional group, and both must be
                // ended before returning, which is why the result is held in a local.
                composer.startReplaceGroup(363527704)
                val result: String
                if (formField.required) {
                    composer.startReplaceGroup(363552690)
                    result = SharedHelpers.formattedStringResource(
                        R.string.smi_pre_chat_required,
                        arrayOf<Any?>(formField.labels.display),
                        composer
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(363650402)
                    composer.end(false)
                    result = formField.labels.display
                }
                composer.end(false)
                return result
            }
            if (formField is TermsAndConditions) {
                composer.startReplaceGroup(2089943562)
                val result = SharedHelpers.stringResource(R.string.smi_terms_and_conditions_accept, composer)
                composer.end(false)
                return result
            }
            // The empty-string case still opens and closes a group with its own key, keeping the
            // three outcomes distinct to the composer.
            composer.startReplaceGroup(363811724)
            composer.end(false)
            return ""
        }

        /**
         * Maps a PreChatField's type to an integer code: Text, Email, Number and Phone have their
         * own codes, and any other type falls to 2.
         */
        @JvmStatic
        fun getInputType(formField: PreChatField): Int {
            return when (formField.type) {
                PreChatFieldType.Text -> 1
                PreChatFieldType.Email -> 6
                PreChatFieldType.Number -> 3
                PreChatFieldType.Phone -> 4
                else -> {
                    2
                }
            }
        }

        /**
         * Creates or reuses the DorveNoViewModel for the current owner, reads its three state
         * flows and forwards them to dorveNoContent. It skips its body when no argument changed,
         * and registers itself to be re-run with the same arguments.
         */
        @JvmStatic
        fun dorveNoScreen(
            client: ChatClient,
            navigateBack: () -> Unit,
            navigateToChatFeed: () -> Unit,
            mode: DorveNoMode,
            sharedViewModel: SharedViewModel,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2074779452)
            // Each parameter owns a three-bit field in dirty. The lower value (2, 16, 128, 1024,
            // 8192) means unchanged and the doubled value means changed, ORed onto whatever the
            // caller passed in changed.
            val dirty = changed or (if (composer.changedInstance(client)) 4 else 2) or
                (if (composer.changedInstance(navigateBack)) 32 else 16) or
                (if (composer.changedInstance(navigateToChatFeed)) 256 else 128) or
                (if (composer.changedInt(mode.ordinal)) 2048 else 1024) or
                (if (composer.changed(sharedViewModel)) 16384 else 8192)
            // Masking with 0x2493 keeps bit 0 and each field's unchanged bit. With all five
            // unchanged that is 2+16+128+1024+8192 = 9362, so the body may be skipped. A changed
            // client turns 2 into 4, the masked value becomes 9360 and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Only SubmissionReceipt mode sets this flag for the factory; every other mode
                // passes false.
                val isSubmissionReceipt = mode == DorveNoMode.SubmissionReceipt
                val factory = DorveNoViewModelFactory(sharedViewModel, mode, client, isSubmissionReceipt, navigateToChatFeed)
                // With no owner in the composition there is no store to hold the view model, so
                // the call throws IllegalStateException.
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that supply default creation extras pass them on to the factory; others
                // get CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
                val viewModel = Factories.viewModel(DorveNoViewModel::class, owner, factory, extras, composer) as DorveNoViewModel
                val viewModeState = StateCollectors.collectAsState(viewModel.viewMode, composer)
                val visibleFieldsState = StateCollectors.collectAsState(viewModel.visibleFields, composer)
                val submitEnabledState = StateCollectors.collectAsState(viewModel.submitEnabled, composer)
                // The collected values are read once per composition and passed down as plain
                // values. Only navigateBack's change state is forwarded, so dorveNoContent
                // compares the other arguments itself.
                val viewMode = viewModeState.value as ViewMode
                val visibleFields = visibleFieldsState.value as List<*>
                val submitEnabled = submitEnabledState.value as Boolean
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSubmit = composer.rememberedValue()
                // The submit action is rebuilt only for a new view model instance, so
                // dorveNoContent otherwise receives the same lambda.
                if (viewModelChanged || onSubmit === Sentinels.EMPTY) {
                    onSubmit = SubmitAction(viewModel, 15)
                    composer.updateRememberedValue(onSubmit)
                }
                // (dirty shl 6) and 0x1c00 moves navigateBack's field into the fourth parameter
                // field of dorveNoContent, where navigateBack sits.
                @Suppress("UNCHECKED_CAST")
                dorveNoContent(viewMode, visibleFields, submitEnabled, navigateBack, onSubmit as () -> Unit, composer, (dirty shl 6) and 0x1c00)
            } else {
                // Skipping leaves the previously emitted UI of this group in place.
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own. The restart block
            // re-invokes the screen with the original arguments and the caller's changed mask, not
            // the computed dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PreChatScreenRestart(client, navigateBack, navigateToChatFeed, mode, sharedViewModel, changed, 8)
            }
        }

        /**
         * Draws a ChatScaffold whose navigation icon is a back icon, or a close icon in
         * ConversationStart mode. The scaffold body is a remembered PreChatBodyBlock holding the
         * fields, submit state, mode and submit action.
         */
        @JvmStatic
        fun dorveNoContent(
            viewMode: ViewMode,
            visibleFields: List<*>,
            submitEnabled: Boolean,
            navigateBack: () -> Unit,
            onSubmitForm: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1705530660)
            var dirty: Int
            // A field's bits are compared only when the caller left them zero. Non-zero bits mean
            // the caller already decided whether that argument changed, as dorveNoScreen does for
            // navigateBack.
            if ((changed and 6) == 0) {
                // ViewMode is compared by ordinal, so equal enum values count as unchanged.
                dirty = (if (composer.changedInt(viewMode.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(visibleFields)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(submitEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmitForm)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val icon: Painter
                // Each icon branch has its own replace group, so switching modes swaps the icon's
                // group instead of reusing the old group's slots.
                if (viewMode != ViewMode.ConversationStart) {
                    composer.startReplaceGroup(-415508)
                    UiHelpers.iconSet(composer)
                    icon = ChatIcons.backIcon(composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-351927)
                    UiHelpers.iconSet(composer)
                    icon = ChatIcons.closeIcon(composer)
                    composer.end(false)
                }
                // (dirty shr 6) and 0x70 moves navigateBack's field from bits 10 to 12 down to
                // bits 4 to 6, so for example 2048 becomes 32. The body lambda is remembered under
                // a fixed key so the scaffold receives a stable wrapper.
                ChatScaffold.show(
                    navigateBack,
                    icon,
                    null,
                    UiHelpers.colorSet(composer).background.color,
                    ComposableLambdas.rememberLambda(-1239458261, PreChatBodyBlock(visibleFields, submitEnabled, viewMode, onSubmitForm), composer),
                    composer,
                    ((dirty shr 6) and 0x70) or 0x30000,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            // As in dorveNoScreen, the restart block replays this call with the incoming changed
            // mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PreChatContentRestart(viewMode, visibleFields, submitEnabled, navigateBack, onSubmitForm, changed)
            }
        }

    }

}
