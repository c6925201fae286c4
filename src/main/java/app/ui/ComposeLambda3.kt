@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import analytics.InstrumentUtils
import blocks.IndexedBlock
import branding.BrandConfig
import branding.BrandLocals
import chat.renderEntryStatus
import collection.IntList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import content.ContentBlock
import conversation.EntryContentState
import decoration.Decorations
import app.chat.ui4.Divider
import entry.EntryCursorState
import entry.renderCitations
import forms.FormState
import functions.Callback
import functions.ComposableSlot
import graphics.GraphicsDefaults
import helpers.ComposeHelpers
import lambdas.ComposableContent
import lambdas.ComposableFactory
import layout.Arrangements
import layout.ColumnPolicies
import app.data.dao.SizeModifiers
import measure.LayoutIds
import node.NodeOps
import platform.LinkOpener
import references.MethodReference
import app.state2.Composer
import runtime.RememberSentinel
import runtime.RuntimeFunctions
import semantics.PropertyModifiers
import shapes.Shapes
import snackbar.SnackbarMessage
import text.TextStyles
import theme.ChatTheme
import theming.ThemeConfig
import tokens.DialTokens
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import runtime.endGroup
import runtime.shouldExecute
import runtime.currentLocals

/**
 * One slot type whose behavior is picked by caseId. Cases 0 to 5 return from the when; any other
 * caseId falls through to the brand/theme code after it.
 */
class ComposeLambda3 : ComposableSlot {

    @JvmField
    val caseId: Int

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

    @Suppress("UNUSED_VALUE")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer

