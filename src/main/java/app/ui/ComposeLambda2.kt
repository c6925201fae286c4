package app.ui

import actions.ActionSet
import app.chat.ui4.CarouselComponents
import app.chat.ui6.WidgetsKt
import attachment.viewer.AttachmentContent
import chat.ChatScreenState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import dimens.Dimens
import fields.FormFields
import forms.FormConfig
import forms.FormScreens
import forms.FormSession
import network.ApiConfig
import dorveno.DorveNoUiState
import screens.ScreenContents
import java.io.File
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.X
import g1.a0
import g1.d
import g1.e
import g1.f
import g1.h0
import g1.k
import g1.k0
import g1.l
import g1.p
import um.a_3

/**
 * Several two-argument lambdas merged into one class; [caseId] selects the body that [invoke] runs.
 */
class ComposeLambda2 : (Any?, Any?) -> Any? {

    /**
     * Selects the body in invoke; the other fields hold that case's captured values in constructor
     * order.
     */
    val caseId: Int
    val first: Any?
    val boolOptionalArr6: Any?
    val boolOptionalArr5: Any?
    val boolOptionalArr4: Any?
    val boolOptionalArr3: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseId: Int,
    ){
        // The fields are named by position only; each case casts them to its own types.
        this.caseId = caseId

        this.first = first
        this.boolOptionalArr6 = second
        this.boolOptionalArr5 = third
        this.boolOptionalArr4 = fourth
        this.boolOptionalArr3 = fifth

    }

    /**
     * flags is accepted but not stored, so it has no effect on invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flags: Int,
        caseId: Int,
    ){
        this.caseId = caseId
        this.first = first
        this.boolOptionalArr6 = second
        this.boolOptionalArr5 = third
        this.boolOptionalArr4 = fourth
        this.boolOptionalArr3 = fifth

    }

    /**
     * The size read from Dimens.baseSize is discarded; only the captured arguments are stored.
     */
    constructor(
        modifier: w1.r_2,
        asset: FileAsset.ImageAsset,
        interactions: TitleItem.TitleItemWithInteractions,
        onAction: Function1<Any?, Any?>,
        message: Message,
        flags: Int,
    ){
        this.caseId = 5
        val size = Dimens.baseSize
        this.first = modifier
        this.boolOptionalArr6 = asset
        this.boolOptionalArr5 = interactions
        this.boolOptionalArr4 = onAction
        this.boolOptionalArr3 = message

    }

    /**
     * The content is stored in the last field and overlay and onDismiss in the middle ones, so
     * case 9 reads them in the same layout.
     */
    constructor(
        modifier: w1.r_2,
        sizeState: g1.y0_2,
        content: q1.e_2,
        overlay: v0.c_2,
        onDismiss: Function0<Any?>,
    ){
        this.caseId = 9
        this.first = modifier
        this.boolOptionalArr6 = sizeState
        this.boolOptionalArr3 = content
        this.boolOptionalArr5 = overlay
        this.boolOptionalArr4 = onDismiss

    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        // Sentinel returned by composer.L() when nothing has been remembered yet; compared by
        // identity.
        val empty = g1.l_2.a

        when(this.caseId) {

            0-> {
                val modifier = first as w1.r_2
                val shape = boolOptionalArr6 as d2.p0_2
                val colors = boolOptionalArr5 as d1.o0_2
                val elevation = boolOptionalArr4 as d1.p0_2
                val content = boolOptionalArr3 as q1.e_2
                val composer = p1 as g1.g0_2
                d1.i1_2.e(modifier, shape, colors, elevation, content, composer, g1.r_2.y(24577))
            }
            1 -> {
                val state = first as d1.s3_2
                val dateColors = boolOptionalArr6 as e1.q_2
                val formatter = boolOptionalArr5 as d1.y1_2
                val colors = boolOptionalArr4 as d1.v1_2
                val focus = boolOptionalArr3 as b2.y_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Content is emitted only when the changed bits do not equal 2; otherwise
                // composer.R() skips the group.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val selection = state.b()
                    val displayed = ((state.e as g1.f2_2).value as e1.u_2).e
                    val mode = state.a()
                    // Remembered callbacks are recreated when the state instance changes.
                    val stateChanged = composer.f(state)
                    // Each remembered slot is read in the same order on every pass, so the two
                    // callbacks must not be swapped or made conditional.
                    var firstCallback = composer.L()
                    if (stateChanged || firstCallback === empty) {
                        firstCallback = d1.z1_2(state, 2)
                        composer.h0(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<Any?, Any?>
                    // The state is checked again for the second slot, so each callback is rebuilt
                    // on its own when the state changes.
                    val stateChangedAgain = composer.f(state)
                    var secondCallback = composer.L()
                    if (stateChangedAgain || secondCallback === empty) {
                        secondCallback = d1.z1_2(state, 0)
                        composer.h0(secondCallback)
                    }
                    d1.r3_2.k(selection, displayed, mode, onFirst, secondCallback as Function1<Any?, Any?>, dateColors,
                        state.a, formatter, (state.d as g1.f2_2).value as d1.s8_2, colors, focus, composer, 0)
                } else {
                    composer.R()
                }
            }
            2 -> {
                val leading = first as Function2<Any?, Any?, Any?>?
                val trailing = boolOptionalArr6 as Function2<Any?, Any?, Any?>?
                val bottom = boolOptionalArr5 as Function2<Any?, Any?, Any?>?
                val colors = boolOptionalArr4 as d1.v1_2
                val textStyle = boolOptionalArr3 as h3.p0_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                if (composer.O(forced, shouldRun)) {
                    val base = w1.o_2.b
                    val columnModifier = f0.i2_2.d(base, 1.0F)
                    val columnPolicy = f0.y_2.a(f0.l_2.c, w1.c_2.z, composer, 0)
                    val columnHash = g1.r_2.o(composer)
                    val columnLocals = composer.l()
                    val columnMaterialized = w1.a_2.c(composer, columnModifier)
                    val nodeFactory = w2.g_2.b
                    composer.a0()
                    // S being set means new nodes are created with the factory; otherwise the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = w2.g_2.f
                    g1.r_2.x(composer, columnPolicy, setPolicy)
                    val setLocals = w2.g_2.e
                    g1.r_2.x(composer, columnLocals, setLocals)
                    val setHash = w2.g_2.g
                    // The hash is written only on first creation or when it differs from the
                    // stored value.
                    if (composer.S || composer.L() != columnHash) {
                        l6.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = w2.g_2.d
                    g1.r_2.x(composer, columnMaterialized, setModifier)
                    // Both slots present: arrangement g; only leading: a; otherwise b.
                    val arrangement: f0.i_2 = if (leading != null && trailing != null) f0.l_2.g else if (leading != null) f0.l_2.a else f0.l_2.b
                    val rowModifier = f0.i2_2.d(base, 1.0F)
                    val rowPolicy = f0.d2_2.a(arrangement, w1.c_2.x, composer, 48)
                    val rowHash = g1.r_2.o(composer)
                    val rowLocals = composer.l()
                    val rowMaterialized = w1.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    g1.r_2.x(composer, rowPolicy, setPolicy)
                    g1.r_2.x(composer, rowLocals, setLocals)
                    if (composer.S || composer.L() != rowHash) {
                        l6.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    g1.r_2.x(composer, rowMaterialized, setModifier)
                    if (leading != null) {
                        // Each branch opens a group with its own key and closes it, so the group
                        // structure matches between passes whichever slots are present.
                        composer.X(-516028300)
                        d1.ab_2.a(textStyle, q1.j.d(-738208900, d1.b_2(leading, 3, 0.toByte()), composer), composer, 48)
                        composer.p(false)
                    } else {
                        composer.X(-515838022)
                        composer.p(false)
                    }
                    // The trailing group is closed after the if/else by the shared p(false),
                    // unlike the leading branch, which closes its own.
                    if (trailing == null) {
                        composer.X(-515799087)
                    } else {
                        composer.X(260455984)
                        trailing.invoke(composer, 0)
                    }
                    composer.p(false)
                    // Closes the row node; the p(true) at the end closes the column.
                    composer.p(true)
                    // The divider is drawn if any slot is present; with no slots only an empty
                    // group is emitted.
                    if (bottom == null && leading == null && trailing == null) {
                        composer.X(-250277930)
                        composer.p(false)
                    } else {
                        composer.X(-250360576)
                        d1.i1_2.g(0.0F, 0, 3, colors.x, composer, null)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            3 -> {
                val modifier = first as w1.r_2
                val file = boolOptionalArr6 as File
                val onResult = boolOptionalArr5 as Function1<Any?, Any?>
                val onClose = boolOptionalArr4 as Function0<Any?>
                val name = boolOptionalArr3 as String?
                val composer = p1 as g1.g0_2
                AttachmentContent.AttachmentViewer(modifier, file, onResult, onClose, name, composer, g1.r_2.y(385))
            }
            4 -> {
                val config = first as ApiConfig
                val pathPrefix = boolOptionalArr6 as String?
                val depositId = boolOptionalArr5 as String?
                val hidePath = boolOptionalArr4 as String?
                val request = boolOptionalArr3 as um.d_2
                val urlBuilder = p1 as ym.c0_2
                // Path pieces are encoded before being appended to the base URL; a null prefix or
                // id becomes the text "null" via toString.
                ym.d0_2.b(urlBuilder,
                    config.baseUrl + ym.a_2.f(3, pathPrefix.toString()) + "/api/kingpay/v1/status/deposit/"
                            + ym.a_2.f(3, depositId.toString()))
                // The hidePath parameter is added only when it is not null.
                if (hidePath != null) {
                    request.a_3.j.l0("hidePath", hidePath.toString())
                }
            }
            5 -> {
                // The size read here is not used.
                val size = Dimens.baseSize
                val modifier = first as w1.r_2
                val asset = boolOptionalArr6 as FileAsset.ImageAsset
                val interactions = boolOptionalArr5 as TitleItem.TitleItemWithInteractions
                val onAction = boolOptionalArr4 as Function1<Any?, Any?>
                val message = boolOptionalArr3 as Message
                val composer = p1 as g1.g0_2
                CarouselComponents.ImageAssetItem(modifier, asset, interactions, onAction, message, composer, g1.r_2.y(7))
            }
            6 -> {
                val state = first as ChatScreenState
                val onChange = boolOptionalArr6 as Function1<Any?, Any?>
                val onBack = boolOptionalArr5 as Function0<Any?>
                val config = boolOptionalArr4 as FormConfig
                val session = boolOptionalArr3 as FormSession
                val composer = p1 as g1.g0_2
                FormScreens.Form(state, onChange, onBack, config, session, composer, g1.r_2.y(1))
            }
            7 -> {
                val text = first as String?
                val onChange = boolOptionalArr6 as Function1<Any?, Any?>
                val onToggle = boolOptionalArr5 as Function1<Any?, Any?>
                val colors = boolOptionalArr4 as d1.oa_2
                val checked: g1.l2_2 = boolOptionalArr3 as g1.y0_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // The field is drawn only when the changed bits allow it; otherwise composer.R()
                // skips it.
                if (composer.O(1 and changed, (changed and 3) != 2)) {
                    FormFields.CheckableField(text, onChange, checked.value as Boolean?, onToggle, colors, composer, 3072)
                } else {
                    composer.R()
                }
            }
            8 -> {
                val state = first as ChatScreenState
                val onFirst = boolOptionalArr6 as Function0<Any?>
                val onSecond = boolOptionalArr5 as Function0<Any?>
                val actions = boolOptionalArr4 as ActionSet
                val uiState = boolOptionalArr3 as DorveNoUiState
                val composer = p1 as g1.g0_2
                ScreenContents.MainContent(state, onFirst, onSecond, actions, uiState, composer, g1.r_2.y(1))
            }
            9 -> {
                val modifier = first as w1.r_2
                val sizeState = boolOptionalArr6 as g1.y0_2
                val content = boolOptionalArr3 as q1.e_2
                val overlay = boolOptionalArr5 as v0.c_2
                val onDismiss = boolOptionalArr4 as Function0<Any?>
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.L()
                    // Remembered once and never rebuilt, so a later sizeState instance is not
                    // picked up.
                    if (remembered === empty) {
                        remembered = b0.n3_2(sizeState, 16)
                        composer.h0(remembered)
                    }
                    val measuredModifier = u2.z_2.m(modifier, remembered as Function1<Any?, Any?>)
                    val boxPolicy = f0.r_2.d(w1.c_2.a, true)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = w1.a_2.c(composer, measuredModifier)
                    val nodeFactory = w2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    g1.r_2.x(composer, boxPolicy, w2.g_2.f)
                    g1.r_2.x(composer, locals, w2.g_2.e)
                    g1.r_2.q(composer, hash, w2.g_2.g)
                    g1.r_2.u(composer, w2.g_2.h)
                    g1.r_2.x(composer, materialized, w2.g_2.d)
                    // The content is emitted before the overlay, so the overlay comes later in the
                    // box.
                    content.invoke(composer, 0)
                    overlay.b(onDismiss, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                val modifier = first as w1.r_2
                val title = boolOptionalArr6 as String?
                val primary = boolOptionalArr5 as Function0<Any?>
                val secondary = boolOptionalArr4 as Function0<Any?>
                val content = boolOptionalArr3 as q1.e_2
                val composer = p1 as g1.g0_2
                WidgetsKt.ActionDialog(
                    modifier,
                    title,
                    primary,
                    secondary,
                    content,
                    composer,
                    g1.r_2.y(24577),
                )
            }
        }

        return Unit
    }
}
