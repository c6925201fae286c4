// app.ui.t1_2, r3_2, n6_2: material3 classes whose static field `a` the minified lambdas in
// InstallBlockDispatcher read and then drop (cases 22 and 27, semantics blocks; the else case, a
// sheet's confirmValueChange). The read is kept only for the class's initialisation; no caller
// uses the value or any other member, so which material3 class each name is cannot be told.
// They hold no value (Unit): the bodies run as compiled, the read having no effect.
@file:Suppress("ClassName")

package app.ui

/**
 * Each a is Unit, so reading it does nothing beyond initialising the holding object on first
 * access.
 */
object t1_2 {
    @JvmField val a: Unit = Unit
}

object r3_2 {
    @JvmField val a: Unit = Unit
}

object n6_2 {
    @JvmField val a: Unit = Unit
}
