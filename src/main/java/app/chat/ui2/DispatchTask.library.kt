// Kinds of app.chat.ui2.DispatchTask (app/chat/ui2/DispatchTask.kt) moved here, lines unchanged: copies of library code
// that the app reaches through the real library (left-out.txt names the members each reaches).
import androidx.compose.foundation.lazy.layout.c_2
import annotations.AnnotatedRange
import annotations.LinkAnnotation
import annotations.UrlLink
import bounds.BoundsSource
import checks.Preconditions
import items.ItemProvider
import layout.NodeCoordinates
import lazy.LazyContent
import lazy.LazyItemProvider
import lazy.LazyScope
import lazy.LazyState
import lists.Singletons
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import queries.TrackQueries
import ranges.NumberRange
import relocation.BringIntoViewModifier
import runtime.DerivedValue
import runtime.StateValue
import scrolling.BringIntoViewNode
import scrolling.BringRequest
import scrolling.BringSpec
import scrolling.ScrollTarget
import scrolling.Sizes
import sheet.ExpandSheetTask
import sheet.SheetHandle
import sheet.SheetMetrics
import sheet.SheetValue
import store.EntrySource
import textlinks.TextLinks
import tracking.Marker
import tracking.Track
import entries.Entry
import entries.EntryList
import functions.PagerPageBuilder
import platform.UriOpener
import units.IntSizes
import units.Density
import geometry.Rect

