/*
 * Single-argument lambda that keeps a kind code and up to five captured values in generic fields.
 * One constructor fills the fields from focus-search inputs and the other from line-layout inputs.
 * Invoke has no branch for any kind and throws UnsupportedOperationException.
 */
package app.view

import constraints.LineConstraints
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import probes.OffsetProbe

class FocusSearchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val anchor: Any?
    val target: Any?
    val extra: Any?
    val depth: Int
    val searchFn: Lambda<*>

    /**
     * Kind comes from the caller; the two FocusNodes become anchor and target, and the
     * HandlerLambda becomes searchFn.
     */
    constructor(anchor: FocusNode, target: FocusNode, extra: Any?, depth: Int, searchFn: HandlerLambda, kind: Int) : super(1) {
        this.kind = kind
        this.anchor = anchor
        this.target = target
        this.extra = extra
        this.depth = depth
        this.searchFn = searchFn
    }

    /**
     * Kind is fixed at 2. Position goes to anchor, line to target, previous to extra and probe to
     * searchFn, so any reader must cast the fields back according to kind.
     */
    constructor(position: Ref.IntRef, depth: Int, line: String, previous: LineConstraints, probe: OffsetProbe) : super(1) {
        this.kind = 2
        this.anchor = position
        this.depth = depth
        this.target = line
        this.extra = previous
        this.searchFn = probe
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> throw UnsupportedOperationException("FocusSearchLambda kind $kind is library code (FocusSearchLambda.library.kt)")
    }
}
