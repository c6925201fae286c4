/*
 * Reads a value from one shared h0.u_2 state, choosing by the kind given at construction among
 * four accessors, with any other kind falling back to h().n.
 */
package app.ui

final class StateGetter(@JvmField val state: h0.u_2, @JvmField val kind: Int) : pq.a_2 {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return this.state.e.a()
            }
            1 -> {
                val stateVar = this.state
                // Turns the J result into a flag: 5 or more gives true, and 4 gives false.
                return s9.f_2.J(stateVar) >= 5
            }
            2 -> {
                return this.state.i.a()
            }
            3 -> {
                return s9.f_2.J(this.state)
            }
            else -> {
                return this.state.h().n
            }
        }
    }
}
