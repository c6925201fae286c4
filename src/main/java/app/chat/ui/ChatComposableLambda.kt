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
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import ui.topStart
import ui.centerVertically
import ui.top

// Each case index is a separate lambda body sharing this class.
class ChatComposableLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Keeps the same captures but takes the case index last; unusedFlags is dropped and never
     * read.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, unusedFlags: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)

    /**
     * caseIndex selects which body runs; every body casts capturedFirst, capturedSecond, p1 and p2
     * to its own types, so building an instance with a mismatched index and captures fails with a
     * ClassCastException on the first call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        10 -> {
            val image = capturedFirst as VectorImage
            val description = capturedSecond as String
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The final 12 marks the modifier and tint arguments, passed as null and 0L, as
                // defaults.
                IconButton.Icon(image, description, null, 0L, composer, 0, 12)
            } else composer.skipToGroupEnd()
            Unit
        }
        14 -> {
            val content = capturedFirst as ComposableLambda
            val items = capturedSecond as ArrayList<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                content.invoke(items, composer, 0)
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
                content.invoke(constraintsScope, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        // the other kinds are in ChatComposableLambda.library.kt (left-out.txt says why)
        else -> throw UnsupportedOperationException("ChatComposableLambda kind $caseIndex")
    }
}
