// Bridge: made-up library type names in package tracking joined to the real library.
package tracking

/** tracking.Scope: Compose runtime's internal changelist.ChangeList (DispatchTask kind 6); its public type. */
typealias Scope = Any
