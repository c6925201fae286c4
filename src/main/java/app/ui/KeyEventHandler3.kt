/*
 * Turns key events and scope callbacks into focus requests on focusManager, with the behaviour
 * chosen by caseIndex. The key branches return true only when they call b2.r_2.h, so unmatched
 * keys return false. The scope branches always return Unit.
 */
package app.ui

import b2.h
import o2.a

class KeyEventHandler3(@JvmField val focusManager: b2.m_2, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = (p1 as o2.b_2).a
                val isFocusKey = o2.a_2.a(o2.c_2.b(event), o2.a_2.d)
                val focusManager = this.focusManager
                // Shift with the p key, or a match on o2.a_2.d, requests h(2). Key e, or p without
                // Shift, requests h(1).
                return if (isFocusKey || (event.isShiftPressed && o2.a_2.a(o2.c_2.a(event.keyCode), o2.a_2.p))) {
                    (focusManager as b2.r_2).h(2, true)
                    true
                } else if (o2.a_2.a(o2.c_2.a(event.keyCode), o2.a_2.e) || o2.a_2.a(o2.c_2.a(event.keyCode), o2.a_2.p)) {
                    (focusManager as b2.r_2).h(1, true)
                    true
                } else false
            }
            1 -> {
                val scope = p1 as o0.o0_2
                focusManager.clearFocus()
                return Unit
            }
            2 -> {
                val scope = p1 as o0.o0_2
                (focusManager as b2.r_2).h(6, true)
                return Unit
            }
            else -> {
                val event = (p1 as o2.b_2).a
                // Acts only on the p key when o2.c_2.c(event) is 2. It requests h(1) normally and
                // h(2) while Shift is held.
                if (o2.a_2.a(o2.c_2.a(event.keyCode), o2.a_2.p) && o2.c_2.c(event) == 2) {
                    (focusManager as b2.r_2).h(if (!event.isShiftPressed) 1 else 2, true)
                    return true
                }
                return false
            }
        }
    }
}
