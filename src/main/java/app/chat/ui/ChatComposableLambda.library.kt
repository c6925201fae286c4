// Moved unchanged from ChatComposableLambda.kt: its library bodies (kind 0, the restart lambda of ContextMenuHost's
// copy of foundation's ContextMenuScope.Content; 1, 7-9, 12, 13, 15, 17, 24, 25 and the last kind, copies of
// foundation, material3, Compose UI and runtime code reaching their private or internal members), with the imports
// only they use; the class throws for them. left-out.txt lists this file.
package app.chat.ui

import callbacks.TextCallback
import changes.CallbackList
import collection.SlotIndexList
import elements.BaseElement
import elements.Element2
import app.data.dao.BoxScopeInstance
import gesture.SettingsRequest
import lambda.DisposalTracker
import material.BoxContentScope
import material.CapabilityGroup
import material.CapabilitySettings
import app.ui.ChatShapeTokens
import material.ItemColors
import material.SelectionCallback
import material.SelectionState
import material.Selectors
import app.ui.TextField
import material.TimeColors
import material.TimeInputs
import material.TimeState
import measure.LayoutPolicy
import runtime.ObserverHolder
import tokens.TimeTokens

/**
 * Dispatches on caseIndex. Each branch casts the two captured values and the two call arguments to
 * the types it expects, so a mismatched kind fails with a ClassCastException before any work is
 * done. Every branch except 25 returns Unit; 25 returns whatever the policy's measure call
 * returns.
 */
