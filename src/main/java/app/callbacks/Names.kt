// Bridge: minified library names that the decompiler placed in package app.callbacks (used by
// DispatchingLambda), joined to the real library classes and members, and the minifier's names
// of kotlin.jvm.internal members (Ref's element fields, ReflectionFactory's class lookup), which
// can't be declared under kotlin.* and are reached here through one-line extensions.
@file:Suppress("unused", "ClassName")

package app.callbacks

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

/** androidx.compose.foundation.gestures.ScrollScope */
typealias w2_2 = ScrollScope

/** androidx.compose.foundation.gestures.Orientation */
typealias p2_2 = Orientation

/** ScrollScope.scrollBy(pixels): the amount consumed */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)

/** Ref.BooleanRef.element */
var Ref.BooleanRef.a: Boolean
    get() = element
    set(value) { element = value }

/** Ref.FloatRef.element */
var Ref.FloatRef.a: Float
    get() = element
    set(value) { element = value }

/** Ref.ObjectRef.element */
val Ref.ObjectRef<*>.a: Any? get() = element

/** ReflectionFactory.getOrCreateKotlinClass(class) */
fun ReflectionFactory.b(javaClass: Class<*>): KClass<*> = getOrCreateKotlinClass(javaClass)
