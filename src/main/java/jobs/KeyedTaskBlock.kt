// Written from app/ui/KeyedJobLauncher.kt's call (the async block of a key's job: KeyedTaskBlock(1, null, task)); no
// file holds its body. Plain pass-through: the block runs the task and gives its result.
package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import work.KeyedTask

/**
 * Being a suspend function of CoroutineScope, it can be passed straight to async or launch as the
 * block.
 */
class KeyedTaskBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val task: KeyedTask,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Whatever task.run returns, null included, becomes the block's result, for example the value
     * a Deferred later yields.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = task.run()
}
