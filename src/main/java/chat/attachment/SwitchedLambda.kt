/*
 * Bundles many small callbacks into one function object: the opcode given at construction picks
 * the branch that invoke runs, and each branch casts the two captured values and the call argument
 * to the types it expects. Most branches pass a captured list and the call argument to K on the
 * receiver's b field and return K's result. The other branches write a value into a captured
 * holder and then notify, flush and then notify, step a multi-section form forward or back,
 * forward a value only when it has changed, or toggle an option in a selection. The instance holds
 * no mutable state of its own, so each call depends only on its three constructor values and its
 * argument.
 */
package chat.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

import g1.y0_2

import h3.g0_2

import app.form.storage.f0_2
import app.form.storage.l0_2
import app.form.storage.r0_2
import app.form.storage.x0_2
import app.form.storage.x_2

import g1.j
import d2.j
import h3.a
import h3.b
import l3.a
import t3.a
import md.a
import mk.b
import mk.c
import mk.d
import mk.f
import mk.h
import mk.v
import wt.l

/**
 * Each instance is bound to one branch by opcode. capturedReceiver and capturedArgument must
 * already have the types that branch casts them to, because nothing is checked before the casts
 * and a mismatch throws ClassCastException on the first invoke.
 */
class SwitchedLambda(val opcode: Int, val capturedReceiver: Any?, val capturedArgument: Any?) : (Any?) -> Any? {

