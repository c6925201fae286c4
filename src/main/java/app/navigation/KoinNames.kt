// Koin members ServiceResolver calls under minified names (it imports no extension, so they live
// in its package): the started Koin's scope registry, its root scope, and Scope.get by class.
@file:OptIn(KoinInternalApi::class)

package app.navigation

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin.scopeRegistry */
internal val Koin.q: Any get() = scopeRegistry

/** ScopeRegistry.rootScope */
internal val ScopeRegistry.d: Scope get() = rootScope

/** Scope.get(clazz, qualifier, parameters): the instance Koin declares for [clazz]. */
internal fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any =
    get(clazz, qualifier, parameters)
