// Bridge: kw.a_2 is Koin's KClass extensions (org.koin.ext.KClassExtKt).
package kw

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Lets Java code get a KClass's full name through one static call, a_2.a(clazz).
 */
object a_2 {
    /** KClass.getFullName() */
    @JvmStatic
    fun a(clazz: KClass<*>): String = clazz.getFullName()
}