    /**
     * Branches that update state return Unit, and the list-passing branches return K's result.
     * Opcode 12 ignores p1; every other branch casts it to a branch-specific type.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // The holder's value is written before the callback runs, so the callback already
                // sees the new string.
                val inputState = this.capturedReceiver as () -> Any?
                val pinListState = this.capturedArgument as y0_2
                val list = p1 as String
                pinListState.value = list
                inputState.invoke()
                return Unit
            }

            // These opcodes have no body in this method, so invoking an instance built with one of
            // them always throws, with the opcode in the message.
            1, 2, 21, 23, 24, 25, 26, 27, 28 -> throw UnsupportedOperationException("SwitchedLambda opcode $opcode: its body is in SwitchedLambda.library.kt")

            3 -> {
                // Opcodes 3 to 11 and 13 to 19 share one shape and differ only in the receiver's
                // type. The captured list and the call argument go to K on the receiver's b field,
                // and K's result is returned unchanged.
                val dao = this.capturedReceiver as li.f_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            4 -> {
                val dao = this.capturedReceiver as li.l_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            5 -> {
                val dao = this.capturedReceiver as li.r_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            6 -> {
                val dao = this.capturedReceiver as x_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            7 -> {
                val dao = this.capturedReceiver as li.z_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            8 -> {
                val dao = this.capturedReceiver as f0_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            9 -> {
                val dao = this.capturedReceiver as l0_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            10 -> {
                val dao = this.capturedReceiver as r0_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            11 -> {
                val dao = this.capturedReceiver as x0_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            12 -> {
                // The flush runs on the object returned by a(). The callback is invoked only after
                // flush returns, so an exception from flush skips it.
                val store = this.capturedReceiver as md.l_2
                val onFlushed = this.capturedArgument as dh.c_2
                store.a().flush()
                onFlushed.invoke()
                return Unit
            }

            13 -> {
                val dao = this.capturedReceiver as mi.b_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            14 -> {
                val dao = this.capturedReceiver as mi.d_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            15 -> {
                val dao = this.capturedReceiver as mi.f_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            16 -> {
                val dao = this.capturedReceiver as mi.h_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            17 -> {
                val dao = this.capturedReceiver as mi.j
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            18 -> {
                val dao = this.capturedReceiver as mi.m_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            19 -> {
                val dao = this.capturedReceiver as mi.o_2
                val entities = this.capturedArgument as List<*>
                val connection = p1 as c7.a_2
                return dao.b.K(connection, entities)
            }

            20 -> {
                // The branch dispatches on the action's ordinal. sectionState holds a pair of the
                // current index and the current section. proceed stays true unless ordinal 1,
                // ordinal 2 at index 0, or ordinal 4 sets it.
                val viewModel = this.capturedReceiver as mk.d_2
                val onLeave = this.capturedArgument as (Any?) -> Any?
                val action = p1 as nk.j
                var proceed = true
                val sectionState = viewModel.f
                val sections = viewModel.c
                val ordinal = action.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw androidx.fragment.app.g0_2(0)
                                }
                                // Ordinal 4 takes proceed from the Boolean that b returns, and any
                                // ordinal above 4 throws.
                                proceed = viewModel.b.invoke() as Boolean
                            } else {
                                // Ordinal 3 moves forward. A SingleInputSection that names a
                                // next-section input id jumps straight to the section whose input
                                // has that id.
                                val current = (sectionState.value as Pair<*, *>).second
                                val section = if (current is InputSection.SingleInputSection) current else null
                                val nextSectionInputId = section?.nextSectionInputId
                                val jumpIndex: Int?
                                if (section != null && nextSectionInputId != null && sections != null) {
                                    // Index of the section whose input is the one named as next, or -1
                                    var foundIndex = -1
                                    var index = 0
                                    // The scan runs in list order and the first match wins.
                                    // Sections that are not single-input sections, or that have no
                                    // input, never match.
                                    for (candidate in sections as List<InputSection>) {
                                        val singleSection = if (candidate is InputSection.SingleInputSection) candidate else null
                                        val input: Input? = singleSection?.input
                                        val id = if (singleSection != null && input != null) input.id else null
                                        if (id == nextSectionInputId) {
                                            foundIndex = index
                                            break
                                        }
                                        index++
                                    }
                                    jumpIndex = foundIndex
                                } else {
                                    jumpIndex = null
                                }
                                var targetIndex: Int
                                if (jumpIndex != null) {
                                    targetIndex = jumpIndex
                                } else {
                                    // Without a jump target the index advances by one but is
                                    // capped at viewModel.d. With d = 4, index 2 becomes 3, while
                                    // index 4 would become 5 and so stays at 4.
                                    val nextIndex = ((sectionState.value as Pair<*, *>).first as Number).toInt() + 1
                                    var boundedIndex: Int? = nextIndex
                                    targetIndex = viewModel.d
                                    if (nextIndex > targetIndex) {
                                        boundedIndex = null
                                    }
                                    if (boundedIndex != null) {
                                        targetIndex = boundedIndex
                                    }
                                }
                                // getOrNull keeps an out-of-range index from throwing, and a null
                                // sections list also pairs the index with a null section.
                                val nextSection = if (sections != null) sections.getOrNull(targetIndex) as InputSection? else null
                                sectionState.l(null, Pair(targetIndex, nextSection))
                            }
                        } else if (((sectionState.value as Pair<*, *>).first as Number).toInt() == 0) {
                            // Ordinal 2 at the first section does not move; it takes proceed from
                            // v() instead.
                            proceed = viewModel.v()
                        } else {
                            // Ordinal 2 at any later index moves back by one, floored at 0, so
                            // index 3 becomes 2.
                            val previousIndex = ((sectionState.value as Pair<*, *>).first as Number).toInt() - 1
                            var boundedIndex: Int? = previousIndex
                            if (previousIndex < 0) {
                                boundedIndex = null
                            }
                            val targetIndex = if (boundedIndex != null) boundedIndex else 0
                            val previousSection = if (sections != null) sections.getOrNull(targetIndex) as InputSection? else null
                            sectionState.l(null, Pair(targetIndex, previousSection))
                        }
                    } else {
                        // Ordinal 1 moves no section and only takes proceed from v().
                        proceed = viewModel.v()
                    }
                } else {
                    // Ordinal 0 only passes null and false to l on h and leaves the section pair
                    // as it is.
                    val visibility = viewModel.h
                    visibility.l(null, false)
                }
                // onLeave fires only for the Leave action, and only when the proceed value
                // computed above is true.
                if (action == nk.j.Leave && proceed) {
                    onLeave.invoke(null)
                }
                return Unit
            }

            22 -> {
                val current = this.capturedReceiver as m3.x_2
                val onChange = this.capturedArgument as (Any?) -> Any?
                val updated = p1 as m3.x_2
                // The comparison uses equals, so an updated value equal to the captured one is
                // dropped and onChange is not called.
                if (current != updated) {
                    onChange.invoke(updated)
                }
                return Unit
            }

            else -> {
                // Any opcode without its own branch, including 29 and above, toggles one option in
                // a select input.
                val selectInput = this.capturedReceiver as Input.SelectInput
                val selectionState = this.capturedArgument as y0_2
                val item = p1 as OptionItem.TypedOptionItem.TitleOptionItem
                // The branch works on a copy of the input's current selection and publishes that
                // copy through selectionState; selectInput.value itself is left unchanged.
                val selected = selectInput.value.toMutableList()
                val iterator = selected.iterator()
                var index = 0
                // The loop finds the tapped option's position by optionId and leaves index at -1
                // when it is absent. Each selected item is cast to TitleOptionItem, so an item of
                // another type throws.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as OptionItem.TypedOptionItem.TitleOptionItem).optionId == item.optionId) {
                        break
                    }
                    index++
                }
                // An option not yet selected is added when multiple selection is allowed and
                // replaces the whole selection otherwise. With [A] selected, tapping B gives [A,
                // B] in the first case and [B] in the second.
                if (index == -1) {
                    val multipleSelection = selectInput.multipleSelection
                    if (multipleSelection) {
                        selected.add(item)
                    } else {
                        if (multipleSelection) {
                            throw androidx.fragment.app.g0_2(0)
                        }
                        selected.clear()
                        selected.add(item)
                    }
                } else {
                    // An option that is already selected is removed, so tapping it again deselects
                    // it even in single selection, which can leave the list empty.
                    selected.removeAt(index)
                }
                // The state receives the new list in every case, including when it is empty.
                selectionState.value = selected
                return Unit
            }
        }
    }
}
