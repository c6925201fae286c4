package app.ui

/**
 * Holds six captured values plus caseIndex, which picks one of three bodies in invoke; each body
 * casts the same fields to its own types, so a value stored under the wrong case throws
 * ClassCastException.
 */
class ContentLambda3(
    val content: Any?,
    val firstState: Any?,
    val secondState: Any?,
    val thirdState: Any?,
    val renderer: Any?,
    val extra: Any?,
    val caseIndex: Int,
) : pq.n_2 {

    // Always selects the second case, whatever flags are passed.
    constructor(
        label: String,
        data: bv.a_2,
        style: h3.p0_2,
        config: b6.w_2,
        firstAction: pq.r_2,
        secondAction: pq.r_2,
        flags: Int,
    ) : this(label, data, style, config, firstAction, secondAction, 1)

    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val positionState = content as g1.y0_2
                val widthState = firstState as g1.l2_2
                val heightState = secondState as g1.l2_2
                val keyState = thirdState as g1.l2_2
                val slot = renderer as q1.e_2
                val scope = extra as d1.fc
                val composer = composerArg as g1.g0_2
                val changed = changedArg as Int
                // Skipping is possible only when the low two bits of changed are not 2; when O
                // returns false the whole body is replaced by R().
                val skippable = (changed and 3) != 2
                val forced = changed and 1
                if (composer.O(forced, skippable)) {
                    var remembered = composer.L()
                    val empty = g1.l_2.a
                    // Created once and stored with h0; later passes read it back from L() instead
                    // of rebuilding it.
                    if (remembered === empty) {
                        remembered = b0.n3_2(positionState, 3)
                        composer.h0(remembered)
                    }
                    val onPositioned = remembered as pq.k_2
                    val base = w1.o_2.b
                    val positionedModifier = u2.z_2.m(base, onPositioned)
                    val topStart = w1.c_2.a
                    val outerPolicy = f0.r_2.d(topStart, false)
                    val outerHash = g1.r_2.o(composer)
                    val outerLocals = composer.l()
                    val outerModifier = w1.a_2.c(composer, positionedModifier)
                    val constructor = w2.g_2.b
                    composer.a0()
                    // On the pass where S is set the node is built from constructor; otherwise k0
                    // reuses the existing node, and the setters below refresh it.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = w2.g_2.f
                    g1.r_2.x(composer, outerPolicy, setPolicy)
                    val setLocals = w2.g_2.e
                    g1.r_2.x(composer, outerLocals, setLocals)
                    val setHash = w2.g_2.g
                    // The hash is written only on the first pass or when the stored value differs
                    // from the current one.
                    if (composer.S || composer.L() != outerHash) {
                        l6.a_2.t(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = w2.g_2.d
                    g1.r_2.x(composer, outerModifier, setModifier)
                    // Inner box is keyed by the current value of the key state
                    composer.V(-1350495383, (keyState.value as Number).toInt())
                    val sizeChanged = composer.f(widthState) or composer.f(heightState)
                    var sizeLambda = composer.L()
                    // Rebuilt when either size state reports a change, so the lambda never keeps
                    // stale width or height captures.
                    if (sizeChanged || sizeLambda === empty) {
                        sizeLambda = b0.i_2(22, widthState, heightState)
                        composer.h0(sizeLambda)
                    }
                    val innerModifier = d2.a0_2.r(base, sizeLambda as pq.k_2)
                    val innerPolicy = f0.r_2.d(topStart, false)
                    val innerHash = g1.r_2.o(composer)
                    val innerLocals = composer.l()
                    val innerMaterialized = w1.a_2.c(composer, innerModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    g1.r_2.x(composer, innerPolicy, setPolicy)
                    g1.r_2.x(composer, innerLocals, setLocals)
                    if (composer.S || composer.L() != innerHash) {
                        l6.a_2.t(innerHash, composer, innerHash, setHash)
                    }
                    g1.r_2.x(composer, innerMaterialized, setModifier)
                    slot.invoke(scope, composer, 6)
                    // Closes in reverse order of opening: inner node, then the keyed group from V,
                    // then the outer node.
                    composer.p(true)
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            1 -> {
                val label = content as String
                val data = firstState as bv.a_2
                val style = secondState as h3.p0_2
                val config = thirdState as b6.w_2
                val firstAction = renderer as pq.r_2
                val secondAction = extra as pq.r_2
                val composer = composerArg as g1.g0_2
                // Unlike the other cases there is no skip check; every call forwards straight to
                // s9.f_2.e with g1.r_2.y(1) as its flags.
                s9.f_2.e(
                    label,
                    data,
                    style,
                    config,
                    firstAction,
                    secondAction,
                    composer,
                    g1.r_2.y(1)
                )
                return Unit
            }

            else -> {
                val theme = content as sj.j
                val title = firstState as String
                val onClick = secondState as pq.a_2
                val icon = thirdState as i2.b_2
                val colors = renderer as d1.p9_2
                val trailing = extra as pq.p
                val composer = composerArg as g1.g0_2
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val body = q1.j.d(-830533607, vj.w_2(title, onClick, icon, colors, trailing), composer)
                    // The X group must be closed by the p(false) below on this path.
                    composer.X(1_406_000_704)
                    body.invoke(composer, 6)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
