// Bridge: package saveable, Compose runtime-saveable 1.9.3 types under made-up names.
@file:Suppress("unused")

package saveable

/**
 * StateRegistry, ValueRegistry and StateEntry are all SaveableStateRegistry, so a value of one
 * passes as another.
 */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
/** The receiver of a Saver's save block. */
typealias DensityScope = androidx.compose.runtime.saveable.SaverScope
/** SaveableStateRegistry under the names the saveable-state holder code uses (canSave / performSave). */
typealias ValueRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
/**
 * StateEntry is the registry itself, not one of its entries; registerProvider returns entries of
 * type SaveableStateRegistry.Entry.
 */
typealias StateEntry = androidx.compose.runtime.saveable.SaveableStateRegistry
