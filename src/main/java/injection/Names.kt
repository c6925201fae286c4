// Bridge: injection.Scope is Koin's Scope (its get(clazz, qualifier, parameters) resolves a definition).
package injection

/**
 * The same Koin Scope as inject.Scope, so values pass freely between both names.
 */
typealias Scope = org.koin.core.scope.Scope
