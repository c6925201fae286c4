/*
 * Packs one deferred UI action into an integer kind and three untyped slots, and runs that action
 * when invoke is called. Each constructor fills first, second and third in its own order, so the
 * casts in a when branch hold only for objects built by the matching constructor. Branches launch
 * a coroutine task on a StateHolderRef scope, pass a value to a callback and then reset state, or
 * adjust a worker's counter. Every branch that does not throw returns Unit.instance.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.chat.ui2

import android.net.Uri

import attachments.Attachment

import choices.Choice

import collections.CertificateUtil

import com.salesforce.android.smi.common.api.Result

import core.Unit

import coroutines.CoroutineScopes
import coroutines.StateHolderRef

import dismissal.HideSheetTask

import effects.SyncSheetTask

import app.actions.Action
import functions.BiConsumer
import functions.Consumer

import java.util.concurrent.atomic.AtomicInteger

import loading.LoadTask

import motion.Transition

import overlays.Overlay

import runtime.CompositionContext
import runtime.MutableValue
import runtime.Recomposer

import sheet.SheetController
import sheet.SheetState
import sheet.isShown

import store.SlotBuffer

import sync.Guard

import tracking.Scope

import work.Worker

// Deferred action whose behaviour is selected by [kind].
class DispatchTask : Action<Any?> {
    /**
     * Selects the branch in invoke; any value with no branch of its own and not listed in the
     * throwing branch falls through to else.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(sheetState: SheetState, enterTransition: Transition, exitTransition: Transition, extraTransition: Transition) {
        kind = 3
        first = sheetState
        second = enterTransition
        third = exitTransition
    }

    /**
     * Each branch casts the slots to the types it expects, so a slot filled with another type
     * fails with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 1-4, 6, 8-10 and 12-15 are library code (foundation, material3, Compose runtime and ui, OkHttp),
        // moved to DispatchTask.library.kt.
        1, 2, 3, 4, 6, 8, 9, 10, 12, 13, 14, 15 -> throw UnsupportedOperationException("DispatchTask kind $kind: library code, left out")
        0 -> {
    val scope = second as StateHolderRef
    val layoutNode = first as SheetState
    val measureScope = third as MutableValue
    CoroutineScopes.launch(scope, null, null, SyncSheetTask(layoutNode, measureScope, null, 2), 3)
    Unit.instance
}
        5 -> {
    val launchers = first as SheetController
    val callScopeRef = second as StateHolderRef
    val pathCookieMap = third as MutableValue
    // The sheet is hidden and the flag set to false only when the sheet is shown; otherwise
    // nothing changes.
    if (launchers.isShown()) {
        CoroutineScopes.launch(callScopeRef, null, null, HideSheetTask(launchers, null, 3), 3)
        pathCookieMap.value = false
    }
    Unit.instance
}
        7 -> {
    val adapterWrapper = second as Consumer
    val handshake = first as Choice
    val response = third as MutableValue
    adapterWrapper.invoke(handshake)
    response.value = false
    Unit.instance
}
        11 -> {
    val submitTitle = second as BiConsumer
    val attachments = first as MutableList<*>
    val titleState = third as MutableValue
    // The cast requires the title state to hold a non-null String at this point.
    val title = titleState.value as String
    val uris = ArrayList<Uri>()
    // Null entries and attachments with a null uri are skipped, so uris can be shorter than
    // attachments.
    for (it in attachments) {
        val u = (it as Attachment?)?.uri
        if (u != null) uris.add(u)
    }
    submitTitle.invoke(title, CertificateUtil.toList(uris))
    // The title and attachments are cleared only after the callback has received them.
    titleState.value = ""
    attachments.clear()
    Unit.instance
}
        16 -> {
    val guard = second as Guard
    val worker = first as Worker
    val generation = third as kotlin.jvm.internal.Ref.IntRef
    // The guard is released whether or not the counter is decremented below.
    guard.release()
    val counter: AtomicInteger = worker.counter
    val expected = generation.element
    var current: Int
    // decrement only while bits 27..30 still hold the expected generation
    do {
        current = counter.get()
    } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
    Unit.instance
}
        17 -> {
    val adapterWrapper = second as Consumer
    val text = first as String
    val overlay = third as Overlay
    adapterWrapper.invoke(text)
    Overlay.dismiss(overlay)
    Unit.instance
}
        18 -> {
    val scope = second as StateHolderRef
    val pathCookieMap = third as MutableValue
    val loader = first as Consumer
    // The state reads Loading from the moment LoadTask is launched.
    pathCookieMap.value = Result.Loading
    CoroutineScopes.launch(scope, null, null, LoadTask(loader, pathCookieMap, null, 28), 3)
    Unit.instance
}
        else -> {
    val adapterWrapper = second as BiConsumer
    val successfulPong = first as Result<*>
    val runnable = third as String
    // The cast succeeds only for Result.Success; any other Result fails here.
    adapterWrapper.invoke((successfulPong as Result.Success<*>).data, runnable)
    Unit.instance
}
    }

    constructor(composition: CompositionContext, buffer: SlotBuffer, scope: Scope, recomposer: Recomposer) {
        kind = 6
        second = composition
        first = buffer
        third = scope
    }

    constructor(providerState: MutableValue, consumerState: MutableValue, countSource: Action<Any?>) {
        kind = 9
        third = providerState
        second = consumerState
        first = countSource
    }

    /**
     * Here receiver goes into second and argument into first, the same slots the next constructor
     * uses for scope and argument.
     */
    constructor(receiver: Any?, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        second = receiver
        first = argument
        third = extra
    }

    constructor(argument: Any?, scope: StateHolderRef, extra: Any?, kind: Int) {
        this.kind = kind
        first = argument
        second = scope
        third = extra
    }

    /**
     * Builds the kind 18 action, placing the loader, scope and state in the slots that branch
     * reads.
     */
    constructor(scope: StateHolderRef, state: MutableValue, loader: Consumer) {
        kind = 18
        second = scope
        third = state
        first = loader
    }
}
