/*
 * Implements a two-argument function whose body is fixed by the kind given at construction, so one
 * instance always runs the same body. Most kinds cast arg1 to t1.b_2, using it at most as the
 * scope for h3.e0_2.a, and either return one field of arg2 or spread its fields into an array for
 * yl.a_2.E or yl.a_2.f. Kind 4 draws an icon, kind 9 joins texts and kind 10 merges an element
 * into an accumulator by key.
 */
package app.ui

import com.supersportbet.sa.R
import eq.D0
import app.ui.ab_2
import app.ui.e5_2
import app.ui.t3_2
import app.ui.xb_2
import g1.O
import g1.R
import g1.X
import g1.e
import g1.h0
import g1.j
import g1.p
import d2.a
import d2.b
import d2.c
import h3.a
import h3.b
import l3.a
import u2.Q
import u2.x
import u2.a
import s3.a

/**
 * Shares one class across many two-argument lambdas, with kind choosing the body; an unlisted kind
 * falls through to the last branch.
 */
final class LambdaDispatcher(@JvmField val kind: Int) : pq.n_2 {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (this.kind) {
            3 -> {
                arg1 as t1.b_2
                val snapshot = arg2 as xb_2
                // The three values go out as b(), a() and then the field a, and whatever reads the
                // list back must use that order.
                return yl.a_2.E(arrayOf<Any?>(snapshot.b(), snapshot.a(), snapshot.a))
            }
            4 -> {
                val composer = arg1 as g1.g0_2
                val changed = arg2 as Int
                // The low bit of changed forces a run, and (changed and 3) == 2 means nothing
                // changed, so the content may be skipped via R().
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val painter = ye.a_2(cm.d_2.a.getValue() as qv.d_2)
                    // The tint is read through composer.j(ze.k_2.a) on every run that is not
                    // skipped, and the painter is rebuilt from cm.d_2.a's current value each time.
                    val tint = (composer.j(ze.k_2.a) as ze.j).c.a
                    j9.h_2.b(painter, null, d2.t_2(tint), 24, null, composer, 24576, 38)
                } else {
                    composer.R()
                }
                return zp.c0_2.a
            }
            9 -> {
                val v1 = arg1 as String
                val element = arg2 as eq.g_2
                // Joins elements with ", " and adds no separator before the first; for "a" then b
                // it gives "a, b".
                if (v1.length == 0) {
                    // Since an empty v1 marks the start, an element whose text is empty leaves v1
                    // empty, and the next element is then added without a leading ", ".
                    return element.toString()
                }
                return v1 + ", " + element
            }
            10 -> {
                val acc = arg1 as eq.i_2
                val element = arg2 as eq.g_2
                // The element's own key is removed from the accumulator first, so the incoming
                // element replaces any earlier one with the same key.
                val removed = acc.K0(element.getKey())
                // When removing the key leaves eq.j.a, compared by identity, the element alone is
                // returned.
                if (removed === eq.j.a) {
                    return element
                }
                else {
                    // the interceptor element is kept outermost in the combined context
                    val interceptorKey = eq.e_2.a
                    val interceptor = removed.D0(interceptorKey) as eq.f_2?
                    if (interceptor == null) {
                        return eq.c_2(element, removed)
                    }
                    else {
                        // Takes the interceptor out of what remains, so it can be put back at the
                        // outer position.
                        val left = removed.K0(interceptorKey)
                        // When nothing but the interceptor remains, the result is just the
                        // interceptor paired with the new element.
                        return if (left === eq.j.a) {
                            eq.c_2(interceptor, element)
                        } else {
                            eq.c_2(interceptor, eq.c_2(element, left))
                        }
                    }
                }
            }
            16 -> {
                arg1 as t1.b_2
                val state = arg2 as h0.u_2
                return yl.a_2.E(arrayOf<Int>(state.e.a(), state.e.b()))
            }
            17 -> {
                val scope = arg1 as t1.b_2
                val pair = arg2 as h3.g_2
                // pair.b goes first as it is and pair.a second, converted with h3.e0_2.b in this
                // scope.
                return yl.a_2.f(arrayOf<Any?>(pair.b, h3.e0_2.a(pair.a, h3.e0_2.b, scope)))
            }
            18 -> {
                // The cast throws when arg1 is null or not a t1.b_2, even though only arg2's a is
                // returned; kinds 21, 23, 27, 28 and the default work the same way.
                arg1 as t1.b_2
                return (arg2 as s3.l_2).a
            }
            19 -> {
                arg1 as t1.b_2
                val pair = arg2 as s3.p
                return yl.a_2.f(arrayOf<Float>(pair.a, pair.b))
            }
            20 -> {
                val scope = arg1 as t1.b_2
                val pair = arg2 as s3.q_2
                val saver = h3.e0_2.x
                // Both fields are wrapped and saved with the same saver, with a first and b
                // second.
                return yl.a_2.f(arrayOf<Any?>(h3.e0_2.a(t3.o_2(pair.a), saver, scope), h3.e0_2.a(t3.o_2(pair.b), saver, scope)))
            }
            21 -> {
                arg1 as t1.b_2
                return (arg2 as l3.u_2).a
            }
            22 -> {
                val scope = arg1 as t1.b_2
                val value = arg2 as h3.l_2
                return yl.a_2.f(arrayOf<Any?>(value.a, h3.e0_2.a(value.b, h3.e0_2.j, scope)))
            }
            23 -> {
                arg1 as t1.b_2
                return (arg2 as s3.a_2).a
            }
            24 -> {
                val scope = arg1 as t1.b_2
                val list = arg2 as List<*>
                // An empty list gives an empty ArrayList, and an entry that is not an h3.e_2
                // throws on the cast before any result is returned.
                val result = ArrayList<Any?>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    // Each entry is converted on its own with the same scope, and the result keeps
                    // the list order and size.
                    result.add(h3.e0_2.a(list[i] as h3.e_2, h3.e0_2.c, scope))
                }
                return result
            }
            25 -> {
                arg1 as t1.b_2
                val packed = arg2 as h3.o0_2
                // Splits the 64-bit packed value into its high and low 32-bit halves;
                // 0x0000000300000004 gives 3 and 4.
                return yl.a_2.f(arrayOf<Int>((packed.a shr 32).toInt(), (packed.a and 0xFFFFFFFFL).toInt()))
            }
            26 -> {
                val scope = arg1 as t1.b_2
                val triple = arg2 as d2.o0_2
                // The three fields go out in a fixed order (a, b, c), so whatever reads them back
                // must use that same order.
                return yl.a_2.f(arrayOf<Any?>(h3.e0_2.a(d2.t_2(triple.a), h3.e0_2.r, scope), h3.e0_2.a(c2.b_2(triple.b), h3.e0_2.z, scope), triple.c))
            }
            27 -> {
                arg1 as t1.b_2
                return (arg2 as s3.k_2).a
            }
            28 -> {
                arg1 as t1.b_2
                return (arg2 as s3.m_2).a
            }
            else -> {
                arg1 as t1.b_2
                return (arg2 as s3.d_2).a
            }
        }
    }
}
