/*
 * Packs many small function values into one class: each instance holds three captured values and
 * an integer kind, and invoke picks a branch by kind, casting the captures and its two arguments
 * to the types that branch expects. Most branches treat the first argument as the composer and the
 * second as a changed-flags Int, then forward to one composable, such as a nav host, image,
 * surface, list, carousel or banner. Several branches instead emit a column, row or box layout
 * node inline, then run child content inside it. Kind 3 launches an animation job, and kind 15
 * builds and returns a Repository. The secondary constructors place named arguments into the
 * capture slots in the order their kind's branch reads them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.o_2
import androidx.lifecycle.x_2
import animation.Animatable
import animation.AnimationState
import app.chat.compose.Action0
import app.chat.compose.Action1
import app.chat.compose.Action3
import app.chat.compose.ComposableSlot
import appcontext.AppContextHolder
import attachment.FileAttachments
import avatar.Avatars
import banner.Banners
import carousel.CarouselComposables
import checks.Preconditions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.supersportbet.sa.R
import composable.ComposableLambda
import composable.ComposableLambdas
import config.ConfigSource
import coroutines.Builders
import coroutines.CoroutineScope
import dimens.AvatarSizes
import dimens.Spacing
import effects.LifecycleEffects
import entries.EntryGroup
import entries.MessageEntry
import entrygroup.EntryGroupState
import entrygroup.EntryGroupViews
import gestures.PlacementLambda
import graphics.Color
import graphics.GraphicsLayerModifiers
import helpers.NodeHelpers
import imaging.ImageComposables
import input.TextFieldValue
import navigation.AppNavigator
import layout.Arrangement
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.IntrinsicSize
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.RowPolicies
import app.data.dao.SizeModifiers
import lazylayout.LazyLists
import lazylist.LazyListState
import logging.Logger
import material.ColorScheme
import material.ColorSchemes
import material.ContentColorLocals
import material.ContentLambda
import material.LayerBlock
import material.MaterialComponents
import material.Paddings
import material.PanelState
import material.SectionColors
import material.Surfaces
import material.Texts
import material.Typographies
import measure.PlacementModifiers
import messages.MessageViews
import navhost.Destination
import app.chat.ui2.NavHostSupport
import node.ComposeUiNodeSetters
import options.OptionLists
import pager.PagerState
import painting.Painter
import parameters.Parameters
import platform.AndroidLocals
import preview.UriPreviews
import providers.ValueProvider
import repository.Repository
import repository.RepositoryConfig
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.State
import scope.Scope
import scroll.ScrollModifiers
import scroll.ScrollState
import storage.Storage
import style.TextAlign
import theme.ChatUi
import transition.AnimateToJob
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.smi.mapping.ValidationMessages
import runtime.end
import runtime.shouldExecute
import runtime.currentCompositionLocalMap
import graphics.withAlpha

/**
 * Two-argument function value whose body is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that body.
 */
class ComposeSwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : ComposableSlot {
    /**
     * The leading Int is ignored. The kind comes before the three captures here, and they are
     * passed on to the primary constructor in slot order.
     */
    constructor(
        unused: Int,
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?
    ) : this(first, second, third, kind)

    /**
     * Builds a kind 12 instance. The slots are reordered so that role goes to first, operation to
     * second and name to third, which matches the casts in branch 12. Changing this order without
     * changing that branch would throw ClassCastException when invoke runs, not here.
     */
    constructor(
        participantName: String,
        participantRole: ParticipantRoleType,
        operation: ParticipantChangedOperation
    ) : this(participantRole, operation, participantName, 12)

    /**
     * Builds a kind 14 instance with text in first, uri in second and label in third. Branch 14
     * reads them back and passes label before text to labeledPreview. The trailing Int is ignored.
     */
    constructor(
        label: String,
        text: String,
        uri: Uri,
        unused: Int
    ) : this(text, uri, label, 14)

    /**
     * Builds a kind 13 instance with modifier in first, uri in second and label in third. Branch
     * 13 passes them to preview as modifier, label, uri. The trailing Int is ignored.
     */
    constructor(
        modifier: Modifier,
        label: String,
        uri: Uri,
        unused: Int
    ) : this(modifier, uri, label, 13)

