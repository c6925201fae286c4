/*
 * A single function object with two behaviours, chosen by which constructor built it. Each
 * constructor stores four captured values plus isExpand, and invoke casts them back to the types
 * that constructor took. In case 0 the argument receives, through its g, h, c and p calls, a scale
 * for each axis, an alpha and an origin. These come either from a visible flag or from animated
 * values. In case 1 two Ref.BooleanRef flags, shared with whoever passed them in, are set to true,
 * and then the third value's o is called with the argument. invoke returns Unit in every case.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import composables.StateContentLambda
import fields.ListItemLambda
import kotlin.jvm.internal.Ref
import dorveno.DorveNoFieldItemLambda
import dorveno.DorveNoFormState
import h0.composableItem
import h0.composableItems
import d2.a
import d2.c
import d2.g
import d2.h
import d2.p

/**
 * Several single-argument lambdas merged into one class; [caseId] selects the body that [invoke] runs.
 */
class TermsListLambda : (Any?) -> Any? {

    /**
     * Fixed by the constructor used: 0, 1 or 2; any other value runs the list branch.
     */
    val caseId: Int
    /**
     * Typed per constructor: in case 0, first holds the visible flag and the rest hold origin,
     * scale and alpha; in case 1, two flags, the navigator and its extras.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    val isExpand: Boolean

    /**
     * Navigation: two flags set before navigating, then navigator and extras; selects case 1.
     */
    constructor(
        first: Ref.BooleanRef,
        second: Ref.BooleanRef,
        third: e6.g_2,
        isExpand: Boolean,
        fourth: aq.l_2,
    ){
        this.caseId = 1
        this.first = first
        this.second = second
        this.third = third
        this.isExpand = isExpand
        this.fourth = fourth

    }

    /**
     * Animated scale, alpha and transform origin; selects case 0.
     */
    constructor(
        isExpand: Boolean,
        first: x.i0_2,
        second: g1.y0_2,
        third: x.n1_2,
        fourth: x.n1_2,
    ){
        this.caseId = 0
        this.isExpand = isExpand
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth

    }

    /**
     * The meaning of p1 depends on caseId; a mismatched argument fails its cast.
     */
    override fun invoke(p1: Any?): Any? {

        // Only 0 and 1 have branches; any other caseId would skip both and just return Unit.
        when (caseId) {

            0 -> {

                val visibleState = (first as x.i0_2).p
                val transformOrigin: g1.l2_2 = second as g1.y0_2
                val scale = third as g1.l2_2
                val alpha = fourth as g1.l2_2
                val scope = p1 as d2.m0_2
                val expanded = isExpand
                // When isExpand is set, the visible flag picks 1.0 or 0.8 and the animated scale
                // is ignored; otherwise the animated value is used.
                val scaleX = if (expanded) if (((visibleState as g1.f2_2).value as Boolean)) 1.0F else 0.8F else (scale.value as Number).toFloat()
                // Example: isExpand true with the flag false gives 0.8 to g and h and 0.0 to c;
                // isExpand false passes the animated scale and alpha through as they are.
                scope.g(scaleX)

                val scaleY = if (expanded) if (((visibleState as g1.f2_2).value as Boolean)) 1.0F else 0.8F else (scale.value as Number).toFloat()
                scope.h(scaleY)

                // Alpha goes to 0.0 rather than 0.8 when hidden, so a collapsed item is fully
                // transparent.
                val alphaValue = if (expanded) if (((visibleState as g1.f2_2).value as Boolean)) 1.0F else 0.0F else (alpha.value as Number).toFloat()
                scope.c(alphaValue)

                val origin = (transformOrigin.value as d2.t0_2).a
                scope.p(origin)

            }

            1 -> {
                val firstFlag = first as Ref.BooleanRef
                val secondFlag = second as Ref.BooleanRef
                val navigator = third as e6.g_2
                val extras = fourth as aq.l_2
                // p1 must be a b6.j here; anything else fails this cast before either flag is set.
                val entry = p1 as b6.j

                // Both flags are set before navigation so that code run during o already sees them
                // as true.
                firstFlag.element = true
                secondFlag.element = true

                // In this case isExpand is passed through as o's second argument.
                navigator.o(entry, isExpand, extras)
            }

        }

        return Unit
    }
}
