/*
 * Packs the arguments of several two-argument callbacks into one class. A constructor stores up to
 * five values in fixed slots along with a caseId. Later, invoke reads those slots back with casts
 * chosen by caseId and forwards them, with p1 and sometimes p2, to one screen or helper function.
 * Most cases treat p1 as a g1.g0_2 and pass it on with a flag value. Case 4 instead treats p1 as a
 * ym.c0_2 and builds a string from an ApiConfig. The slot a constructor writes and the cast invoke
 * applies to it must match, or invoke throws ClassCastException.
 */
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
     * Selects the branch in invoke: ids 3 to 9 each have their own branch, and every id outside 0
     * to 9 falls to the last branch.
     */
    val caseId: Int
    /**
     * What each slot holds depends on caseId. In case 9, for example, boolOptionalArr3 holds a
     * q1.e_2 and boolOptionalArr5 holds a v0.c_2, so only the cast in each branch tells what a
     * slot contains.
     */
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
        // Stores the five values in call order, so the caller must order them the way the branch
        // for caseId casts them.
        this.caseId = caseId

        this.first = first
        this.boolOptionalArr6 = second
        this.boolOptionalArr5 = third
        this.boolOptionalArr4 = fourth
        this.boolOptionalArr3 = fifth

    }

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

    constructor(
        modifier: w1.r_2,
        asset: FileAsset.ImageAsset,
        interactions: TitleItem.TitleItemWithInteractions,
        onAction: Function1<Any?, Any?>,
        message: Message,
        flags: Int,
    ){
        // Fixes case 5 and stores the values in the order the case 5 branch reads them: modifier,
        // asset, interactions, onAction, message.
        this.caseId = 5
        val size = Dimens.baseSize
        this.first = modifier
        this.boolOptionalArr6 = asset
        this.boolOptionalArr5 = interactions
        this.boolOptionalArr4 = onAction
        this.boolOptionalArr3 = message

    }

    constructor(
        modifier: w1.r_2,
        sizeState: g1.y0_2,
        content: q1.e_2,
        overlay: v0.c_2,
        onDismiss: Function0<Any?>,
    ){
        // Fixes case 9. Here content goes into boolOptionalArr3 and overlay into boolOptionalArr5,
        // the reverse of the parameter order, and the case 9 branch reads them back from those
        // same slots, so changing one side requires changing the other.
        this.caseId = 9
        this.first = modifier
        this.boolOptionalArr6 = sizeState
        this.boolOptionalArr3 = content
        this.boolOptionalArr5 = overlay
        this.boolOptionalArr4 = onDismiss

    }

    /**
     * Always returns Unit, whatever the case. p2 is read only by cases 7 and 9, where it is cast
     * to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        // Compared by identity in case 9 with the value that composer.L() returns.
        val empty = g1.l_2.a

        when(this.caseId) {

            0, 1, 2 -> throw UnsupportedOperationException("ComposeLambda2 case $caseId: its body is in ComposeLambda2.library.kt")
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
                // The string handed to ym.d0_2.b concatenates config.baseUrl, pathPrefix passed
                // through ym.a_2.f with 3, the fixed deposit status path, and depositId passed
                // through ym.a_2.f the same way.
                val urlBuilder = p1 as ym.c0_2
                ym.d0_2.b(urlBuilder,
                    config.baseUrl + ym.a_2.f(3, pathPrefix.toString()) + "/api/kingpay/v1/status/deposit/"
                            + ym.a_2.f(3, depositId.toString()))
                // hidePath is passed on under the key "hidePath" only when it is non-null; a null
                // value adds nothing to the request.
                if (hidePath != null) {
                    request.a_3.j.l0("hidePath", hidePath.toString())
                }
            }
            5 -> {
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
                // The slot is cast to g1.y0_2 and typed as g1.l2_2. Its value is then cast to
                // Boolean?, so a value of any other type throws ClassCastException.
                val checked: g1.l2_2 = boolOptionalArr3 as g1.y0_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Both arguments come from the low two bits of changed. For changed = 2 they are 0
                // and false; for changed = 3 they are 1 and true; for changed = 0 they are 0 and
                // true. When the call returns false, CheckableField is not called and composer.R()
                // runs instead.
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
                    // The value from composer.L() is used as is unless it is the g1.l_2.a marker.
                    // Only in that case is a b0.n3_2 built from sizeState and 16 and passed to
                    // composer.h0.
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = b0.n3_2(sizeState, 16)
                        composer.h0(remembered)
                    }
                    // The cast requires the remembered value to be a Function1. u2.z_2.m combines
                    // it with modifier, and that result is what w1.a_2.c receives below.
                    val measuredModifier = u2.z_2.m(modifier, remembered as Function1<Any?, Any?>)
                    val boxPolicy = f0.r_2.d(w1.c_2.a, true)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = w1.a_2.c(composer, measuredModifier)
                    val nodeFactory = w2.g_2.b
                    // composer.a0() opens a sequence that composer.p(true) closes at the end of
                    // this branch. In between, composer.S chooses between k with w2.g_2.b and k0.
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    // These calls pass boxPolicy, locals, hash and materialized to the composer,
                    // each paired with a w2.g_2 field (plus one call with w2.g_2.h alone), and
                    // they all run before content is invoked.
                    g1.r_2.x(composer, boxPolicy, w2.g_2.f)
                    g1.r_2.x(composer, locals, w2.g_2.e)
                    g1.r_2.q(composer, hash, w2.g_2.g)
                    g1.r_2.u(composer, w2.g_2.h)
                    g1.r_2.x(composer, materialized, w2.g_2.d)
                    // content runs first with 0, then overlay with onDismiss and 6, so the
                    // overlay's calls follow the content's within the same sequence.
                    content.invoke(composer, 0)
                    overlay.b(onDismiss, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                // Reached for caseId 10 and any id outside 0 to 9. The slots must hold a w1.r_2, a
                // String?, two Function0 values and a q1.e_2, or the casts throw.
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
