// Bridge: names in package `registry` that stand for Koin (io.insert-koin:koin-core), joined to it.
package registry

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** org.koin.core.Koin */
typealias ServiceLocator = Koin

/** Koin.scopeRegistry.rootScope (what Koin's own inline get() resolves from). */
@OptIn(KoinInternalApi::class)
val Koin.root: Scope get() = scopeRegistry.rootScope

/** Scope.get(clazz, qualifier, parameters) */
fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)
