// Bridge: minified names in package `iw` joined to Koin's scope (org.koin.core.scope.Scope).
@file:Suppress("unused", "ClassName")

package iw

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** org.koin.core.scope.Scope */
typealias a_2 = Scope

/** Scope.get(clazz, qualifier, parameters) */
fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)

/** Scope's Koin (getKoin()) */
val Scope.e: Koin get() = getKoin()
