// Bridge: minified names in package androidx.work joined to WorkManager's Operation API.
// Not joined: androidx.work.f_2 (the minifier's merged suspend lambdas: app code) and the static
// v_2.d (Operation.IN_PROGRESS: a Java interface's static field has no Kotlin extension point).
@file:Suppress("unused", "ClassName")

package androidx.work

/**
 * v_2 is Operation itself, so its state LiveData and result future are reached through it
 * directly.
 */
typealias v_2 = Operation
/**
 * u_2 and s_2 are the success and failure state classes, usable in is checks on a state value.
 */
typealias u_2 = Operation.State.SUCCESS
typealias s_2 = Operation.State.FAILURE

/** Operation.State.FAILURE.getThrowable() */
val Operation.State.FAILURE.a: Throwable get() = throwable
