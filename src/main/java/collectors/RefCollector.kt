// Written from app/flow2/CollectJob.kt case 5's call (RefCollector(first, second, third, holder, 3)); the body keeping the last three values in the refs is a guess.
package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps values across emissions in the three refs its caller shares: [first] the latest, [second]
 * and [third] the ones before. [holder] and [kind] are what the caller hands; no call reads them.
 */
class RefCollector(
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>,
    private val third: Ref.ObjectRef<Any?>,
    private val holder: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Shifts the history by one on each emission: after 1, 2, 3, 4, first holds 4, second 3, third
     * 2, and 1 is dropped.
     */
    override suspend fun emit(value: Any?) {
        // The order matters: third must copy second before second is overwritten, and second must
        // copy first before first changes, or values would be duplicated.
        third.element = second.element
        second.element = first.element
        first.element = value
    }
}
