/*
 * Lambda whose invoke returns false on every call; INSTANCE is a shared arity-0 copy.
 */
package app.view

import kotlin.jvm.internal.Lambda

class AlwaysFalseLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = false

    companion object {
        @JvmField
        val INSTANCE: AlwaysFalseLambda = AlwaysFalseLambda(0)
    }
}
