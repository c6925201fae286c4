package app.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

import app.ui.w3_2

import d2.a0_2

import e1.b1

import g1.g0_2
import g1.l2_2
import g1.l_2
import g1.r_2

import h3.p0_2

import participantitem.ParticipantChangedItem

import w1.o_2

import x.n1_2

// Several composable lambdas share this class; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST")
internal class ParticipantChangeAction : (Any?, Any?) -> Any {
    /**
     * Selects the invoke branch: 0 renders an action entry, 1 lays out a sensor-wrapped row,
     * anything else renders a participant-changed item.
     */
    private val kind: Int
    private val timestamp: Long
    private val participantId: Any?
    private val roleType: Any?
    private val operation: Any?

    constructor(
        timestamp: Long,
        participantId: String,
        roleType: ParticipantRoleType,
        operation: ParticipantChangedOperation,
        changed: Int,
    ) {
        // Fields are stored as Any? and cast back in invoke, so each constructor must store the
        // types its branch casts to.
        kind = 2
        this.timestamp = timestamp
        this.participantId = participantId
        this.roleType = roleType
        this.operation = operation
    }

    /**
     * The trailing changed argument is not stored; kind 0 passes a fixed 439 to the item instead.
     */
    constructor(
        participantId: String,
        roleType: String,
        timestamp: Long,
        operation: () -> Unit,
        changed: Int,
    ) {
        kind = 0
        this.participantId = participantId
        this.roleType = roleType
        this.timestamp = timestamp
        this.operation = operation
    }

    constructor(
        participantId: n1_2,
        timestamp: Long,
        roleType: p0_2,
        operation: (Any?, Any?) -> Any?,
    ) {
        kind = 1
        this.participantId = participantId
        this.timestamp = timestamp
        this.roleType = roleType
        this.operation = operation
    }

    /**
     * The second argument is an Int of change flags for kind 1; the other branches ignore it.
     */
    override fun invoke(
        composer: Any?,
        asNever: Any?,
    ): Any {
        when (kind) {
            0 -> {
                ActionEntryItem(
                    participantId as String,
                    roleType as String,
                    timestamp,
                    operation as () -> Unit,
                    composer as g0_2,
                    r_2.y(439),
                )
            }

            1 -> {
                val state =
                    participantId as l2_2
                val textStyle =
                    roleType as p0_2
                val content =
                    operation as (Any?, Int) -> Unit
                val c =
                    composer as g0_2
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
                        rememberedValue = w3_2(state, 2)
                        c.h0(rememberedValue)
                    }
                    val scope = rememberedValue as (Any?) -> Unit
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
                    r_2.x(c, headerStyle, w2.g_2.f)
                    r_2.x(c, density, w2.g_2.e)
                    val setCompositeKeyHash = w2.g_2.g
                    // The key hash is rewritten only on insertion or when it differs from the
                    // remembered one.
                    if (c.S || c.L() != itemText) {
                        l6.a_2.t(itemText, c, itemText, setCompositeKeyHash)
                    }
                    r_2.x(c, markdownModifier, w2.g_2.d)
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
                    c.R()
                }
            }

            else -> {
                ParticipantChangedItem(
                    timestamp,
                    participantId as String,
                    roleType as ParticipantRoleType,
                    operation as ParticipantChangedOperation,
                    composer as g0_2,
                    r_2.y(1),
                )
            }
        }
        return Unit
    }
}
