// Bridge: minified names in package `fm` joined to Ktor's client configuration (io.ktor.client).
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package fm

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpClientPlugin

/** io.ktor.client.HttpClientConfig */
typealias f_2 = HttpClientConfig<*>

/**
 * HttpClientConfig.engineConfig (internal), as the inlined engine(block) reads and sets it: it reads
 * as the empty block, and a block set is added through engine(block), after the blocks set before.
 */
var HttpClientConfig<*>.d: (Any?) -> Unit
    get() = {}
    set(value) = (this as HttpClientConfig<HttpClientEngineConfig>).engine { value(this) }

/** HttpClientConfig.install(plugin, configure) */
fun HttpClientConfig<*>.a(plugin: HttpClientPlugin<*, *>, configure: (Any?) -> Any?) =
    (this as HttpClientConfig<HttpClientEngineConfig>).install(plugin as HttpClientPlugin<Any, Any>) { configure(this) }

/** The block engine(block) leaves: the engine blocks before it ([a]), then the new one ([b]). */
class e_2(private val a: (Any?) -> Unit, private val b: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    /**
     * Runs a before b on the same engine config object, so where both set one property, b's value
     * is the one that remains. If a is itself an e_2, the whole chain runs oldest block first,
     * which keeps every block set through d in the order it was added. Each block gets the engine
     * config as its argument.
     */
    override fun invoke(engine: Any?) {
        a(engine)
        b(engine)
    }
}