    /**
     * Captures are stored untyped, so a mismatch between kind and the captured types only shows up
     * here, as a ClassCastException from the casts. Every branch returns Unit except kind 15,
     * which returns the Repository it builds. Kind 1 throws UnsupportedOperationException. Any
     * kind not listed, including negative values and 22 or above, falls to the else branch.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any {
        // The sentinel is compared by identity with rememberedValue in kinds 6 and 19 to tell
        // whether a remembered slot has been written yet.
        val empty = Composer.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                val navHostSupport = first as NavHostSupport
                val navigator = second as AppNavigator
                val lastEntryKey = third as String
                val composer = firstArg as ComposerImpl
                // The flags argument is cast only to check its type. The branch does not forward
                // the caller's value; it forwards the constant 49 through updateChangedFlags. The
                // other pass-through branches follow the same pattern, each with its own constant.
                secondArg as Int
                AppNavHost(
                    navHostSupport,
                    navigator,
                    lastEntryKey,
                    composer,
                    RuntimeHelpers.updateChangedFlags(49)
                )
                return Unit
            }
            1 -> throw UnsupportedOperationException("ComposeSwitchLambda kind 1: library code, left out")
            2 -> {
                val destination = first as Destination
                val painter = second as Painter
                val content = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                secondArg as Int
                ImageComposables.image(destination, painter, content, composer, RuntimeHelpers.updateChangedFlags(385))
                return Unit
            }
            3 -> {
                val coroutineScope = first as CoroutineScope
                val animationState = second as AnimationState<*, *>
                val destination = third as Destination
                val target = firstArg as Float
                secondArg as Float
                // The first Float is the animation target given to AnimateToJob. The second Float
                // is type-checked but not used. The job is launched in the captured scope with the
                // captured animation state and destination.
                Builders.launch(coroutineScope, null, null, AnimateToJob(target, animationState, destination, null), 3)
                return Unit
            }
            4 -> {
                val content = first as ComposableLambda
                val modifier = second as Modifier
                val trailingContent = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                secondArg as Int
                Surfaces.surface(content, modifier, trailingContent, composer, RuntimeHelpers.updateChangedFlags(391))
                return Unit
            }
            5 -> {
                val modifier = first as Modifier
                val scrollState = second as ScrollState
                val content = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                val changed = secondArg as Int
                // With changed = 2, (2 and 3) == 2, so the second argument is false; with changed
                // = 0 it is true. When shouldExecute returns false, the else branch skips the
                // group, and the already emitted column and its children stay as they are.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only vertical padding is added, and horizontal padding is 0.
                    // intrinsicMinHeight is applied to the padded modifier before verticalScroll,
                    // so the scroll modifier wraps the height-constrained chain.
                    val padded = LayoutModifiers.padding(modifier, 0.0f, Paddings.VERTICAL, 1)
                    val intrinsicSize = IntrinsicSize.Min
                    val scrolled = ScrollModifiers.verticalScroll(
                        LayoutModifiers.intrinsicMinHeight(padded), scrollState, false, 14
                    )
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0)
                    // The key hash is read before the node is emitted. It is compared with the
                    // remembered value below, so it is written only when it changed.
                    val keyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, scrolled)
                    // emits the column layout node
                    val nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR
                    // On first composition the composer is inserting and a new node is created; on
                    // recomposition the existing node is reused. The setters must follow and must
                    // run before the content, so the children attach under a fully configured
                    // node. composer.end(true) closes the node group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                    RuntimeHelpers.set(composer, localMap, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS)
                    val setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written when the node is new or when the remembered hash
                    // differs. A recomposition with the same key performs no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER)
                    // The content runs with the column scope as receiver, so it can use
                    // column-scoped modifiers. The flags value 6 is passed unchanged.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val animatable = first as Animatable<*, *>
                val colors = second as SectionColors
                val content = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The layer block is remembered and keyed on the animatable. A new LayerBlock
                    // is made only when the animatable instance changes or when nothing has been
                    // remembered yet. Otherwise the same block is reused, so the graphicsLayer
                    // modifier stays equal across recompositions.
                    val animatableChanged = composer.changed(animatable)
                    var layerBlock = composer.rememberedValue()
                    if (animatableChanged || layerBlock === empty) {
                        layerBlock = LayerBlock(animatable, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The layer is applied to the bare modifier companion, so the column carries
                    // only this graphics layer and no caller modifier.
                    val layered = GraphicsLayerModifiers.graphicsLayer(modifierCompanion, layerBlock as Action1)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0)
                    val keyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, layered)
                    // emits the column layout node
                    val nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                    RuntimeHelpers.set(composer, localMap, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS)
                    val setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER)
                    // The divider is emitted first inside the column, using the section's divider
                    // color, so it sits above the content.
                    MaterialComponents.divider(0.0f, 0, 3, colors.dividerColor, composer, null)
                    val contentColorLocal = ContentColorLocals.LOCAL_CONTENT_COLOR
                    // The content color token is resolved against the current color scheme and
                    // provided as the local content color. The content is wrapped in a lambda
                    // remembered under a fixed key, so the same wrapper is reused on
                    // recomposition.
                    val contentColor = ColorSchemes.fromToken(colors.contentColorToken, composer)
                    RuntimeHelpers.compositionLocalProvider(
                        contentColorLocal.provides(Color(contentColor)),
                        ComposableLambdas.rememberLambda(1144253731, ContentLambda(content, 5), composer),
                        composer,
                        56
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val panelState = first as PanelState
                val modifier = second as Modifier
                val content = third as Action3
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The panel state, modifier and slot content are forwarded with flags 7, in the
                // same order they were captured.
                MaterialComponents.panel(panelState, modifier, content, composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }
            8 -> {
                val pagerState = first as PagerState
                val items = second as List<*>
                val onClick = third as Action0
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The pager state and item list go to the carousel with its click callback. The
                // list is cast as List<*>, so its element types are not checked here.
                CarouselComposables.carousel(pagerState, items, onClick, composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }
            9 -> {
                val owner = first as x_2
                val onEvent = second as Action1
                val onDispose = third as Action0
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The owner and both callbacks are forwarded. The owner is cast to x_2 exactly as
                // in kind 20.
                LifecycleEffects.observe(owner, onEvent, onDispose, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val asset = first as FileAsset
                val onOpen = second as Action1
                val onDownload = third as Action1
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The file asset is forwarded with separate open and download callbacks, each
                // typed as Action1.
                FileAttachments.fileAttachment(asset, onOpen, onDownload, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val entry = first as MessageEntry
                val content = second as ComposableLambda
                val footer = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The message entry is forwarded with its content and footer slots, using flags
                // constant 433.
                MessageViews.message(entry, content, footer, composer, RuntimeHelpers.updateChangedFlags(433))
                return Unit
            }
            12 -> {
                // The casts mirror the slot order set by the participant constructor: third holds
                // the name, first the role and second the operation.
                val participantName = third as String
                val participantRole = first as ParticipantRoleType
                val operation = second as ParticipantChangedOperation
                val composer = firstArg as ComposerImpl
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val startArrangement = Arrangement.START
                    // Builds a row whose children are spaced by Spacing.SMALL and centred
                    // vertically. The avatar comes first and the joined or left text second.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.spacedBy(Spacing.SMALL), Alignments.CENTER_VERTICALLY, composer, 54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    // The row is built on the bare modifier companion, so it takes no size or
                    // padding from outside.
                    val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                    // emits the row layout node
                    val nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                    RuntimeHelpers.set(composer, localMap, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS)
                    val setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER)
                    // The avatar is drawn at the small size from the participant's name and role.
                    Avatars.avatar(
                        participantName, participantRole, false, AvatarSizes.SMALL, null, 0L, 0L, composer, 3072, 116
                    )
                    val label: String
                    // Add selects the joined string, and every other operation selects the left
                    // string. Each case sits in its own replace group with a distinct key, so
                    // switching the operation replaces that group's slots instead of reusing them.
                    when (operation) {
                        ParticipantChangedOperation.Add -> {
                            composer.startReplaceGroup(-418354582)
                            // The participant name is the only format argument for the string
                            // resource.
                            label = StringResources.stringResource(
                                R.string.smi_participant_changed_joined, arrayOf<Any>(participantName), composer
                            )
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(-418348470)
                            label = StringResources.stringResource(
                                R.string.smi_participant_changed_left, arrayOf<Any>(participantName), composer
                            )
                            composer.end(false)
                        }
                    }
                    // The text uses the participant text color at alpha 1.0 and the bodySmall
                    // style from the current typography.
                    Texts.text(
                        label, null, Color.withAlpha(1.0f, ChatUi.colors(composer).participant.text), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, Typographies.current(composer).bodySmall, composer, 0, 0,
                        131066
                    )
                    // Closes the row node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = first as Modifier
                val label = third as String
                val uri = second as Uri
                val composer = firstArg as ComposerImpl
                secondArg as Int
                UriPreviews.preview(modifier, label, uri, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val label = third as String
                val text = first as String
                val uri = second as Uri
                val composer = firstArg as ComposerImpl
                secondArg as Int
                UriPreviews.labeledPreview(label, text, uri, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val configSource = first as ConfigSource
                val repositoryConfig = second as RepositoryConfig
                val logger = third as Logger
                val scope = firstArg as Scope
                // The parameters argument is cast but not read.
                val parameters = secondArg as Parameters
                val heldContext = AppContextHolder.context
                // The held application context is used when it is non-null. Otherwise the context
                // is resolved from the scope. Storage is always resolved from the scope.
                val context = heldContext ?: scope.get(Context::class, null, null) as Context
                val storage = scope.get(Storage::class, null, null) as Storage
                val provider = ValueProvider(configSource, 12)
                // This is the only branch whose result is not Unit. Callers receive the new
                // Repository as the invoke result.
                return Repository(context, storage, repositoryConfig, logger, provider)
            }
            16 -> {
                val modifier = first as Modifier
                val listState = second as LazyListState
                val content = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                secondArg as Int
                LazyLists.lazyList(modifier, listState, content, composer, RuntimeHelpers.updateChangedFlags(385))
                return Unit
            }
            17 -> {
                // The nullable cast accepts a missing validation error. A null error shapes both
                // the message lookup and the counter color below.
                val validationError = first as Input.ValidationError?
                val input = second as Input.TextInput
                val textState: State = third as MutableState
                val composer = firstArg as ComposerImpl
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A full-width row laid out with space between its children and top alignment.
                    // The error text goes on the left and the counter, when shown, on the right.
                    val rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.SPACE_BETWEEN, Alignments.TOP, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // emits the row layout node
                    val nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                    RuntimeHelpers.set(composer, localMap, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS)
                    val setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER)
                    // The validation message is resolved using the Android context read from the
                    // composition.
                    val message = ValidationMessages.messageFor(
                        validationError, composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
                    )
                    val errorText = message ?: ""
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill lets the error text take all remaining width, which
                    // pushes the counter to the far end of the row.
                    Texts.text(
                        errorText, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262140
                    )
                    // the character counter is shown once 80% of the limit is used
                    var maximumCharacterCount: Int? = input.maximumCharacterCount
                    // The counter shows once length divided by limit reaches 0.8. With a limit of
                    // 100, 79 characters gives 0.79 and hides it, while 80 gives 0.8 and shows it.
                    // The division is done in Double, so a limit of 0 gives Infinity for non-empty
                    // text and shows the counter, but NaN for empty text and hides it. A null
                    // limit always hides it.
                    if (maximumCharacterCount != null) {
                        val limit = maximumCharacterCount
                        if (!((textState.value as TextFieldValue).annotated.text.length.toDouble() / limit >= 0.8)) {
                            maximumCharacterCount = null
                        }
                    } else {
                        maximumCharacterCount = null
                    }
                    // Two different replace-group keys are used, so toggling the counter on or off
                    // swaps the group. The end(false) at the bottom closes whichever one was
                    // started.
                    if (maximumCharacterCount == null) {
                        composer.startReplaceGroup(-13306596)
                    } else {
                        composer.startReplaceGroup(-13306595)
                        val limit = maximumCharacterCount
                        // The format arguments are the current text length and the limit, in that
                        // order.
                        val counterArgs = arrayOf<Any>(
                            (textState.value as TextFieldValue).annotated.text.length,
                            limit
                        )
                        val counterText = StringResources.stringResource(
                            R.string.smi_form_message_divider, counterArgs, composer
                        )
                        val counterStyle = Typographies.current(composer).labelSmall
                        val errorColor: Color?
                        if (validationError == null) {
                            composer.startReplaceGroup(50308679)
                            composer.end(false)
                            errorColor = null
                        } else {
                            composer.startReplaceGroup(50308680)
                            val error = (composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME) as ColorScheme).error
                            composer.end(false)
                            errorColor = Color(error)
                        }
                        val counterColor: Long
                        // With no validation error, the counter uses the form's own counter color
                        // from the chat UI colors.
                        if (errorColor == null) {
                            composer.startReplaceGroup(1525646791)
                            counterColor = ChatUi.colors(composer).form.counter
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1525643071)
                            composer.end(false)
                            counterColor = errorColor.value.toLong()
                        }
                        // The counter is drawn in the labelSmall style with the color chosen
                        // above.
                        Texts.text(
                            counterText, null, counterColor, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0, null,
                            counterStyle, composer, 0, 0, 130042
                        )
                    }
                    // The first end closes the counter replace group. The second end closes the
                    // row node, and that order must match the start calls.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val modifier = first as Modifier
                val options = second as List<*>
                val onSelect = third as Action1
                val composer = firstArg as ComposerImpl
                secondArg as Int
                OptionLists.optionList(modifier, options, onSelect, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val modifier = first as Modifier
                val sizeState = second as MutableState
                val content = third as ComposableLambda
                val composer = firstArg as ComposerImpl
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The placement callback is remembered only when the slot is empty, so the
                    // same callback is kept across recompositions. It is built from sizeState, so
                    // placements are routed into that state.
                    var onPlaced = composer.rememberedValue()
                    if (onPlaced === empty) {
                        onPlaced = PlacementLambda(sizeState, 15)
                        composer.updateRememberedValue(onPlaced)
                    }
                    val placed = PlacementModifiers.onPlaced(modifier, onPlaced as Action1)
                    // Box policy with top-start alignment. The children are stacked in the box
                    // rather than arranged in a line.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, placed)
                    // emits the box layout node
                    val nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY)
                    RuntimeHelpers.set(composer, localMap, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS)
                    // Unlike the column and row branches, this branch writes the key hash through
                    // setCompositeKeyHash. It also applies the deactivated-node reconcile step
                    // before setting the modifier.
                    RuntimeHelpers.setCompositeKeyHash(composer, keyHash, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH)
                    RuntimeHelpers.reconcile(composer, ComposeUiNodeSetters.APPLY_ON_DEACTIVATED)
                    RuntimeHelpers.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER)
                    // The content runs without a scope receiver and with flags 0.
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val lifecycle = first as o_2
                val owner = second as x_2
                val onEvent = third as Action0
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The lifecycle value and owner are forwarded to the chat UI lifecycle effect
                // together with the event callback.
                ChatUi.lifecycleEffect(lifecycle, owner, onEvent, composer, RuntimeHelpers.updateChangedFlags(7))
                return Unit
            }
            21 -> {
                val modifier = first as Modifier
                val onAction = second as Action0
                val onDismiss = third as Action0
                val composer = firstArg as ComposerImpl
                secondArg as Int
                // The modifier and the action and dismiss callbacks are forwarded to the banner,
                // using flags constant 1.
                Banners.banner(modifier, onAction, onDismiss, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // This branch runs for every kind not listed above, so any such instance must
                // carry an EntryGroup, an Action0 and an EntryGroupState, or the casts throw.
                val entryGroup = first as EntryGroup
                val onClick = second as Action0
                val groupState = third as EntryGroupState
                val composer = firstArg as ComposerImpl
                secondArg as Int
                EntryGroupViews.entryGroup(entryGroup, onClick, groupState, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
