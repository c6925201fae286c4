// Bridge: names in package `gw` that stand for Koin (io.insert-koin:koin-core), joined to it.
package gw

/** org.koin.core.registry.ScopeRegistry (its root scope is `d`, see app/navigation/KoinNames.kt). */
typealias b_2 = org.koin.core.registry.ScopeRegistry
