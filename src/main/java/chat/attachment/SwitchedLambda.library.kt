// SwitchedLambda's bodies that can't compile (left-out.txt says why for each opcode), moved here from
// chat/attachment/SwitchedLambda.kt with their lines unchanged, with the two constructors that fix
// opcodes 25 and 26; the class throws for these opcodes.
package chat.attachment

import android.content.Context
import android.graphics.Typeface
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import app.ui.ga_2
import d2.m0_2
import g1.f2_2
import kotlinx.coroutines.CoroutineStart
import l3.b0_2
import l3.d0_2
import l3.e0_2
import l3.w_2
import l3.z_2
import app.ui.callbacks.l1_2
import app.ui.callbacks.m1_2
import app.ui.callbacks.n0_2
import app.ui.callbacks.s0_2
import app.ui.callbacks.v0_2
import u.h0_2
import u2.f1_2
import u2.g1_2
import g1.d
import g1.e
import g1.f
import g1.g
import g1.h
import g1.q
import g1.l
import d2.f
import d2.g
import h3.c
import um.f

// The constructors:
    /**
     * Fixes opcode 25; the state becomes the argument and the key becomes the receiver, the
     * reverse of the parameter order.
     */
    constructor(state: y0_2, key: d0.k_2) : this(25, key, state)

    /**
     * Fixes opcode 26; linkScope is not kept, and only range and interactionSource are captured.
     */
    constructor(linkScope: m1_2, range: h3.e_2, interactionSource: s0_2) : this(26, range, interactionSource)

/**
 * Picks the body by opcode and casts capturedReceiver, capturedArgument and p1 to the types that
 * body needs, so an instance built with mismatched values fails with ClassCastException at the
 * cast. An opcode with no branch here throws IllegalArgumentException. Bodies that only act return
 * Unit; opcode 1 returns resolved and opcode 25 returns a new c6.q_2.
 */
