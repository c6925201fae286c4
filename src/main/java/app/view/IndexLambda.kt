/*
 * Applies the stored index to the FocusNode argument and returns that call's result. Kind 2 calls
 * moveFocus; every other kind, unlisted ones included, calls requestFocus.
 */
package app.view

import kotlin.jvm.internal.Lambda

class IndexLambda(val index: Int, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as FocusNode).requestFocus(index)
        1 -> (p1 as FocusNode).requestFocus(index)
        2 -> (p1 as FocusNode).moveFocus(index)
        3 -> (p1 as FocusNode).requestFocus(index)
        else -> (p1 as FocusNode).requestFocus(index)
    }
}
