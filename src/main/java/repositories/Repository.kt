/*
 * Pairs an input with a suspendable Transformer; the result comes from calling
 * transformer.transform(input) inside a coroutine.
 */
package repositories

/**
 * Written from ui.TransformHolder's constructor and app/flow2/CollectJob case 1 (source.transformer.transform(source.input)):
 * the input a holder's tap state is built from and the transformer that builds it (plain guess: both handed in).
 */
class Repository(val transformer: Transformer, val input: Any?) {
    /**
     * As a fun interface, a suspend lambda can be passed directly as the Transformer.
     */
    fun interface Transformer {
        suspend fun transform(input: Any?): Any?
    }
}