internal fun SwitchedLambda.movedBody(p1: Any?): Any? {
        when (opcode) {
            1 -> {
                val dataEmitter = this.capturedReceiver as l3.k_2
                val inputState = this.capturedArgument as b0_2
                val streamAckEmitter = p1 as (Any?) -> Any?
                val galleryListState = dataEmitter.d
                val bannerDataEmitter = dataEmitter.a
                val fallbackLoader = dataEmitter.f
                val context = inputState.a
                // resolved stays null unless the family is an l3.m_2. If it is still null at the
                // end, control goes to the platform branch further down.
                var resolved: Any?
                if (context !is l3.m_2) {
                    resolved = null
                } else {
                    val inputs: List<*> = context.q
                    val selectedTab = inputState.b
                    val tabImageAmount = inputState.c
                    // The first filter keeps only exact matches. For example, candidates at 400
                    // and 700 with a request of 400 and tabImageAmount 0 keep the 400 candidate,
                    // and the nearest-weight search below is skipped.
                    var result = ArrayList<Any?>(inputs.size)
                    for (i in 0 until inputs.size) {
                        val banner = inputs[i]
                        // A candidate matches exactly only when its weight equals the requested
                        // one and the requested style value c is 0.
                        if ((banner as l3.a_2).b == selectedTab && tabImageAmount == 0) {
                            result.add(banner)
                        }
                    }
                    if (result.isEmpty()) {
                        // Whether tabImageAmount is 0 or not, inputList ends up holding every
                        // entry of inputs, in the same order.
                        val list = ArrayList<Any?>(inputs.size)
                        for (i in 0 until inputs.size) {
                            val banner = inputs[i]
                            if (tabImageAmount == 0) {
                                list.add(banner)
                            }
                        }
                        // When no candidate passes the style filter, the whole list is searched so
                        // a nearest weight can still be found.
                        val inputList: List<*> = if (list.isNotEmpty()) list else inputs
                        // selectedIndex is the request's a value, and each candidate's a is
                        // compared against it in the scans below.
                        val selectedIndex = selectedTab.a
                        // Requests below l3.u_2.b prefer the closest lower weight. For example,
                        // with candidates 300 and 500 and a request of 400, this branch picks 300,
                        // and the higher-first branches pick 500.
                        if (selectedTab.a(l3.u_2.b) < 0) {
                            // Prefer the closest lower weight, then the closest higher one
                            var below: l3.u_2? = null
                            var above: l3.u_2? = null
                            // The same single-pass scan appears in all three branches; they differ
                            // only in how below and above are settled afterwards.
                            for (i in 0 until inputList.size) {
                                val weight = (inputList[i] as l3.a_2).b
                                val value = weight.a
                                // Tracks the largest weight under the request and the smallest
                                // weight over it in a single pass.
                                if (value < selectedIndex) {
                                    if (below == null || value > below.a) {
                                        below = weight
                                    }
                                } else {
                                    // An exact weight sets both sides and stops the scan, so it
                                    // always wins.
                                    if (value <= selectedIndex) {
                                        // For example, with candidates 300, 400 and 500 and a
                                        // request of 400, the scan stops at 400 with both below
                                        // and above set to 400, so only the 400 candidates are
                                        // kept.
                                        below = weight
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.a) {
                                        above = weight
                                    }
                                }
                            }
                            // Falls back to the closest higher weight only when nothing lower
                            // exists.
                            if (below == null) {
                                // For example, with candidates 500 and 700 and a request of 400,
                                // nothing is lower, so above ends as 500 and 500 is taken.
                                below = above
                            }
                            // Keeps every candidate with the chosen weight; the list is empty only
                            // when inputList had no candidates.
                            result = ArrayList(inputList.size)
                            for (i in 0 until inputList.size) {
                                val banner = inputList[i]
                                if ((banner as l3.a_2).b == below) {
                                    result.add(banner)
                                }
                            }
                        } else {
                            // maxTab is l3.u_2.p. A positive result from selectedTab.a(maxTab)
                            // chooses the higher-first branch; zero or a negative result chooses
                            // the bounded search.
                            val maxTab = l3.u_2.p
                            // Requests above maxTab prefer the closest higher weight and fall back
                            // to the lower one.
                            if (selectedTab.a(maxTab) > 0) {
                                // Prefer the closest higher weight, then the closest lower one
                                var below: l3.u_2? = null
                                var above: l3.u_2? = null
                                for (i in 0 until inputList.size) {
                                    val weight = (inputList[i] as l3.a_2).b
                                    val value = weight.a
                                    if (value < selectedIndex) {
                                        if (below == null || value > below.a) {
                                            below = weight
                                        }
                                    } else {
                                        if (value <= selectedIndex) {
                                            below = weight
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.a) {
                                            above = weight
                                        }
                                    }
                                }
                                // Replaces the lower match whenever a higher one was found.
                                if (above != null) {
                                    below = above
                                }
                                // For example, candidates 300 and 500 with a request of 400 keep
                                // the 500 candidates. With only 300 present, above stays null and
                                // 300 is kept.
                                result = ArrayList(inputList.size)
                                for (i in 0 until inputList.size) {
                                    val banner = inputList[i]
                                    if ((banner as l3.a_2).b == below) {
                                        result.add(banner)
                                    }
                                }
                            } else {
                                // First search only up to the upper bound, then above it
                                var below: l3.u_2? = null
                                var above: l3.u_2? = null
                                // For example, if maxTab's a were 500, candidates 300 and 600 with
                                // a request of 400 would show only 300 to this pass, so below ends
                                // as 300 and above stays null.
                                for (i in 0 until inputList.size) {
                                    val weight = (inputList[i] as l3.a_2).b
                                    // The first pass ignores weights above maxTab.
                                    if (weight.a <= maxTab.a) {
                                        val value = weight.a
                                        if (value < selectedIndex) {
                                            if (below == null || value > below.a) {
                                                below = weight
                                            }
                                        } else {
                                            if (value <= selectedIndex) {
                                                below = weight
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.a) {
                                                above = weight
                                            }
                                        }
                                    }
                                }
                                // With above null the lower match stands, so in that example the
                                // 300 candidate is kept and the second pass is skipped.
                                if (above != null) {
                                    below = above
                                }
                                result = ArrayList(inputList.size)
                                for (i in 0 until inputList.size) {
                                    val banner = inputList[i]
                                    if ((banner as l3.a_2).b == below) {
                                        result.add(banner)
                                    }
                                }
                                // When nothing at or below maxTab was found, a second pass
                                // searches weights at or above l3.u_2.p.
                                if (result.isEmpty()) {
                                    // This pass runs only when no candidate had an a at or below
                                    // maxTab, so every candidate left lies above that bound; with
                                    // an empty inputList it finds nothing.
                                    val lowerBound = l3.u_2.p
                                    var belowOuter: l3.u_2? = null
                                    var aboveOuter: l3.u_2? = null
                                    for (i in 0 until inputList.size) {
                                        val weight = (inputList[i] as l3.a_2).b
                                        if (lowerBound == null || weight.a >= lowerBound.a) {
                                            val value = weight.a
                                            if (value < selectedIndex) {
                                                if (belowOuter == null || value > belowOuter.a) {
                                                    belowOuter = weight
                                                }
                                            } else {
                                                if (value <= selectedIndex) {
                                                    belowOuter = weight
                                                    aboveOuter = belowOuter
                                                    break
                                                }
                                                if (aboveOuter == null || value < aboveOuter.a) {
                                                    aboveOuter = weight
                                                }
                                            }
                                        }
                                    }
                                    if (aboveOuter != null) {
                                        belowOuter = aboveOuter
                                    }
                                    // For example, with candidates 600 and 800 and a request of
                                    // 400, aboveOuter ends as 600 and replaces belowOuter, so the
                                    // 600 candidates are kept.
                                    result = ArrayList(inputList.size)
                                    for (i in 0 until inputList.size) {
                                        val banner = inputList[i]
                                        if ((banner as l3.a_2).b == belowOuter) {
                                            result.add(banner)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching candidate is loaded.
                    val cache = galleryListState.a
                    val loaded: Pair<Any?, Any?>
                    // When no candidate was kept, fallbackLoader is called with inputState at
                    // once, and the cache is neither read nor written.
                    if (result.size > 0) {
                        val input = result[0] as l3.a_2
                        val lock = cache.q as ln.e_2
                        var icon: Any? = null
                        // Loading is skipped when the key is already cached. Hits are stored in
                        // cache.b, and null results are remembered in cache.p, so a failed load is
                        // not retried.
                        run cached@{
                            synchronized(lock) {
                                // The key is built from the first candidate alone. cache.b is
                                // checked first, and cache.p only when cache.b has no entry.
                                val key = l3.f_2(input)
                                var entry = (cache.b as u.s_2).get(key) as l3.e_2?
                                if (entry == null) {
                                    entry = (cache.p as h0_2).g(key) as l3.e_2?
                                }
                                if (entry != null) {
                                    icon = entry.a
                                    return@cached
                                }
                            }
                            // The load runs outside the lock, so two callers may load the same key
                            // at once; the later write to the cache wins.
                            try {
                                if (input is l3.a_2) {
                                    val appContext: Context = bannerDataEmitter.a
                                    val asset: l3.a_2? = if (input is l3.a_2) input else null
                                    if (asset != null) {
                                        // Loads at most once per asset; c marks that an attempt
                                        // was made, even when it produced null.
                                        if (!asset.c && asset.d == null) {
                                            // For example, c false and d null triggers asset.a. If
                                            // c is true, or d is already set, d is reused as it
                                            // is.
                                            asset.d = asset.a(appContext)
                                        }
                                        asset.c = true
                                        icon = asset.d
                                    } else {
                                        icon = null
                                    }
                                } else {
                                    icon = null
                                }
                            } catch (e: Exception) {
                                // When the load throws, fallbackLoader's result becomes the icon,
                                // so a non-null fallback is stored in cache.b just like a normal
                                // hit.
                                icon = fallbackLoader.invoke(inputState)
                            }
                            val key = l3.f_2(input)
                            // A null result goes into cache.p and a non-null one into cache.b,
                            // matching the lookup order above.
                            synchronized(cache.q as ln.e_2) {
                                if (icon == null) {
                                    (cache.p as h0_2).m(key, l3.e_2(null))
                                } else {
                                    (cache.b as u.s_2).put(key, l3.e_2(icon))
                                }
                            }
                        }
                        // A missing icon still yields a usable typeface from fallbackLoader.
                        val typeface = if (icon == null) fallbackLoader.invoke(inputState) else icon
                        val adjusted = l9.c_2.P(inputState.d, typeface, input, inputState.b, inputState.c)
                        loaded = Pair(null, adjusted)
                    } else {
                        val typeface = fallbackLoader.invoke(inputState)
                        loaded = Pair(null, typeface)
                    }
                    // Both branches above set the first element to null, so pending is null and
                    // the result is wrapped directly in d0_2.
                    val pending = loaded.first as List<*>?
                    val value = loaded.second
                    if (pending == null) {
                        resolved = d0_2(value, true)
                    } else {
                        val loader = l3.d_2(pending, value, inputState, galleryListState.a, streamAckEmitter, bannerDataEmitter)
                        tt.d0_2.C(galleryListState.b, null, CoroutineStart.UNDISPATCHED, androidx.work.f_2(loader, null, 16), 1)
                        resolved = l3.c0_2(loader)
                    }
                }
                // Reached when the family is not an l3.m_2; platform fonts are used instead.
                if (resolved == null) {
                    val platformTypefaces = dataEmitter.e.b as z_2
                    val family = inputState.a
                    val style = inputState.c
                    val weight = inputState.b
                    var immutable: d0_2? = null
                    // A null or l3.g_2 family takes the default platform typeface, and a w_2
                    // family takes the named one. Any other family type ends in the exception
                    // below.
                    if (family != null && family !is l3.g_2) {
                        // Only a w_2 family reaches o, which receives the family with weight and
                        // style; the default branch calls f with weight and style alone.
                        if (family is w_2) {
                            val typeface: Typeface = platformTypefaces.o(family, weight, style)
                            immutable = d0_2(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = platformTypefaces.f(weight, style)
                        immutable = d0_2(typeface, true)
                    }
                    if (immutable == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = immutable
                }
                return resolved
            }

            2 -> {
                // The captured argument is the key, so each instance updates one fixed entry of
                // logger.p_2 from the result given as p1, under the lock logger.b.
                val logger = this.capturedReceiver as x0.k_2
                val stateHash = this.capturedArgument as b0_2
                val result = p1 as e0_2
                // Only results for which d() is true are kept; otherwise the entry is removed so
                // an older value is not served for this key.
                synchronized(logger.b as ln.e_2) {
                    if (result.d()) {
                        (logger.p_2 as u.s_2).put(stateHash, result)
                    } else {
                        (logger.p_2 as u.s_2).remove(stateHash)
                    }
                }
                return Unit
            }

            21 -> {
                val tokens = this.capturedReceiver as nm.k_2
                val request = this.capturedArgument as um.d_2
                val headers = p1 as ym.n_2
                // The token is read on every call, so a new value in tokens applies from the next
                // request on. For example, a token abc gives the value "Bearer abc".
                val tokenValue = "Bearer " + tokens.a
                ym.q_2.a
                // Any existing Authorization header is removed first, so at most one bearer value
                // is sent.
                if (headers.contains("Authorization")) {
                    headers.remove("Authorization")
                }
                // When the request attributes contain the marker key, the header is left off
                // entirely.
                if (!request.f.b(io.ktor.client.plugins.auth.h_2.b)) {
                    headers.l0("Authorization", tokenValue)
                }
                return Unit
            }

            23 -> {
                val state = this.capturedReceiver as o0.r0_2
                val brush = this.capturedArgument as d2.p
                val drawScope = p1 as w2.h0_2
                // This call on drawScope comes before the brush, so when the brush is drawn it
                // paints over that output.
                drawScope.a()
                // The brush is drawn only while either state flag is true; otherwise only the
                // content is drawn.
                if ((state.s as f2_2).value as Boolean || (state.t as f2_2).value as Boolean) {
                    f2.d_2.A0(drawScope, brush, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }

            24 -> {
                val measurables = this.capturedReceiver as List<*>
                val layoutInput = this.capturedArgument as ga_2
                val placementScope = p1 as f1_2
                // n0_2.l receives the measurables and the layout input's b cast to a function. A
                // null result means nothing is placed.
                val placeables = n0_2.l(measurables, layoutInput.b as () -> Any?)
                if (placeables != null) {
                    // Each offset is read at placement time by calling its provider, so it
                    // reflects the value current at that moment.
                    for (i in 0 until placeables.size) {
                        val entry = placeables[i] as Pair<*, *>
                        val placeable = entry.first as g1_2
                        // A missing offset provider places the item at offset 0.
                        val offsetProvider = entry.second as (() -> Any?)?
                        with(placementScope) { placeable.placeRelative(t3.j(if (offsetProvider != null) (offsetProvider.invoke() as t3.j).a else 0L)) }
                    }
                }
                return Unit
            }

            25 -> {
                val state = this.capturedArgument as y0_2
                val key = this.capturedReceiver as d0.k_2
                // A new c6.q_2 is created on every call, with 8 first, then the state, then the
                // key.
                return c6.q_2(8, state, key)
            }

            26 -> {
                val range = this.capturedReceiver as h3.e_2
                // stateFlags is the captured s0_2's b, and its h() is called afresh for each bit
                // test below.
                val stateFlags = (this.capturedArgument as s0_2).b
                val annotatorScope = p1 as v0_2
                val link = range.a as h3.m_2
                val linkStyles = link.b()
                // When the link has no style set, baseStyle is null, and any selected style is
                // then used as it is, without a merge.
                val baseStyle: g0_2? = if (linkStyles != null) linkStyles.a else null
                // Each set bit of the flags merges in one more style of the link
                var firstStateStyle: g0_2? = null
                // Bits 1, 2 and 4 of the flags select styles b, c and d of the link. Each is
                // merged by calling c on the style built so far, starting from the base style.
                if ((1 and stateFlags.h()) != 0) {
                    val styles = link.b()
                    if (styles != null) {
                        firstStateStyle = styles.b
                    }
                }
                if (baseStyle != null) {
                    firstStateStyle = baseStyle.c(firstStateStyle)
                }
                var secondStateStyle: g0_2? = null
                if ((2 and stateFlags.h()) != 0) {
                    val styles = link.b()
                    if (styles != null) {
                        secondStateStyle = styles.c
                    }
                }
                if (firstStateStyle != null) {
                    secondStateStyle = firstStateStyle.c(secondStateStyle)
                }
                var thirdStateStyle: g0_2? = null
                if ((4 and stateFlags.h()) != 0) {
                    val styles = link.b()
                    if (styles != null) {
                        thirdStateStyle = styles.d
                    }
                }
                // For example, with flags 5 and a base style, firstStateStyle is base.c(b). Bit 2
                // is clear, so secondStateStyle is firstStateStyle.c(null), and mergedStyle is
                // that value .c(d). With flags 0 and no base style, mergedStyle is null.
                val mergedStyle: Any? = if (secondStateStyle != null) secondStateStyle.c(thirdStateStyle) else thirdStateStyle
                val ref = kotlin.jvm.internal.u_2()
                val annotated = annotatorScope.a
                // The transform receives a fresh ref, the range and mergedStyle, and is applied
                // below to every annotation range of the builder.
                val transform = b0.b0_2(ref, range, mergedStyle, 23)
                val builder = h3.d_2(annotated)
                val ranges = builder.p
                for (i in 0 until ranges.size) {
                    // Every annotation range in the builder is passed through the transform and
                    // written back in place.
                    val replaced = transform.invoke((ranges[i] as h3.c_2).a(Int.MIN_VALUE)) as h3.e_2
                    val item = replaced.a
                    val start = replaced.b
                    val end = replaced.c
                    val tag = replaced.d
                    ranges[i] = h3.c_2(tag, start, end, item)
                }
                // The rebuilt annotated value replaces annotatorScope.b, so later readers of b get
                // the text with the merged style applied.
                annotatorScope.b = builder.h()
                return Unit
            }

            27 -> {
                val linkScope = this.capturedReceiver as m1_2
                val range = this.capturedArgument as h3.e_2
                val graphicsLayer = p1 as m0_2
                val text = linkScope.b
                val layoutState = linkScope.a
                // A null layout gives a null layoutText. The layout state is read again below when
                // the path is built.
                val layoutResult = (layoutState as f2_2).value as h3.m0_2?
                val layoutText: h3.g_2? = layoutResult?.a?.a
                var path: d2.i_2? = null
                // The path is built only when the laid-out text is the current text, so a stale
                // layout is never used.
                if (text == layoutText) {
                    val currentResult = (layoutState as f2_2).value as h3.m0_2?
                    if (currentResult != null) {
                        // multiParagraph is used only to compare the line holding start with the
                        // line holding end - 1.
                        val multiParagraph = currentResult.b
                        // A null clip means the range falls outside the laid-out text, and no
                        // shape is applied.
                        val clipped = m1_2.c(range, currentResult)
                        if (clipped != null) {
                            val end = clipped.c
                            val start = clipped.b
                            // end is exclusive, so the boxes are taken at start and at end - 1.
                            // For example, a range of 4 to 9 uses the boxes of characters 4 and 8.
                            path = currentResult.h(start, end)
                            val startBox = currentResult.b(start)
                            val lastIndex = end - 1
                            val endBox = currentResult.b(lastIndex)
                            // Left aligns to the nearer box edge only when start and end lie on
                            // the same line; otherwise it is 0.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            // For example, left 40 and top 12 give a packed pair of -40 and -12
                            // for path.g.
                            val top = startBox.b
                            // Packs (left, top) into one long and flips the sign of both halves
                            path.g(((left.toRawBits().toLong() shl 32)
                                    or (top.toRawBits().toLong() and 0xffffffffL)) xor 0x8000000080000000uL.toLong())
                        }
                    }
                }
                // The layer is clipped to the link path only when a path was built.
                val shape = if (path != null) l1_2(path) else null
                if (shape != null) {
                    graphicsLayer.j(shape)
                    graphicsLayer.f(true)
                }
                return Unit
            }

            28 -> {
                // A null list is skipped, and placed entries are always placed before pending
                // ones.
                val placedEntries = this.capturedReceiver as List<*>?
                val pendingEntries = this.capturedArgument as List<*>?
                val placementScope = p1 as f1_2
                // Entries that are already placed carry a fixed offset; pending entries compute
                // theirs lazily below.
                if (placedEntries != null) {
                    for (i in 0 until placedEntries.size) {
                        val entry = placedEntries[i] as Pair<*, *>
                        // The stored t3.j is rewrapped from its a value into a new t3.j before
                        // placing.
                        with(placementScope) { (entry.first as g1_2).placeRelative(t3.j((entry.second as t3.j).a)) }
                    }
                }
                if (pendingEntries != null) {
                    for (i in 0 until pendingEntries.size) {
                        val entry = pendingEntries[i] as Pair<*, *>
                        val placeable = entry.first as g1_2
                        // As in opcode 24, a null offset function places the item at 0L, while a
                        // present one is called at placement time.
                        val offsetProvider = entry.second as (() -> Any?)?
                        with(placementScope) { placeable.placeRelative(t3.j(if (offsetProvider != null) (offsetProvider.invoke() as t3.j).a else 0L)) }
                    }
                }
                return Unit
            }

            else -> throw IllegalArgumentException("SwitchedLambda opcode $opcode")
        }
}
