// TimestampComposable's kind 1 and its constructor, moved unchanged from TimestampComposable.kt (left out: see
// left-out.txt): Compose foundation's SelectionHandle, which calls the private SelectionHandleIcon (k1.a_2.f) with
// an OffsetProvider (z0.k_2, internal).
package app.chat.ui4

    /**
     * Sets kind to 1 and stores the four arguments in the fields that the branch below casts back
     * to w1.r_2 and z0.k_2. In that branch, timeMillis is compared against a packed sentinel
     * rather than used as a time.
     */
    constructor(timeMillis: Long, relativeTime: Boolean, content: w1.r_2, arg: z0.k_2) {
        kind = 1
        this.timeMillis = timeMillis
        this.relativeTime = relativeTime
        this.content = content
        this.arg = arg
    }

            else -> {
                val r_content = content as w1.r_2
                val r_arg = arg as z0.k_2
                val composer = o1 as g0_2
                val changed = o2 as Int
                // The body runs only when composer.O returns true. O gets the lowest bit of
                // changed and whether its two lowest bits differ from 2, so changed = 2 passes
                // false and changed = 0, 1 or 3 passes true.
                if (composer.O((changed and 1), (changed and 3) != 2)) {
                    val r_timeMillis = timeMillis
                    val r_relativeTime = relativeTime
                    // Both packed halves are NaN, i.e. no size given
                    if (r_timeMillis == 9205357640488583168L) {
                        composer.X(4389176)

                        // The lambda over r_arg is built again only when argChanged is true or L
                        // returned the g1.l_2.a marker. In that case the new lambda goes to h0;
                        // otherwise the value returned by L is reused.
                        val argChanged = composer.h(r_arg)
                        var it2 = composer.L()
                        if (argChanged || it2 === g1.l_2.a) {
                            it2 = z0.d_2(r_arg, 1)
                            composer.h0(it2)
                        }
                        // With no size given, the handle call gets r_content directly. None of the
                        // alignment, measure-policy and g1.r_2 steps of the other branch run.
                        k1.a_2.f(
                            r_content,
                            it2 as () -> Unit,
                            r_relativeTime,
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.X(3458246)

                        // A true relativeTime picks f0.f_2.b and a false one picks f0.f_2.a. The
                        // same flag is also passed on to the handle call at the end of this
                        // branch.
                        val alignment =
                            if (r_relativeTime) f0.f_2.b else f0.f_2.a
                        // Builds the modifier from r_content and two values that t3.h_2.b and
                        // t3.h_2.a take from the packed r_timeMillis. The two zeros and 12 fill
                        // the remaining arguments.
                        val rawModifier = f0.i2_2.j(
                            r_content,
                            t3.h_2.b(r_timeMillis),
                            t3.h_2.a(r_timeMillis),
                            0.0f,
                            0.0f,
                            12
                        )
                        val myMeasurePolicy = f0.d2_2.a(
                            alignment,
                            w1.c_2.w,
                            composer,
                            0
                        )
                        val hash = composer.T.hashCode()
                        val locals = composer.l()
                        val content =
                            w1.a_2.c(
                                composer,
                                rawModifier
                            )
                        w2.h_2.o.javaClass
                        val onClick = w2.g_2.b
                        // composer.S decides between k(onClick) and k0(). The g1.r_2 calls after
                        // it run in either case.
                        composer.a0()
                        if (composer.S) {
                            composer.k(onClick)
                        } else {
                            composer.k0()
                        }
                        // The measure policy, the locals, the hash of composer.T and the modifier
                        // from w1.a_2.c each go to one g1.r_2 call with its own w2.g_2 key, in
                        // this order, with the u call between the hash and the modifier.
                        g1.r_2.x(
                            composer,
                            myMeasurePolicy,
                            w2.g_2.f
                        )
                        g1.r_2.x(
                            composer,
                            locals,
                            w2.g_2.e
                        )
                        g1.r_2.q(
                            composer,
                            hash,
                            w2.g_2.g
                        )
                        g1.r_2.u(
                            composer,
                            w2.g_2.h
                        )
                        g1.r_2.x(
                            composer,
                            content,
                            w2.g_2.d
                        )

                        val argChanged = composer.h(r_arg)
                        var it2 = composer.L()
                        if (argChanged || it2 === g1.l_2.a) {
                            // Uses the same caching as the first branch, but the lambda is built
                            // with 0 instead of 1 as the second argument of z0.d_2.
                            it2 = z0.d_2(r_arg, 0)
                            composer.h0(it2)
                        }
                        // This call gets w1.o_2.b where the first branch passes r_content, because
                        // r_content was already consumed by rawModifier. It also passes 6 instead
                        // of 0 as the last argument.
                        k1.a_2.f(
                            w1.o_2.b,
                            it2 as () -> Unit,
                            r_relativeTime,
                            composer,
                            6
                        )
                        // This branch ends with p(true) followed by p(false), while the first
                        // branch ends with a single p(false).
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    // When composer.O returns false, the whole body is skipped and only R runs.
                    composer.R()
                }
            }