        when (caseId) {
            0 -> {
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
                val columnScope = arg1 as IntList
                val info = arg2 as DialState
                val snackbarMessage = arg3 as SnackbarMessage

                val dirtyFlags = (changedArg as Int)
                // The body runs only if the composer agrees. Its second argument is false only
                // when the low two bits of the changed flags equal 2; when skipped, skipToGroupEnd
                // keeps the group structure intact.
                if (composer.shouldExecute(dirtyFlags and 1, dirtyFlags and 3 != 2)) {
                    composer.startReplaceGroup(1866272197)
                    val total = columnScope.size

                    for (i in 0 until total) {
                        // While the model is active and mode is not 1, values wrap modulo 12: 13
                        // becomes 1 and 12 becomes 0. Otherwise they are drawn unchanged.
                        val time = if (info.model.isActive() && info.model.mode() != 1) {
                            columnScope.get(i) % 12
                        } else {
                            columnScope.get(i)
                        }

                        // The remembered block is rebuilt when the index changes or nothing is
                        // stored yet, so each position keeps its own IndexedBlock.
                        val indexChanged = composer.changed(i)
                        var block = composer.rememberedValue()
                        if (indexChanged || block == RememberSentinel.EMPTY) {
                            block = IndexedBlock(i, 11)
                            composer.updateRememberedValue(block)
                        }

                        ClockFace.drawNumber(
                            PropertyModifiers.withProperties(
                                ModifierCompanion.INSTANCE,
                                false,
                                block as Callback
                            ),
                            info,
                            time,
                            flag,
                            snackbarMessage,
                            composer,
                            0
                        )
                    }

                    composer.endGroup(false)

                    // The inner circle is drawn only for an active model in mode 0. The else
                    // branch opens and closes an empty group under a different key, so the two
                    // outcomes keep distinct group structures.
                    if (info.model.mode() == 0 && info.model.isActive()) {
                        composer.startReplaceGroup(2020640431)
                        val circleModifier = SizeModifiers.decorate(
                            LayoutIds.withId(
                                ModifierCompanion.INSTANCE,
                                DialLayoutId.InnerCircle
                            ),
                            GraphicsDefaults.DEFAULT
                        )
                        val shape = Shapes.DEFAULT
                        ClockFace.drawLayout(
                            Decorations.apply(circleModifier, DialTokens.CONTAINER, shape),
                            ClockFace.CIRCLE_POLICY,
                            ComposableFactory.create(
                                -1385767514,
                                ContentBlock(
                                    info,
                                    flag,
                                    snackbarMessage,
                                    3
                                ),
                                composer
                            ),
                            composer,
                            432
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(2021618729)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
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
                val cond = bits and 3 != 2

                var isAtEitherEnd = false

                if (composer.shouldExecute(mask, cond)) {
                    // A null or unfocused cursor state leaves isAtEitherEnd false.
                    if (visualTransformation != null && visualTransformation.focused) {
                        val entryText =
                            visualTransformation.cursorIndex

                        val isAnchoredAtStart =
                            visualTransformation.anchoredState.value as Boolean

                        // && binds tighter than ||. Index 0 counts only when not anchored at
                        // start, but the end index always counts, whatever the anchoring.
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
                    // The current user's entries take the ownText color and others take otherText,
                    // each read inside its own group key.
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

                    val columnPolicy =
                        ColumnPolicies.measurePolicy(
                            Arrangements.TOP,
                            Alignments.START,
                            composer,
                            0
                        )

                    val hashCode2 =
                        java.lang.Long
                            .hashCode(composer.compoundKeyHash)

                    val locals =
                        composer.currentLocals()

                    val materializedModifier =
                        ModifierMaterializer.materialize(
                            composer,
                            ModifierCompanion.INSTANCE
                        )

                    val nodeFactory =
                        NodeOps.CONSTRUCTOR

                    // A new node is created while inserting. On recomposition the existing node is
                    // reused and only its values are updated.
                    composer.startNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    RuntimeFunctions.setNodeValue(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                    RuntimeFunctions.setNodeValue(composer, locals, NodeOps.SET_LOCALS)

                    val setKeyHash =
                        NodeOps.SET_KEY_HASH

                    // The key hash is applied on first insertion or when the remembered value no
                    // longer matches the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        ComposeHelpers.applyKeyHash(hashCode2, composer, hashCode2, setKeyHash)
                    }

                    RuntimeFunctions.setNodeValue(composer, materializedModifier, NodeOps.SET_MODIFIER)

                    // The body text style is copied with the chosen color and provided to the
                    // nested content, so text inside picks up the sender-dependent color.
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

                    // Citations render only when content exists and has at least one citation. The
                    // two group keys keep the empty and non-empty cases apart.
                    val result =
                        if (text != null && text.citations.isNotEmpty()) text else null

                    if (result == null) {
                        composer.startReplaceGroup(743569920)
                    } else {
                        composer.startReplaceGroup(743569921)

                        val shouldRestartOnInputOrScreen =
                            composer.changedInstance(onShowSessionError)

                        var value =
                            composer.rememberedValue()

                        // The method reference is rebuilt whenever a different opener instance
                        // arrives, so citation taps go to the current opener's openUri.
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

                    // Closes the replace group opened by whichever citation branch ran.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            5 -> {
                // This call takes arg2 before arg1.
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

        // Fallthrough branch for any caseId outside 0 to 5.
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

            // A null brand falls back to the value currently provided for LOCAL_BRAND. Either way
            // a group is started, and the single endGroup below closes it.
            val modifiedBrand =
                if (brand == null) {
                    composer.startReplaceGroup(842732085)
                    composer.consume(localSessionState) as BrandConfig
                } else {
                    composer.startReplaceGroup(842731217)
                    brand
                }

            composer.endGroup(false)

            // The resolved brand is provided to the nested content, so it never sees a null brand.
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
     * Fixes caseId to 5; the trailing Int is ignored.
     */
    constructor(arg2: Modifier, arg1: List<*>, flag: Boolean, arg3: FormState, ignored: Int) {
        this.caseId = 5
        this.arg2 = arg2
        this.arg1 = arg1
        this.flag = flag
        this.arg3 = arg3
    }

    /**
     * Fixes caseId to 4.
     */
    constructor(flag: Boolean, arg1: CitationContent?, arg2: String, arg3: LinkOpener) {
        this.caseId = 4
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * The trailing Int is ignored; caseId is passed through as given.
     */
    constructor(flag: Boolean, arg1: Any?, arg2: Any?, arg3: Any?, ignored: Int, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }
}
