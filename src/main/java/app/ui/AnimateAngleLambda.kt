/*
 * A two-argument suspending block with two modes chosen by kind. Mode 0 adds a packed drag offset
 * to the owner's stored position, then drives the dial toward that position's angle around the
 * owner's size components. Mode 1 passes the packed point, S0(owner), E, the packed size and the
 * animatable to d1.ub_2.p. invoke makes a fresh copy through create and runs it, so each call has
 * its own state. state 0 means a first run and 1 a resume; any other value throws.
 */
package app.ui

import t3.a

class AnimateAngleLambda(
    val owner: d1.e1_2,
    val offset: c2.b_2,
    completion: eq.d_2?,
    val kind: Int,
) : gq.j(2, completion), pq.n_2 {
    var state: Int = 0

    /**
     * The value argument is ignored. The copy keeps owner, offset and kind and takes the new
     * completion; the two branches differ only in the kind they pass.
     */
    override fun create(value: Any?, completion: eq.d_2): eq.d_2 {
        when (kind) {
            0 -> {
                val offset = this.offset
                return AnimateAngleLambda(owner, offset, completion, 0)
            }

            else -> {
                val offset = this.offset
                return AnimateAngleLambda(owner, offset, completion, 1)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as tt.b0_2
        val continuation = completion as eq.d_2
        return when (kind) {
            0 -> (create(scope, continuation) as AnimateAngleLambda).invokeSuspend(Unit)
            else -> (create(scope, continuation) as AnimateAngleLambda).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any = Unit
        val owner = this.owner
        val offset = this.offset
        when (kind) {
            0 -> {
                val sizeState = owner.J
                val coroutineSuspended = fq.a_2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    r8.g_2.l0(result)
                } else {
                    r8.g_2.l0(result)
                    // Accumulate the drag offset on the owner's position
                    val previousX = owner.H
                    // The high 32 bits of the packed offset hold the X float bits, and the low 32
                    // bits hold the Y float bits.
                    owner.H = Float.fromBits((offset.a shr 32).toInt()) + previousX
                    val previousY = owner.I
                    val newY = Float.fromBits((offset.a and 0xffffffffL).toInt()) + previousY
                    owner.I = newY
                    val dial = owner.D
                    // The size's packed halves are read as plain integers, not float bits. For
                    // example, a position of (150, 80) with size halves (100, 100) gives dx 50 and
                    // dy -20.
                    val dy = newY - (0xffffffffL and ((sizeState as g1.f2_2).value as t3.j).a).toInt()
                    val dx = owner.H - ((((sizeState as g1.f2_2).value as t3.j).a shr 32).toInt())
                    // Angle measured from the top, normalized into [0, 2π)
                    val angle = Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() - 1.5707964f
                    // Example: dx 1 and dy 0 give atan2 0. Subtracting 1.5707964 gives -1.5707964,
                    // and adding 6.2831855 gives about 4.712.
                    val normalized = if (angle < 0.0f) angle + 6.2831855f else angle
                    val animatable = owner.G
                    // Set before the call, so that if the call suspends, the resume takes the
                    // label-1 branch and goes straight to the final d1.ub_2.t update.
                    state = 1
                    dial.b.a = false
                    val animationResult = dial.t.b(
                        z.i1_2.UserInput,
                        d1.m_2(dial, normalized, false, animatable, null),
                        this
                    )
                    // True only when the dial call itself returned the suspension marker;
                    // otherwise outcome stays Unit and execution falls through.
                    if ((if (animationResult !== coroutineSuspended) outcome else animationResult) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Runs after an immediate return and after a resume alike, using the updated H and
                // I.
                d1.ub_2.t(
                    owner.D,
                    owner.H,
                    owner.I,
                    d1.e1_2.S0(owner),
                    ((sizeState as g1.f2_2).value as t3.j).a
                )
                return outcome
            }

            else -> {
                val coroutineSuspended = fq.a_2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    r8.g_2.l0(result)
                } else {
                    r8.g_2.l0(result)
                    val dial = owner.D
                    val pointX = Float.fromBits((offset.a shr 32).toInt())
                    val pointY = Float.fromBits((0xffffffffL and offset.a).toInt())
                    val radius = d1.e1_2.S0(owner)
                    val flag = owner.E
                    val size = ((owner.J as g1.f2_2).value as t3.j).a
                    val animatable = owner.G
                    state = 1
                    // If this call suspends, the marker is returned; a later resume then returns
                    // Unit through the label-1 branch.
                    if (d1.ub_2.p(dial, pointX, pointY, radius, flag, size, animatable, this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
        }
    }
}
