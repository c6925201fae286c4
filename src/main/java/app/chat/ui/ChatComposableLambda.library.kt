// Moved unchanged from ChatComposableLambda.kt: its bodies other than the login screen's restart
// blocks (19 to 23) and the generic content calls (10, 14, 26), with the imports only they use. They
// call names that have no class in the tree and no library join (see left-out.txt), or library
// internals; nothing in the compiled code builds these kinds. left-out.txt lists this file.
package app.chat.ui

import callbacks.TextCallback
import cards.CardLayouts
import changes.CallbackList
import collection.SlotIndexList
import content.SessionWatcher
import elements.BaseElement
import elements.Element2
import extensions.MapConversions
import app.data.dao.BoxScopeInstance
import gesture.SettingsRequest
import images.MediaRequest
import lambda.DisposalTracker
import lists.SelectionList
import material.BoxContentScope
import material.CapabilityGroup
import material.CapabilitySettings
import app.ui.ChatShapeTokens
import material.ItemColors
import material.SelectionCallback
import material.SelectionState
import material.Selectors
import app.core2.SharedState
import app.ui.TextField
import material.TimeColors
import material.TimeInputs
import material.TimeState
import measure.LayoutPolicy
import messaging.ChatViewModel
import options.UploadState
import painting.ImagePainter
import panels.PhoneOfflineChatViewModel
import profile.ProfileHeader
import runtime.ObserverHolder
import screens.SettingsRepository
import app.participant.MisaDexScreen
import state.Response2
import tasks.SendTask
import textinput.InputState
import tokens.TimeTokens

