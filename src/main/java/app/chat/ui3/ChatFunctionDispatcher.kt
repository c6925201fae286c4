/*
 * Routes one two-argument call to one of many small behaviours, chosen by the index given at
 * construction. These behaviours build HTTP services from a dependency scope, read streaming text
 * state or a state registry into maps, and emit chat UI pieces: icons, spacers, a title, a
 * closed-conversation banner, and form or attachment screens. For UI kinds p1 is the composer and
 * p2, when read, is an Int of change bits; service kinds read the scope from p1, and map kinds
 * read their state from p2. Branches cast their arguments, so a wrong type ends in
 * ClassCastException. Kinds that emit a layout node by hand must open and close it on the same
 * composer in matching order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui3

import api.RemotePlaylistApi
import api.ResourceService
import chat.attachment.ChatAttachmentsKt
import background.LayoutModifierKt
import com.supersportbet.sa.R
import common.ComposeUtils
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import dimens.DimensionTokens
import dimens.Spacing
import app.chat.ui4.Divider
import app.chat.ui4.FormEntryViewKt
import graphics.BackgroundShape
import graphics.ColorValue
import graphics.packed
import helpers.ComposeHelpers
import inject.Scope
import input.TextInputValue
import layout.Arrangements
import layout.BoxLayout
import app.data.dao.ModifierFactory
import layout.RowLayout
import app.data.dao.SizeModifiers
import app.ui.ChatColorsProvider
import material.ContentColor
import material.IconComposables
import material.PainterHelpers
import material.TextComposables
import modifier.AlignmentCompanion
import modifier.Modifier2
import modifier.ModifierChainKt
import node.ComposeUiNodeSetters
import resources.PainterResources
import runtime.ComposeRuntimeKt
import runtime.GroupComposer
import saveable.StateRegistry
import app.attachment.ui.AttachmentScreenKt
import state.StateUtils
import app.attachment2.StreamingTextState
import app.attachment2.currentIndex
import app.attachment2.isValsaRexSource
import style.TextAlignment
import theme.ChatTheme
import util.MathUtils
import util.ResourceUtils
import widgets.LazyFactory
import runtime.end
import runtime.shouldExecute
import runtime.currentCompositionLocalMap
import modifier.EMPTY

// Several small lambdas merged into one class; `index` selects which one runs.
class ChatFunctionDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {

    constructor(flags: Int, index: Int) : this(index)

    /**
     * Returns what the selected kind builds: a new service object for 0 and 1, a map or null for 2
     * and 13, and Unit for the UI kinds. No state is kept between calls, so one instance can be
     * invoked any number of times.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {

            // Kind 0 fetches the Ktorfit instance from the scope and builds a RemotePlaylistApi
            // from its base URL, its HTTP client and a new converter helper, so each call yields a
            // new api object.
            0 -> {
                val scope = p1 as Scope
                val httpClient = scope.get(Ktorfit::class, null, null) as Ktorfit

                RemotePlaylistApi(
                    httpClient.baseUrl,
                    httpClient.httpClient,
                    KtorfitConverterHelper(httpClient)
                )
            }

            // Kind 1 repeats kind 0's steps but builds a ResourceService, so both services share
            // the scope's base URL and HTTP client.
            1 -> {
                val scope = p1 as Scope
                val httpClient = scope.get(Ktorfit::class, null, null) as Ktorfit

                ResourceService(
                    httpClient.baseUrl,
                    httpClient.httpClient,
                    KtorfitConverterHelper(httpClient)
                )
            }

            // Kind 2 ignores p1 and reads three properties of the state at call time into a map
            // keyed currentIndex, text and isValsaRexSource.
            2 -> {
                val streamingTextState = p2 as StreamingTextState
                mapOf(
                    "currentIndex" to streamingTextState.currentIndex,
                    "text" to streamingTextState.text,
                    "isValsaRexSource" to streamingTextState.isValsaRexSource
                )
            }
            // Kinds 3 and 4 throw UnsupportedOperationException on every call instead of returning
            // a value.
            3, 4 -> throw UnsupportedOperationException("ChatFunctionDispatcher kinds 3 and 4: their bodies are in ChatFunctionDispatcher.library.kt")
            // Kind 5 emits a box that fills the available size with start padding and holds one
            // icon themed with the base icon colour.
            5 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                // The low bit of p2 and a test of its two low bits feed shouldExecute; for example
                // p2 = 2 gives (0, false) and p2 = 3 gives (1, true). When shouldExecute returns
                // false, the else branch skips to the group end and emits nothing new.
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val modifier = ModifierFactory.paddingDefault(
                        SizeModifiers.fillMaxSize(Modifier2.EMPTY, 1.0F),
                        Spacing.iconStartPadding, 0.0F, 0.0F, 0.0F, 14
                    )
                    val measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false)
                    // The key hash, local map and materialized modifier are all read before the
                    // node starts, so they describe the position of the caller rather than the new
                    // node.
                    val compositeKeyHash = scope.compoundKeyHash.hashCode()
                    val localMap = scope.currentCompositionLocalMap()
                    val materialized = ModifierChainKt.materialize(scope, modifier)
                    val nodeFactory = ComposeUiNodeSetters.nodeFactory
                    // Box layout node, emitted by hand
                    scope.startReusableNode()
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused and only its properties are updated
                    // below.
                    if (scope.inserting) {
                        scope.createNode(nodeFactory)
                    } else {
                        scope.useNode()
                    }
                    ComposeRuntimeKt.update(scope, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                    ComposeRuntimeKt.update(scope, localMap, ComposeUiNodeSetters.setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                    // The key hash is written when the node is new or when it differs from the
                    // remembered value; an unchanged hash on an existing node is left alone.
                    if (scope.inserting || scope.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, scope, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntimeKt.update(scope, materialized, ComposeUiNodeSetters.setModifier)
                    ChatTheme.drawables(scope)
                    // The painter and the tint painter load the same drawable, and the replace
                    // group below reuses this call's group key, so both refer to one resource.
                    val painter = PainterHelpers.painterInGroup(
                        scope, -1514534788, R.drawable.smi_icon_pre_chat_receipt, scope, false
                    )
                    val tint = ChatTheme.colors(scope).base.icon
                    ChatTheme.drawables(scope)
                    scope.startReplaceGroup(-1514534788)
                    val tintPainter = PainterResources.painterResource(R.drawable.smi_icon_pre_chat_receipt, scope)
                    scope.end(false)
                    // The tint comes from iconTint, which combines the theme colour with the
                    // second painter.
                    IconComposables.icon(painter, null, null, ComposeUtils.iconTint(tint, tintPainter), scope, 48, 4)
                    // Closes the node opened by startReusableNode; leaving this out would
                    // unbalance the composer's groups for every later sibling.
                    scope.end(true)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 shows the pre-chat submission card title using the theme's title text colour
            // and the typography title style, with its height bounded by the title spacing token.
            6 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val titleSpacing = DimensionTokens.titleSpacing
                    val modifier = SizeModifiers.heightIn(Modifier2.EMPTY, 0.0F, titleSpacing, 1)
                    val title = ResourceUtils.stringResource(R.string.smi_pre_chat_submission_card_title, scope)
                    val textStyle = ChatColorsProvider.typography(scope).titleStyle
                    TextComposables.text(
                        title, modifier, ChatTheme.colors(scope).chat.titleText, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, textStyle, scope, 48, 0, 131064
                    )
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 renders LazyFactory with zero-valued arguments when the change bits allow it.
            7 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    LazyFactory.render(0.0F, 0L, 0, scope, 0)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8 renders StateUtils under the same change-bit test as kind 7.
            8 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    StateUtils.render(0.0F, 0, 7, 0L, scope, null)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 9 to 12 ignore p2 and always call their form or divider content, passing the
            // flags built by updateChangedFlags(1) instead of testing change bits.
            9 -> {
                val scope = p1 as GroupComposer
                FormEntryViewKt.formEntry(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            10 -> {
                val scope = p1 as GroupComposer
                FormEntryViewKt.formEntryLabel(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            11 -> {
                val scope = p1 as GroupComposer
                FormEntryViewKt.formEntryField(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            12 -> {
                val scope = p1 as GroupComposer
                Divider.draw(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            // Kind 13 saves the registry's state and returns null for an empty result, so callers
            // see either a non-empty map or null.
            13 -> {
                val map = (p2 as StateRegistry).performSave()
                if (map.isEmpty()) null else map
            }
            // Kind 14 throws UnsupportedOperationException on every call.
            14 -> throw UnsupportedOperationException("ChatFunctionDispatcher kind 14: its body is in ChatFunctionDispatcher.library.kt")
            // Kind 15 calls the chat attachments content in the same unconditional way as kinds 9
            // to 12.
            15 -> {
                val scope = p1 as GroupComposer
                ChatAttachmentsKt.chatAttachments(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            // Kinds 16 and 28 read neither argument and only return Unit.
            16 -> {
                Unit
            }
            // Kind 17 draws the attach-photo icon at the icon-size token. Unlike kind 5, its tint
            // is the current content colour read from the composition local, not a theme colour.
            17 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val modifier = SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize)
                    ChatTheme.drawables(scope)
                    val painter = PainterHelpers.painterInGroup(
                        scope, 353316142, R.drawable.smi_action_attach_photo, scope, false
                    )
                    // The consumed local must be a ColorValue; its packed form is what iconTint
                    // receives.
                    val tint = (scope.consume(ContentColor.local) as ColorValue).packed
                    ChatTheme.drawables(scope)
                    scope.startReplaceGroup(353316142)
                    val tintPainter = PainterResources.painterResource(R.drawable.smi_action_attach_photo, scope)
                    scope.end(false)
                    IconComposables.icon(painter, null, modifier, ComposeUtils.iconTint(tint, tintPainter), scope, 432, 0)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 18, 20 and 22 each emit a spacer with the same icon-size token that kinds 17,
            // 19 and 21 use for their icons.
            18 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    ModifierFactory.spacer(scope, SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize))
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 19 follows kind 17's steps with the take-photo drawable and its own group key.
            19 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val modifier = SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize)
                    ChatTheme.drawables(scope)
                    val painter = PainterHelpers.painterInGroup(
                        scope, -48647722, R.drawable.smi_action_take_photo, scope, false
                    )
                    val tint = (scope.consume(ContentColor.local) as ColorValue).packed
                    ChatTheme.drawables(scope)
                    scope.startReplaceGroup(-48647722)
                    val tintPainter = PainterResources.painterResource(R.drawable.smi_action_take_photo, scope)
                    scope.end(false)
                    IconComposables.icon(painter, null, modifier, ComposeUtils.iconTint(tint, tintPainter), scope, 432, 0)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    ModifierFactory.spacer(scope, SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize))
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 21 follows kind 17's steps with the attach-file drawable and its own group key.
            21 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val modifier = SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize)
                    ChatTheme.drawables(scope)
                    val painter = PainterHelpers.painterInGroup(
                        scope, 1689067510, R.drawable.smi_action_attach_file, scope, false
                    )
                    val tint = (scope.consume(ContentColor.local) as ColorValue).packed
                    ChatTheme.drawables(scope)
                    scope.startReplaceGroup(1689067510)
                    val tintPainter = PainterResources.painterResource(R.drawable.smi_action_attach_file, scope)
                    scope.end(false)
                    IconComposables.icon(painter, null, modifier, ComposeUtils.iconTint(tint, tintPainter), scope, 432, 0)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    ModifierFactory.spacer(scope, SizeModifiers.size(Modifier2.EMPTY, DimensionTokens.iconSize))
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 23 emits a row banner for a closed conversation. It uses the theme's closed
            // background on a rectangle, all-round row padding, start arrangement and vertical
            // centring, and holds one full-width text.
            23 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    val backgroundColor = ChatTheme.colors(scope).chat.closedBackground
                    val shape = BackgroundShape.rectangle
                    val emptyModifier = Modifier2.EMPTY
                    // The background is chained before the padding, so the padding is added on top
                    // of the background modifier.
                    val modifier = ModifierFactory.paddingAll(
                        LayoutModifierKt.background(emptyModifier, backgroundColor, shape),
                        Spacing.rowPadding
                    )
                    val measurePolicy = RowLayout.rowMeasurePolicy(
                        Arrangements.start, AlignmentCompanion.centerVertically, scope, 0
                    )
                    val compositeKeyHash = scope.compoundKeyHash.hashCode()
                    val localMap = scope.currentCompositionLocalMap()
                    val materialized = ModifierChainKt.materialize(scope, modifier)
                    val nodeFactory = ComposeUiNodeSetters.nodeFactory
                    // Row layout node, emitted by hand
                    scope.startReusableNode()
                    // Node creation and reuse follow the same rules as kind 5, and the same holds
                    // for the key hash check below.
                    if (scope.inserting) {
                        scope.createNode(nodeFactory)
                    } else {
                        scope.useNode()
                    }
                    ComposeRuntimeKt.update(scope, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                    ComposeRuntimeKt.update(scope, localMap, ComposeUiNodeSetters.setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                    if (scope.inserting || scope.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, scope, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntimeKt.update(scope, materialized, ComposeUiNodeSetters.setModifier)
                    val textModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)
                    val textColor = ChatTheme.colors(scope).chat.closedText
                    // The text uses the closed-conversation string and the closed text colour,
                    // with an explicit TextAlignment and no style override.
                    TextComposables.text(
                        ResourceUtils.stringResource(R.string.smi_chat_closed_conversation, scope), textModifier,
                        textColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null, scope, 48, 0,
                        261112
                    )
                    // Closes the row node opened above, matching the startReusableNode call.
                    scope.end(true)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kind 24 shows the attachment screen with flags 0, and only when the change bits
            // allow it. Kind 26 calls the same function unconditionally with
            // updateChangedFlags(1).
            24 -> {
                val scope = p1 as GroupComposer
                val composer2 = p2 as Int
                if (scope.shouldExecute(composer2 and 1, (composer2 and 3) != 2)) {
                    AttachmentScreenKt.attachmentScreen(0, scope)
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 25 to 27 ignore p2 and always call the attachment screen content, the screen
            // and the footer respectively.
            25 -> {
                val scope = p1 as GroupComposer
                AttachmentScreenKt.attachmentScreenContent(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            26 -> {
                val scope = p1 as GroupComposer
                AttachmentScreenKt.attachmentScreen(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            27 -> {
                val scope = p1 as GroupComposer
                AttachmentScreenKt.attachmentScreenFooter(ComposeRuntimeKt.updateChangedFlags(1), scope)
                Unit
            }
            28 -> {
                Unit
            }
            else -> throw UnsupportedOperationException("ChatFunctionDispatcher's last kind: its body is in ChatFunctionDispatcher.library.kt")
        }
    }
}
