// Bridge: inject.Scope is Koin's Scope (ChatFunctionDispatcher kinds 0 and 1 read the shared Ktorfit from it).
package inject

/**
 * Only an alias: inject.Scope and Koin's Scope are one type and fully interchangeable.
 */
typealias Scope = org.koin.core.scope.Scope
