// Bridge: made-up library type names in package store joined to the real library.
package store

/** store.SlotBuffer: Compose runtime's internal SlotReader (DispatchTask kind 6, insertMovableContentGuarded); its public type. */
typealias SlotBuffer = Any