private fun ChatComposableLambda.movedBodies(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 hands its whole body to profile.Content with the captured column scope, so it
            // opens no node or group of its own.
            val profile = capturedFirst as UserProfile
            val scope = capturedSecond as ColumnScope
            val composer = p1 as Composer
            // p2 is cast only to check that it is an Int; its value is then dropped.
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
            // The ref is written only after update returns, so if update throws, the ref keeps the
            // value from the earlier call.
            lastValue.element = value
            Unit
        }
        7 -> {
            val padding = capturedFirst as ContentPadding
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            // capturedFirst holds the padding and capturedSecond the child content; p1 and p2 are
            // the composer and the changed flags supplied on each restart.
            val changed = p2 as Int
            // Runs the body only if bit 1 of changed is set or the low two bits are not exactly 2;
            // value 2 means the inputs are known unchanged, so the whole group is skipped.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val minWidth = ChatShapeTokens.minWidth
                val minHeight = ChatShapeTokens.minHeight
                // The min-size modifier wraps the companion and padding is chained after it; this
                // chain is what materialize later turns into the node's modifier.
                val modifier = PaddingModifiers.padding(
                    SizeModifiers.defaultMinSize(ModifierCompanion.INSTANCE, minWidth, minHeight),
                    padding,
                )
                // The trailing 54 is the changed mask passed for the two static arguments ahead of
                // it.
                val policy = ColumnMeasurePolicy.measurePolicy(Arrangements.centered, Alignment.centerVertically, composer, 54)
                // The key hash, local map and materialized modifier are read before
                // startReusableNode, and the later update and applyKeyHash calls write these same
                // values into the node.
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
                // Each update call pairs a value with the setter that writes it into the current
                // node, and the calls keep the same order on every pass.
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
            // colors goes straight to SelectorRow and is not an input of the remembered callback,
            // so a change of colors alone does not rebuild the callback.
            val colors = capturedSecond as ItemColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, Selectors.contentPadding)
                // selectedIndex is read on every run, while the callback depends only on the
                // selection object, so a new index reaches SelectorRow without a new callback.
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
                // The value cast here is either the SelectionCallback just built or the one stored
                // on an earlier pass.
                Selectors.SelectorRow(modifier, selectedIndex, onSelect as Function1<*, *>, colors, composer, 6)
            } else composer.skipToGroupEnd()
            Unit
        }
        9 -> {
            val text = capturedFirst as String
            // Only text keys the remembered block; colors feeds the Text call directly on each
            // run.
            val colors = capturedSecond as ItemColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // changed is called before rememberedValue on every run, whatever it returns, so
                // the sequence of composer calls stays the same from pass to pass.
                val textChanged = composer.changed(text)
                var properties = composer.rememberedValue()
                // The semantics block is remembered per text value and is rebuilt only when the
                // text changes.
                if (textChanged || properties === ComposerSentinels.EMPTY) {
                    properties = TextCallback(text, 6)
                    composer.updateRememberedValue(properties)
                }
                val semanticsBlock = properties as Function1<*, *>
                // Only the text, the semantics modifier and the content color carry values; the
                // zeros, nulls and false fill the remaining parameters, and the trailing three
                // integers are passed as they stand.
                TextField.Text(
                    text,
                    SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock),
                    colors.contentColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136,
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        12 -> {
            // Like case 0, this branch delegates to a Content call and drops the incoming changed
            // value in favour of updateChangedFlags(1).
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
                // Box measure policy with top-start alignment and the false flag. Unlike case 7,
                // the modifier is the bare companion, so this node gets no padding, size or
                // semantics.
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
                // The caller's scope from capturedSecond goes to the content, where case 7 passed
                // the shared BoxScopeInstance.
                content.invoke(scope, composer, 6)
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        15 -> {
            // The time state is read for is24Hour, hour and minute on every run; nothing is
            // remembered in this branch.
            val time = capturedFirst as TimeState
            val colors = capturedSecond as TimeColors
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Column policy with start arrangement and top alignment; the children are emitted
                // in the order hour selector, separator, minute selector, all inside the one node.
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
                // The separator is sized from its own width and height tokens, not from the
                // selector tokens.
                TimeInputs.Separator(
                    SizeModifiers.size(modifier, TimeInputs.separatorWidth, TimeTokens.separatorHeight),
                    composer, 6,
                )
                // The minute is passed as it is, with no 12-hour mapping, and it uses the same
                // size modifier as the hour selector.
                TimeInputs.Selector(SizeModifiers.size(modifier, width, height), time.minute(), time, 1, colors, composer, 199686)
                // Only one node was started in this branch, so the selectors and the separator are
                // siblings inside it and this single end closes it.
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        17 -> {
            val text = capturedFirst as String
            val content = capturedSecond as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // As in case 9, the remembered block is keyed only on text; the content lambda is
                // not one of its inputs.
                val textChanged = composer.changed(text)
                var properties = composer.rememberedValue()
                if (textChanged || properties === ComposerSentinels.EMPTY) {
                    // The same TextCallback type is built with tag 17 here and tag 6 in case 9, so
                    // the tag decides which semantics the callback applies.
                    properties = TextCallback(text, 17)
                    composer.updateRememberedValue(properties)
                }
                val semanticsBlock = properties as Function1<*, *>
                // Here the semantics modifier belongs to the box node itself, whereas case 9
                // attaches it to the Text call.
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
                // The content is invoked with no receiver and changed value 0, so this call gives
                // it no scope and no changed bits.
                content.invoke(composer, 0)
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        24 -> {
            val elements = capturedFirst as Array<BaseElement>
            // The IntRef holds the next free index across calls. Starting from 0, three calls fill
            // slots 0, 1 and 2 and leave the ref at 3.
            val index = capturedSecond as Ref.IntRef
            // p1 is cast only to check that it is Unit.
            p1 as Unit
            val element = p2 as Element2
            // Writes into the shared array at the current index and then advances it. Each call
            // fills the next slot, and a call beyond the array length throws.
            elements[index.element++] = element
            Unit
        }
        25 -> {
            // Unlike every other branch, this one does not end in Unit: the measure result becomes
            // the value of the when.
            val policy = capturedFirst as LayoutPolicy
            val content = capturedSecond as ComposableLambda
            // The same subcompose scope is used twice, once as the receiver of the new
            // ConstraintsScope and once as the host of subcompose.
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
        else -> {
            // Every caseIndex not matched above lands here, including values past the last kind.
            val tracker = capturedFirst as DisposalTracker
            // slots is written only through recordSlot, and only for observer holders and scope
            // handles.
            val slots = capturedSecond as SlotIndexList
            // The index is used only when a slot is recorded; lifecycle callbacks ignore it.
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
            // Every path returns Unit whatever the type of p2, so a callback, a marker and an
            // unknown value all give the same result.
            Unit
        }
}
