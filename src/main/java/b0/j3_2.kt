package b0

import c2.a

class j3_2(
    @JvmField val p: l3_2,
    @JvmField var q: Long,
    @JvmField val a: Int
) : suspend (Any?) -> Any? {

    /**
     * This constructor sets q to 0 and a to 2, so the instance always takes the branch that
     * forwards the boxed offset.
     */
    constructor(p: l3_2) : this(p, 0L, 2)

    override suspend fun invoke(input: Any?): Any? {
        // a selects which of the merged scroll actions this instance runs
        when (a) {
            0 -> {
                // Mode 0 sends a user-input scroll built from q.
                p.a0.f(z.i1_2.UserInput, i3_2(q, null))
                return Unit
            }

            1 -> {
                p.a0.b(q, true)
                return Unit
            }

            else -> {
                // here the argument is the boxed offset whose packed value is forwarded
                return d3_2.a(p.a0, (input as c2.b_2).a)
            }
        }
    }
}
