/*
 * Holds one of several composable bodies behind a single ComposableSlot, chosen by caseId, with
 * three untyped arguments and one Boolean captured at construction. invoke casts the arguments to
 * the types its case expects, so a constructor call must put each value in the slot that case
 * reads, and a wrong type fails with ClassCastException only when invoke runs. Cases 0, 3 and 5
 * forward straight to another composable. Cases 2 and 4 and the trailing brand block first check
 * the changed bits through shouldExecute and otherwise skip to the group end. Any caseId outside 0
 * to 5 falls through to the brand-providing block after the when.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import analytics.InstrumentUtils
import branding.BrandConfig
import branding.BrandLocals
import chat.renderEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import content.ContentBlock
import conversation.EntryContentState
import app.chat.ui4.Divider
import entry.EntryCursorState
import entry.anchoredState
import entry.cursorIndex
import entry.focused
import entry.intValue
import entry.renderCitations
import forms.FormState
import functions.Callback
import functions.ComposableSlot
import helpers.ComposeHelpers
import lambdas.ComposableContent
import lambdas.ComposableFactory
import layout.Arrangements
import layout.ColumnPolicies
import node.NodeOps
import platform.LinkOpener
import references.MethodReference
import app.state2.Composer
import runtime.RememberSentinel
import runtime.RuntimeFunctions
import text.TextStyles
import theme.ChatTheme
import theming.ThemeConfig
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import runtime.endGroup
import runtime.shouldExecute
import runtime.currentLocals

class ComposeLambda3 : ComposableSlot {

    /**
     * Selects the branch in invoke and stays fixed per instance, since every constructor sets it
     * exactly once.
     */
    @JvmField
    val caseId: Int

    /**
     * The meaning and expected type of arg1, arg2 and arg3 depend on caseId; for example, arg1 is
     * a Callback in case 0 but a nullable CitationContent in case 4.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val arg3: Any?

    constructor(caseId: Int, arg1: Any?, arg2: Any?, arg3: Any?, flag: Boolean) {
        this.caseId = caseId
        this.arg1 = arg1
        this.arg2 = arg2
        this.flag = flag
        this.arg3 = arg3
    }

    /**
     * changedArg carries the caller's changed bits as an Int. Only cases 2 and 4 and the trailing
     * block read it, while cases 0, 3 and 5 pass fresh flags from updateChangedFlags instead.
     */
    @Suppress("UNUSED_VALUE")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer

        when (caseId) {
            0 -> {
                // flag goes first as the Boolean parameter, followed by the callback, modifier and
                // content taken from arg1 to arg3 in that order.
                SelectableItem.render(
                    flag,
                    arg1 as Callback,
                    arg2 as Modifier,
                    arg3 as ComposableContent,
                    composer,
                    RuntimeFunctions.updateChangedFlags(3505)
                )

                return Unit
            }

            1 -> {
                throw UnsupportedOperationException("ComposeLambda3 kind 1: its body is in ComposeLambda3.library.kt")
            }

            2 -> {
                val visualTransformation =
                    arg1 as EntryCursorState?

                val entryContentState =
                    arg2 as EntryContentState

                val config =
                    arg3 as AttachmentConfiguration

                val bits = changedArg as Int
                val mask = bits and 1
                // bits and 3 is evaluated before the comparison, so bits = 2 makes cond false and
                // bits = 0, 1 or 3 make it true; bit 0 alone is passed as mask.
                val cond = bits and 3 != 2

                var isAtEitherEnd = false

                if (composer.shouldExecute(mask, cond)) {
                    // The end check runs only for a non-null, focused cursor state; otherwise
                    // isAtEitherEnd stays false.
                    if (visualTransformation != null && visualTransformation.focused) {
                        val entryText =
                            visualTransformation.cursorIndex

                        val isAnchoredAtStart =
                            visualTransformation.anchoredState.value as Boolean

                        // && binds tighter than ||, so the end-of-text test does not depend on the
                        // anchor. With endIndex 5, a cursor at 5 gives true even when anchored,
                        // while a cursor at 0 gives true only when not anchored at start.
                        if (!isAnchoredAtStart && entryText.intValue() == 0 ||
                            entryText.intValue() == visualTransformation.breakIterator.text.endIndex
                        ) {
                            isAtEitherEnd = true
                        }
                    }

                    renderEntryStatus(
                        entryContentState,
                        flag,
                        isAtEitherEnd,
                        config,
                        composer,
                        0
                    )
                } else {
                    // Taken when shouldExecute reports there is no work, which leaves the
                    // previously composed output in place.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            3 -> {
                val title =
                    arg1 as String

                val items =
                    arg2 as List<*>

                val emoji =
                    arg3 as String

                // The title, list and emoji arrive as String, List and String in arg1 to arg3 and
                // are cast before the call; flag goes first.
                Divider.render(
                    flag,
                    title,
                    items,
                    emoji,
                    composer,
                    RuntimeFunctions.updateChangedFlags(1)
                )

                return Unit
            }

            4 -> {
                val text = arg1 as CitationContent?
                val senderUserId = arg2 as String
                val onShowSessionError = arg3 as LinkOpener

                val bits = changedArg as Int

                if (composer.shouldExecute(
                        bits and 1,
                        bits and 3 != 2
                    )
                ) {
                    val isCurrentUser = flag

                    val backgroundColor: Long
                    // Each colour branch opens its own replace group with a distinct key.
                    // Switching flag between compositions therefore replaces the group's slots
                    // instead of reusing those of the other branch.
                    if (isCurrentUser) {
                        composer.startReplaceGroup(138143493)
                        backgroundColor =
                            ChatTheme.current(composer).colors.ownText
                        composer.endGroup(false)
                    } else {
                        if (isCurrentUser) {
                            throw GroupErrors.mismatch(138141204, composer, false)
                        }
                        composer.startReplaceGroup(138145929)
                        backgroundColor =
                            ChatTheme.current(composer).colors.otherText
                        composer.endGroup(false)
                    }

                    // The steps that follow build one layout node by hand from three parts: a
                    // column measure policy with top arrangement and start alignment, the
                    // composer's locals, and a modifier materialised from the empty Modifier
                    // companion.
                    val columnPolicy =
                        ColumnPolicies.measurePolicy(
                            Arrangements.TOP,
                            Alignments.START,
                            composer,
                            0
                        )

                    val hashCode2 =
                        java.lang.Long
                            .hashCode(composer.compositeKeyHashCode)

                    val locals =
                        composer.currentLocals()

                    val materializedModifier =
                        ModifierMaterializer.materialize(
                            composer,
                            ModifierCompanion.INSTANCE
                        )

                    val nodeFactory =
                        NodeOps.CONSTRUCTOR

                    composer.startNode()

                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its values are set again below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    RuntimeFunctions.setNodeValue(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                    RuntimeFunctions.setNodeValue(composer, locals, NodeOps.SET_LOCALS)

                    val setKeyHash =
                        NodeOps.SET_KEY_HASH

                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not applied again on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        ComposeHelpers.applyKeyHash(hashCode2, composer, hashCode2, setKeyHash)
                    }

                    RuntimeFunctions.setNodeValue(composer, materializedModifier, NodeOps.SET_MODIFIER)

                    // The provided text style is the type scale's body style copied with the
                    // colour chosen above. Everything built from the ContentBlock of text,
                    // senderUserId and flag therefore sees that style.
                    RuntimeFunctions.provide(
                        TextStyleLocal.LOCAL.provides(
                            TextStyles.copy(
                                (composer.consume(TypeScaleLocal.LOCAL) as TypeScale).bodyStyle,
                                backgroundColor,
                                0L,
                                null,
                                null,
                                0L,
                                0L,
                                0,
                                0L,
                                null,
                                16777214
                            )
                        ),
                        ComposableFactory.create(
                            1363071969,
                            ContentBlock(
                                text,
                                senderUserId,
                                isCurrentUser
                            ),
                            composer
                        ),
                        composer,
                        56
                    )

                    // A CitationContent with an empty citations list is treated like null, so the
                    // citations group stays empty.
                    val result =
                        if (text != null && text.citations.isNotEmpty()) text else null

                    // Both outcomes open a replace group with different keys, and the single
                    // endGroup(false) below closes whichever one was opened.
                    if (result == null) {
                        composer.startReplaceGroup(743569920)
                    } else {
                        composer.startReplaceGroup(743569921)

                        // The openUri method reference is rebuilt only when a different LinkOpener
                        // instance arrives or nothing has been remembered yet. Otherwise the
                        // remembered instance is reused, so renderCitations receives the same
                        // callback object.
                        val shouldRestartOnInputOrScreen =
                            composer.changedInstance(onShowSessionError)

                        var value =
                            composer.rememberedValue()

                        if (shouldRestartOnInputOrScreen || value == RememberSentinel.EMPTY) {
                            value = MethodReference(
                                1,
                                onShowSessionError,
                                LinkOpener::class.java,
                                "openUri",
                                "openUri(Ljava/lang/String;)V",
                                0,
                                20
                            )
                            composer.updateRememberedValue(value)
                        }
                        renderCitations(
                            result,
                            value as Callback,
                            composer,
                            0
                        )
                    }

                    composer.endGroup(false)
                    // Closes the node begun by startNode, and it must come after the replace
                    // group's end to keep group nesting balanced.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            5 -> {
                // arg2 holds the Modifier and arg1 the List here, matching the case 5 constructor,
                // which takes arg2 first.
                InstrumentUtils.DorveNoFormSection(
                    arg2 as Modifier,
                    arg1 as List<*>,
                    flag,
                    arg3 as FormState,
                    composer,
                    RuntimeFunctions.updateChangedFlags(1)
                )
                return Unit
            }
        }

        // Reached for every caseId other than 0 to 5, because each of those cases returns or
        // throws inside the when.
        val brand =
            arg1 as BrandConfig?

        val theme =
            arg2 as ThemeConfig

        val error =
            arg3 as ComposableContent

        val bits = changedArg as Int
        if (
            composer.shouldExecute(
                bits and 1,
                bits and 3 != 2
            )
        ) {
            val localSessionState =
                BrandLocals.LOCAL_BRAND

            // A null brand means no override, so the brand already provided through LOCAL_BRAND is
            // read and provided again unchanged. Each branch opens its own replace group, and the
            // shared endGroup below closes it.
            val modifiedBrand =
                if (brand == null) {
                    composer.startReplaceGroup(842732085)
                    composer.consume(localSessionState) as BrandConfig
                } else {
                    composer.startReplaceGroup(842731217)
                    brand
                }

            composer.endGroup(false)

            // The chosen brand is provided to the content built from theme, flag and the
            // ComposableContent in arg3, so that content reads modifiedBrand from LOCAL_BRAND.
            RuntimeFunctions.provide(
                localSessionState.provides(modifiedBrand),
                ComposableFactory.create(
                    1578204782,
                    ContentBlock(
                        theme,
                        flag,
                        error,
                        9
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Case 5 constructor. The trailing Int is discarded, and the parameter order puts the Modifier
     * in arg2 and the List in arg1.
     */
    constructor(arg2: Modifier, arg1: List<*>, flag: Boolean, arg3: FormState, ignored: Int) {
        this.caseId = 5
        this.arg2 = arg2
        this.arg1 = arg1
        this.flag = flag
        this.arg3 = arg3
    }

    constructor(flag: Boolean, arg1: CitationContent?, arg2: String, arg3: LinkOpener) {
        this.caseId = 4
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Generic constructor that takes caseId last and discards the Int before it.
     */
    constructor(flag: Boolean, arg1: Any?, arg2: Any?, arg3: Any?, ignored: Int, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }
}
