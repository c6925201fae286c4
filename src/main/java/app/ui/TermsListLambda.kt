/*
 * Fills a list scope: invoke treats p1 as an h0.h_2 and adds a header item built from the form
 * state. It then adds one item per element of items, and finally a terms item only when terms is
 * non-null. The only constructor fixes caseId to 2, and every id falls to the same branch, so
 * invoke always runs this body. The form state and the isExpand flag are shared by the field items
 * and the terms item.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import composables.StateContentLambda
import fields.ListItemLambda
import dorveno.DorveNoFieldItemLambda
import dorveno.DorveNoFormState
import h0.composableItem
import h0.composableItems
import d2.a

/**
 * Several single-argument lambdas merged into one class; [caseId] selects the body that [invoke] runs.
 */
class TermsListLambda : (Any?) -> Any? {

    val caseId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    val isExpand: Boolean

    constructor(
        first: List<*>,
        second: TermsAndConditions?,
        third: DorveNoFormState,
        fourth: b2.m_2,
        isExpand: Boolean,
    ){
        this.caseId = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.isExpand = isExpand

    }

    override fun invoke(p1: Any?): Any? {

        when (caseId) {

            else -> {
                val items = first as List<*>
                val terms = second as TermsAndConditions?
                val state = third as DorveNoFormState
                val focusManager = fourth as b2.m_2
                val scope = p1 as h0.h_2

                val header = StateContentLambda(state, 9)
                scope.composableItem(q1.e_2(header, true, 1297968205))

                // For an empty items list, size is 0 and composableItems is still called, with a
                // count of 0.
                val size = items.size
                val contentType = ListItemLambda(1, items)
                val expanded = isExpand
                val itemContent = DorveNoFieldItemLambda(items, items, focusManager, state, expanded)
                val itemComposable = q1.e_2(itemContent, true, 2039820996)
                scope.composableItems(size, contentType, itemComposable)

                // A null terms adds no terms item, leaving only the header and the field items.
                if (terms != null) {
                    val termsItem = d1.r4_2(terms, state, expanded, 4)
                    scope.composableItem(q1.e_2(termsItem, true, 438488708))
                }
                return Unit
            }
        }

        return Unit
    }
}
