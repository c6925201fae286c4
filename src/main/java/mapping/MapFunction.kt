/*
 * Supplies a one-argument function that returns its input, so a mapped Result keeps its value; for
 * example, invoke(5) returns 5 and invoke(null) returns null.
 */
package mapping

import app.conversation.flow.EntryRepository
import kotlinx.coroutines.CoroutineScope

// Written from app.conversation.flow.ResultMapLambda's call (kind 3, over EntryRepository, its scope and a map): a plain pass-through.

/** The value mapping of a [com.salesforce.android.smi.common.api.Result]: the value is handed on as it is. */
internal class MapFunction(
    val owner: EntryRepository,
    val scope: CoroutineScope,
    val map: HashMap<*, *>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
