/*
 * These are three holders for running a step. StepHandler keeps the block and the state's source,
 * StateSource produces the state, and StepScope carries config, owner and that state into the
 * block.
 */
package step

/** One step of a session action: the block it runs and the source its state is loaded from. */
class StepHandler(val block: suspend (StepScope) -> Any?, val stateSource: StateSource)

/** Where a step's state comes from; loaded anew for every run. */
fun interface StateSource {
    suspend fun load(): Any?
}

/** What a step's block is given: its owner's config, its owner and the state loaded for this run. */
class StepScope(val config: Any?, val owner: owner.StepOwner, val state: Any?)