private fun ChatComposableLambda.movedBodies(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val profile = capturedFirst as UserProfile
            val scope = capturedSecond as ColumnScope
            val composer = p1 as Composer
            p2 as Int
            // The caller's changed flags are not forwarded: the body always passes
            // updateChangedFlags(1), so the callee sees only the force bit and recomposes in full.
            profile.Content(scope, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        1 -> {
            val request = capturedFirst as SettingsRequest
            val lastValue = capturedSecond as Ref.FloatRef
            val value = p1 as Float
            request.update(value, p2 as Float)
            lastValue.element = value
            Unit
        }
        2 -> {
            val items = capturedFirst as List<*>
            val selected = capturedSecond as Collection<*>
            val composer = p1 as Composer
            p2 as Int
            SelectionList.Content(items, selected, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        3 -> {
            val painter = capturedFirst as ImagePainter
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            p2 as Int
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
        5 -> {
            val formatString = capturedFirst as String
            val formatType = capturedSecond as MessageFormat.FormatType
            val p = p1 as OptionItem
            val formatCode = p2 as Int
            val id = p.optionId
            val opt = p as? OptionItem.TypedOptionItem.TitleOptionItem
            val title = opt?.titleItem?.title
                ?: (p as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
            val hint: String? = opt?.optionValue?.title ?: title
            val tags = (p as? OptionItem.TypedOptionItem.ExperienceTypeOptionItem)
                ?.value
                ?.let { MapConversions.toPairs(it) }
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
        7 -> {
            val padding = capturedFirst as ContentPadding
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            // Runs the body only if bit 1 of changed is set or the low two bits are not exactly 2;
            // value 2 means the inputs are known unchanged, so the whole group is skipped.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val minWidth = ChatShapeTokens.minWidth
                val minHeight = ChatShapeTokens.minHeight
                val modifier = PaddingModifiers.padding(
                    SizeModifiers.defaultMinSize(ModifierCompanion.INSTANCE, minWidth, minHeight),
                    padding,
                )
                // The trailing 54 is the changed mask passed for the two static arguments ahead of
                // it.
                val policy = ColumnMeasurePolicy.measurePolicy(Arrangements.centered, Alignment.centerVertically, composer, 54)
                val keyHash = ComposeRuntimeKt.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val merged = ModifierChainKt.materialize(composer, modifier)
                val factory = ComposeUiNodeSetters.CONSTRUCTOR
                // The node steps run in a fixed order: start the reusable node, create or reuse
                // it, set the measure policy, locals, key hash and modifier, emit the children,
                // then end. Moving a step breaks the slot table's pairing of start and end.
                composer.startReusableNode()
                // A new node is created only while inserting; during recomposition the node
                // already in the slot table is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntimeKt.update(composer, policy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                ComposeRuntimeKt.update(composer, localMap, ComposeUiNodeSetters.SET_LOCALS)
                val setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH
                // The key hash is written on first insertion, or when the remembered value differs
                // from the current one, so an unchanged node is not rewritten on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntimeKt.update(composer, merged, ComposeUiNodeSetters.SET_MODIFIER)
                // Children receive the shared box scope instance rather than a per-call scope,
                // with changed flag 6.
                content.invoke(BoxScopeInstance.INSTANCE, composer, 6)
                // Must pair with startReusableNode above; skipping it on any path leaves the group
                // open.
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        8 -> {
            val selection = capturedFirst as SelectionState
            val colors = capturedSecond as ItemColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, Selectors.contentPadding)
                val selectedIndex = selection.selectedIndex()
                val selectionChanged = composer.changed(selection)
                // The callback is rebuilt only when the selection object changed or nothing was
                // remembered yet. Otherwise the earlier instance is reused, so SelectorRow sees a
                // stable lambda and can skip.
                var onSelect = composer.rememberedValue()
                if (selectionChanged || onSelect === ComposerSentinels.EMPTY) {
                    onSelect = SelectionCallback(selection, 1)
                    composer.updateRememberedValue(onSelect)
                }
                Selectors.SelectorRow(modifier, selectedIndex, onSelect as Function1<*, *>, colors, composer, 6)
            } else composer.skipToGroupEnd()
            Unit
        }
        9 -> {
            val text = capturedFirst as String
            val colors = capturedSecond as ItemColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val textChanged = composer.changed(text)
                var properties = composer.rememberedValue()
                // The semantics block is remembered per text value and is rebuilt only when the
                // text changes.
                if (textChanged || properties === ComposerSentinels.EMPTY) {
                    properties = TextCallback(text, 6)
                    composer.updateRememberedValue(properties)
                }
                val semanticsBlock = properties as Function1<*, *>
                TextField.Text(
                    text,
                    SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock),
                    colors.contentColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136,
                )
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
        12 -> {
            val settings = capturedFirst as CapabilitySettings
            val group = capturedSecond as CapabilityGroup
            val composer = p1 as Composer
            p2 as Int
            settings.Content(group, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        13 -> {
            val content = capturedFirst as ComposableLambda
            val scope = capturedSecond as BoxContentScope
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val policy = ComposeBox.measurePolicy(Alignment.topStart, false)
                val keyHash = ComposeRuntimeKt.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val merged = ModifierChainKt.materialize(composer, ModifierCompanion.INSTANCE)
                val factory = ComposeUiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntimeKt.update(composer, policy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                ComposeRuntimeKt.update(composer, localMap, ComposeUiNodeSetters.SET_LOCALS)
                val setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntimeKt.update(composer, merged, ComposeUiNodeSetters.SET_MODIFIER)
                content.invoke(scope, composer, 6)
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        15 -> {
            val time = capturedFirst as TimeState
            val colors = capturedSecond as TimeColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val policy = ColumnMeasurePolicy.measurePolicy(Arrangements.start, Alignment.top, composer, 0)
                val keyHash = ComposeRuntimeKt.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val modifier = ModifierCompanion.INSTANCE
                val merged = ModifierChainKt.materialize(composer, modifier)
                val factory = ComposeUiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntimeKt.update(composer, policy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                ComposeRuntimeKt.update(composer, localMap, ComposeUiNodeSetters.SET_LOCALS)
                val setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntimeKt.update(composer, merged, ComposeUiNodeSetters.SET_MODIFIER)
                val width = TimeTokens.selectorWidth
                val height = TimeTokens.selectorHeight
                // Hour shown: the 24-hour value, or 1..12 in 12-hour mode
                val hour = if (time.is24Hour()) {
                    time.hour() % 24
                } else if (time.hour() % 12 == 0) {
                    12
                } else if (TimeInputs.isAfternoon(time)) {
                    time.hour() - 12
                } else {
                    time.hour()
                }
                // The fourth argument tells the selectors apart: 0 for the hour selector and 1 for
                // the minute selector. Both share the same TimeState.
                TimeInputs.Selector(SizeModifiers.size(modifier, width, height), hour, time, 0, colors, composer, 199686)
                TimeInputs.Separator(
                    SizeModifiers.size(modifier, TimeInputs.separatorWidth, TimeTokens.separatorHeight),
                    composer, 6,
                )
                TimeInputs.Selector(SizeModifiers.size(modifier, width, height), time.minute(), time, 1, colors, composer, 199686)
                composer.end(true)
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
        17 -> {
            val text = capturedFirst as String
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val textChanged = composer.changed(text)
                var properties = composer.rememberedValue()
                if (textChanged || properties === ComposerSentinels.EMPTY) {
                    // The same TextCallback type is built with tag 17 here and tag 6 in case 9, so
                    // the tag decides which semantics the callback applies.
                    properties = TextCallback(text, 17)
                    composer.updateRememberedValue(properties)
                }
                val semanticsBlock = properties as Function1<*, *>
                val modifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock)
                val policy = ComposeBox.measurePolicy(Alignment.topStart, false)
                val keyHash = ComposeRuntimeKt.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val merged = ModifierChainKt.materialize(composer, modifier)
                val factory = ComposeUiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntimeKt.update(composer, policy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                ComposeRuntimeKt.update(composer, localMap, ComposeUiNodeSetters.SET_LOCALS)
                val setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntimeKt.update(composer, merged, ComposeUiNodeSetters.SET_MODIFIER)
                content.invoke(composer, 0)
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        18 -> {
            val content = capturedFirst as Function3<Any?, Any?, Any?, Any?>
            val input = capturedSecond as InputState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                content.invoke(input, composer, 6)
            } else composer.skipToGroupEnd()
            Unit
        }
        24 -> {
            val elements = capturedFirst as Array<BaseElement>
            val index = capturedSecond as Ref.IntRef
            p1 as Unit
            val element = p2 as Element2
            // Writes into the shared array at the current index and then advances it. Each call
            // fills the next slot, and a call beyond the array length throws.
            elements[index.element++] = element
            Unit
        }
        25 -> {
            val policy = capturedFirst as LayoutPolicy
            val content = capturedSecond as ComposableLambda
            val scope = p1 as SubcomposeScope
            val constraints = p2 as LayoutConstraints
            // constraints.value is the packed constraints value, handed unchanged both to the
            // scope and to the measure call.
            val constraintsScope = ConstraintsScope(scope, constraints.value)
            // Builds the case 26 body around the user content so the subcomposed slot gets the
            // constraints scope as its receiver.
            val slot = ChatComposableLambda(26, content, constraintsScope)
            // The key passed here has to stay the same between calls, or subcompose treats the
            // slot as new content and drops its state.
            val block = ComposableLambda(slot, true, -431986394)
            // Subcomposition is keyed by Unit, so this layout only ever has one slot, and it is
            // recomposed on every measure pass.
            policy.measure(scope, scope.subcompose(Unit, block), constraints.value)
        }
        27 -> {
            val watcher = capturedFirst as SessionWatcher
            val modifier = capturedSecond as Modifier2
            val composer = p1 as Composer
            p2 as Int
            SettingsRepository.Section(watcher, modifier, composer, ComposeRuntimeKt.updateChangedFlags(1))
            Unit
        }
        28 -> {
            val vm = capturedFirst as ChatViewModel
            val context = capturedSecond as Context
            var text: String? = p1 as String
            val attachments = p2 as List<*>
            val log = vm.logger
            // With exactly one attachment, the text goes out together with that attachment in one
            // launch. Otherwise the text is sent on its own first, and text is set to null so the
            // attachment launch does not send it a second time.
            if (attachments.size != 1) {
                // The final 3 marks the context and start arguments, passed as null, as defaults.
                Launchers.launch(vm.viewModelScope, null, null, SendTask(text, vm, null, 27), 3)
                // Logs the message text at INFO level, so the text itself ends up in the log.
                log.log(Level.INFO, "Send Message: " + text)
                text = null
            }
            // This launch always runs, even when the attachment list is empty, and it receives the
            // text only in the single-attachment case.
            Launchers.launch(vm.viewModelScope, null, null, m0_2(vm, context, attachments, text, null, 12), 3)
            log.log(Level.INFO, "Send Attachments: $attachments")
            Unit
        }
        else -> {
            val tracker = capturedFirst as DisposalTracker
            val slots = capturedSecond as SlotIndexList
            val index = p1 as Int
            // Lifecycle callbacks are collected for later dispatch instead of being released here.
            // Slot markers are ignored.
            if (p2 is NodeLifecycleCallback) {
                (tracker.callbacks as CallbackList).add(p2)
            } else if (p2 !is SlotMarker) {
                // Observer holders and scope handles both get their slot index recorded before
                // they are detached, so the recorded position matches the slot that was in use.
                if (p2 is ObserverHolder) {
                    ComposeRuntimeKt.recordSlot(slots, index, p2)
                    tracker.forget(p2)
                } else if (p2 is ScopeHandle) {
                    ComposeRuntimeKt.recordSlot(slots, index, p2)
                    // Releases the scope handle right after its slot is recorded. A value of any
                    // other type falls through and is left untouched.
                    p2.release()
                }
            }
            Unit
        }
}