// DispatchTask.invoke()'s when (kind) arms:
        1 -> {
    // Kind 1 resumes the waiting bring-into-view requests that need no scrolling and updates focus
    // tracking. It then stores the scroll still needed for the remaining requests in the target's
    // delta.
    val node = second as BringIntoViewNode
    val pointerInputEventData = first as ScrollTarget
    val spec = third as BringSpec
    val queue = node.requests
    // resume pending requests, newest first, while their bounds are absent or already visible
    while (true) {
        // The vector is read afresh on every pass, because the previous pass removed its last
        // item.
        val pending = queue.items
        var size = pending.size
        if (size == 0) {
            break
        }
        // Cannot be reached after the check above, because size is not changed in between.
        if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        // Requests are taken from the end of the vector, so the newest request is examined first.
        size--
        val bounds = (pending.content[size] as BringRequest).currentBounds.invoke() as Rect?
        if (if (bounds == null) false else !BringIntoViewNode.isVisible(node, bounds, 0L, 0L, 3)) {
            // The first request still out of view ends the loop, so older requests behind it stay
            // queued even if they are already visible.
            break
        }
        // Removes the last element, which is the one just examined, and resumes its continuation
        // with Unit.
        val current = queue.items
        (current.removeAt(current.size - 1) as BringRequest).continuation.resumeWith(Unit.instance)
    }
    // Focus tracking stops once the focused bounds exist and are visible. If the bounds are
    // absent, tracking stays on.
    if (node.trackingFocused) {
        val focused = node.focusedBounds.invoke() as Rect?
        if (focused != null && BringIntoViewNode.isVisible(node, focused, 0L, 0L, 3)) {
            node.trackingFocused = false
        }
    }
    // The delta is worked out only after satisfied requests are resumed, so it covers just the
    // requests that are still waiting.
    pointerInputEventData.delta = BringIntoViewNode.scrollDelta(node, spec, 0L)
    Unit.instance
}
        2 -> {
    // first and third are both sheet states: first's confirmChange decides, and third is the state
    // handed to ExpandSheetTask.
    val indicatorLayout = first as SheetState
    val stateHolderRef = second as StateHolderRef
    val adapter = third as SheetState
    // Expansion is launched only when confirmChange accepts Expanded; the branch returns true
    // either way.
    if (indicatorLayout.confirmChange.invoke(SheetValue.Expanded) as Boolean) {
        CoroutineScopes.launch(stateHolderRef, null, null, ExpandSheetTask(adapter, null, 6), 3)
    }
    true
}
        3 -> {
    // Kind 3 stores second as the sheet's enter transition and third as its exit transition.
    val activitySite = first as SheetState
    val activityKey = second as Transition
    val resultLaunchers = third as Transition
    activitySite.enterTransition = activityKey
    activitySite.exitTransition = resultLaunchers
    Unit.instance
}
        4 -> {
    // Kind 4 scales the sheet handle's packed size by the density and returns whether the
    // rectangle held in bounds contains the scaled size.
    val sheetHandle = second as SheetHandle
    val density = first as Density
    val bounds: StateValue = third as MutableValue
    val size = SheetMetrics.packedSize(sheetHandle)
    // The packed size keeps width in the high 32 bits and height in the low 32 bits, each as raw
    // float bits.
    val width = density.scale(Float.fromBits((size shr 32).toInt()))
    // For example, a width of 100 and a height of 40, with a scale that doubles values, give 200
    // and 80, which are repacked into one long before the contains check.
    val height = density.scale(Float.fromBits((size and 0xffffffffL).toInt()))
    // repack the scaled width and height into one long
    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    (bounds.value as Rect).contains(packed)
}
        6 -> {
    val composition = second as CompositionContext
    val buffer = first as SlotBuffer
    val scope = third as Scope
    // Buffer, scope, group indexes and pending set are swapped in one at a time and restored in
    // reverse order by nested finally blocks, so each is put back even though the body throws.
    val slotState = composition.slotState
    val savedBuffer = slotState.buffer
    // swaps the buffer and scope in for the update and restores them afterwards;
    // the update itself always fails with a NullPointerException
    try {
        slotState.buffer = buffer
        val savedScope = composition.scope
        val savedIndexes = composition.groupIndexes
        val savedSet = composition.pendingSet
        // Cleared so the update starts with no group indexes or pending set carried over from the
        // outer composition.
        composition.groupIndexes = null
        composition.pendingSet = null
        try {
            composition.scope = scope
            val wasLocked = slotState.locked
            try {
                // Unlocked for the update; the saved lock state is restored before scope and
                // buffer.
                slotState.locked = false
                throw NullPointerException()
            } finally {
                slotState.locked = wasLocked
            }
        } finally {
            composition.scope = savedScope
            composition.groupIndexes = savedIndexes
            composition.pendingSet = savedSet
        }
    } finally {
        slotState.buffer = savedBuffer
    }
}
        8 -> {
    // Kind 8 builds a LazyItemProvider from the state, the derived content, the scope and the
    // result of c_2 on the viewport range and that content.
    val lazyListLayoutInfo = second as DerivedValue
    val state = first as LazyState
    val height = third as LazyScope
    // Reading value here takes the derived content as it is when this runs, and the same instance
    // goes to both c_2 and the provider.
    val anchor = lazyListLayoutInfo.value as LazyContent
    // The viewport range is read from the scroll position's nearest range before the provider is
    // built, so the provider reflects the current scroll position.
    val viewport = state.scrollPosition.nearestRange.value as NumberRange
    val alignLayout = c_2(viewport, anchor)
    LazyItemProvider(state, anchor, height, alignLayout)
}
        9 -> {
    // Kind 9 builds an ItemProvider from the page builder and the consumer that the two mutable
    // values hold when this runs.
    val closeState = third as MutableValue
    val deviceState = second as MutableValue
    val cancellable = first as Action<*>
    // The count comes from calling the stored action each time this runs, not from a captured
    // value.
    ItemProvider(closeState.value as PagerPageBuilder, deviceState.value as Consumer, (cancellable.invoke() as Number).toInt())
}
        10 -> {
    // Kind 10 may first move the track onto a marker. It then returns the source's entries
    // followed by the entries at the track's position, together with the source's hasMore flag.
    val lyricLine = second as Marker?
    val adapter = first as Track
    val lifecycle = third as EntrySource
    if (lyricLine != null) {
        // Moves the track by the difference, so it lands on the marker's position.
        adapter.moveBy(adapter.positionOf(lyricLine) - adapter.position)
    }
    // The position is read after any move, so the entries come from the marker's position when a
    // marker was given.
    val playbackProgressMs = adapter.position
    val entries = TrackQueries.entriesAt(adapter, null, playbackProgressMs, null)
    // The last entry at that position gives the group. With no entries, currentIndex is null,
    // entriesFrom receives null and no entry is rebuilt.
    val lyricLine2 = CertificateUtil.lastOrNull(entries) as Entry?
    val currentIndex = lyricLine2?.group
    var merged: List<*> = lifecycle.entriesFrom(currentIndex)
    // The first entry from the source is rebuilt with the current group and placed at the end of
    // that list.
    if (currentIndex != null && merged.isNotEmpty()) {
        val first2 = CertificateUtil.first(merged) as Entry
        val rest = CertificateUtil.drop(merged, 1)
        merged = CertificateUtil.plus(rest, Singletons.listOf(Entry(first2.index, first2.key, currentIndex)))
    }
    // Entries from the source come before the entries at the current position.
    val result = CertificateUtil.plus(merged, entries)
    val trailing = lifecycle.hasMore()
    // trailing is read after entriesFrom has run.
    EntryList(result, trailing)
}
        12 -> {
    val prefetchState = second as BringIntoViewModifier
    // Kind 12 maps the coordinates' bounds into the modifier's local space. A null rect gives a
    // null result and skips the placement check.
    val layoutCoordinates = BringIntoViewModifier.localRect(prefetchState, first as NodeCoordinates, third as BoundsSource)
    val scrollOffset = layoutCoordinates?.let {
        // The returned rect is the local rect moved by the negated relocation offset, which is
        // computed against the target's container size.
        val resolvedParent = prefetchState.target
        // Fails when the target still has zero size, because an offset computed before placement
        // would be meaningless.
        if (IntSizes.equal(resolvedParent.size, Sizes.zero)) {
            Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // xor with the sign bits negates both packed offset components
        it.translate(resolvedParent.relocationOffset(it, resolvedParent.containerSize(), 0L) xor -0x7fffffff80000000L)
    }
    scrollOffset
}
        13 -> {
    // Kind 13 handles a click on an annotated range. Only UrlLink items react, and other link
    // annotations do nothing.
    val nodeRef = second as TextLinks
    val event = first as AnnotatedRange
    val descriptor = third as UriOpener
    when (val node = event.item as LinkAnnotation) {
        is UrlLink -> {
            val capabilityChangeCollector = node.listener
            when {
                // A listener on the link takes priority, and the uri opener is used only when
                // there is none.
                capabilityChangeCollector != null -> capabilityChangeCollector.onClick(node)
                else -> try {
                    // An IllegalArgumentException from the opener is swallowed, so a link that
                    // cannot be opened does nothing.
                    descriptor.open(node.url)
                } catch (ignored: IllegalArgumentException) {
                    // a link that cannot be opened is ignored
                }
            }
        }
        else -> {
        }
    }
    Unit.instance
}
        14 -> {
    // Kind 14 casts the pin list, pinner and hostname and passes them to CertificatePinner.a,
    // whose result becomes the branch's result.
    val pinner = second as CertificatePinner
    val pins = first as List<*>
    val hostname = third as String
    CertificatePinner.a(pinner, pins, hostname)
}
        15 -> {
    // Kind 15 does the same with the handshake and address, passing them to ConnectPlan.a.
    val pinner = second as CertificatePinner
    val handshake = first as Handshake
    val address = third as Address
    ConnectPlan.a(pinner, handshake, address)
}
