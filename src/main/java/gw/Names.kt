// Bridge: names in package `gw` that stand for Koin (io.insert-koin:koin-core), joined to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gw

/** org.koin.core.registry.ScopeRegistry (its root scope is `d`, see app/navigation/KoinNames.kt). */
typealias b_2 = org.koin.core.registry.ScopeRegistry

/** ScopeRegistry.rootScopeQualifier (the root scope's qualifier, "_root_") */
val org.koin.core.registry.ScopeRegistry.Companion.e: org.koin.core.qualifier.StringQualifier
    get() = rootScopeQualifier
