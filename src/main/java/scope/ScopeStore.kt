// Written from app.ui.widget.ComposeInvoker branch 1's call (resources.ResourceUtils.draw takes one): nothing reads a
// member of it, so it holds none.
package scope

/**
 * With no state, every instance made with new ScopeStore() behaves like any other.
 */
class ScopeStore

/** Koin's Scope (ComposeSwitchLambda kind 15 gets its definitions from it). */
typealias Scope = org.koin.core.scope.Scope
