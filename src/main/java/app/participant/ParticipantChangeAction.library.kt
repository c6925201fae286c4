// Moved unchanged from ParticipantChangeAction.kt: kind 1 and its constructor, a copy of material3 code (TopAppBar's title box: a graphics layer, and its
// content given its colour and text style through e1.b1.b, material3's internal ProvideContentColorTextStyle); nothing
// constructs kind 1, and the class throws for it. left-out.txt lists this file.
package app.participant

import app.ui.w3_2
import d2.a0_2
import e1.b1
import g1.l2_2
import g1.l_2
import h3.p0_2
import w1.o_2
import x.n1_2
import g1.L
import g1.O
import g1.R
import g1.S
import g1.a0
import g1.f
import g1.h0
import g1.k
import g1.k0
import g1.l
import g1.p

// constructor of kind 1
    constructor(
        participantId: n1_2,
        timestamp: Long,
        roleType: p0_2,
        operation: (Any?, Any?) -> Any?,
    ) {
        // kind picks the invoke branch; for kind 1 the three reference fields must hold the types
        // that branch casts them to.
        kind = 1
        this.participantId = participantId
        this.timestamp = timestamp
        this.roleType = roleType
        this.operation = operation
    }

// the when arm of kind 1 in invoke
            1 -> {
                // participantId is cast to l2_2 and roleType to p0_2, so a value of any other type
                // throws ClassCastException when the group is composed.
                val state =
                    participantId as l2_2
                val textStyle =
                    roleType as p0_2
                val content =
                    operation as (Any?, Int) -> Unit
                val c =
                    composer as g0_2
                // The changed flags are carried in asNever, which must hold an Int.
                val changed =
                    asNever as Int
                // Bit 0 and the low two bits of changed decide whether the body must run;
                // otherwise the group is skipped.
                if (c.O(changed and 1, changed and 3 != 2)) {
                    val stateChanged = c.f(state)
                    var rememberedValue = c.L()
                    // Rebuilds the lambda only when state changed or nothing was remembered yet,
                    // so recomposition reuses the same instance.
                    if (stateChanged || rememberedValue == l_2.a) {
                        // w3_2(state, 2) is stored through c.h0 so that c.L returns it on the next
                        // pass.
                        rememberedValue = w3_2(state, 2)
                        c.h0(rememberedValue)
                    }
                    val scope = rememberedValue as (Any?) -> Unit
                    // sensorModifier comes from o_2.b and the remembered scope and is then wrapped
                    // by w1.a_2.c with the composer into markdownModifier, the last value set on
                    // the node.
                    val sensorModifier =
                        a0_2.r(
                            o_2.b,
                            scope,
                        )
                    val headerStyle =
                        f0.r_2.d(w1.c_2.a, false)
                    val itemText = r_2.o(c)
                    val density = c.l()
                    val markdownModifier =
                        w1.a_2.c(
                            c,
                            sensorModifier,
                        )
                    val ctor = w2.g_2.b
                    // A node is created only while inserting (c.S); on recomposition the existing
                    // node is reused.
                    c.a0()
                    if (c.S) {
                        c.k(ctor)
                    } else {
                        c.k0()
                    }
                    // Each r_2.x call pairs a value with a w2.g_2 slot, in this order:
                    // headerStyle, density, then markdownModifier after the key hash.
                    r_2.x(c, headerStyle, w2.g_2.f)
                    r_2.x(c, density, w2.g_2.e)
                    val setCompositeKeyHash = w2.g_2.g
                    // The key hash is rewritten only on insertion or when it differs from the
                    // remembered one.
                    if (c.S || c.L() != itemText) {
                        l6.a_2.t(itemText, c, itemText, setCompositeKeyHash)
                    }
                    r_2.x(c, markdownModifier, w2.g_2.d)
                    // b1.b gets timestamp, textStyle and content in that order, plus 0 for its
                    // changed flags, and composes content inside the node opened above.
                    b1.b(
                        timestamp,
                        textStyle,
                        content,
                        c,
                        0,
                    )
                    // Closes the node opened above; it must pair with c.a0 or the composition tree
                    // goes out of balance.
                    c.p(true)
                } else {
                    // When c.O reports nothing to do, c.R is called instead and the whole body,
                    // including the node, is left as last composed.
                    c.R()
                }
            }

