// SwitchLambda's bodies that can't compile (left-out.txt says why for each kind), moved here from
// app/database4/SwitchLambda.kt with their lines unchanged; the class throws for these kinds.
package app.database4

import app.effects.EffectResultLambda
import app.graphics.Signal
import app.grid.BlockSource
import app.items.ItemScope
import app.layout.CollectLambda
import app.lazylayout.ProducerState
import app.lazylayout.SlotEntry
import app.lazylayout.SourceNode
import app.lazylayout.StateSnapshot
import app.saveable.Config
import app.saveable.StateRegistry
import app.transfer.TransferEvent
import app.view.EffectScope
import app.view.State

/**
 * Dispatches on caseId, casting the captured owner and extra and the argument p1 to what each case
 * needs. A value of the wrong type fails with ClassCastException, and any case id not listed
 * throws IllegalArgumentException.
 */
internal fun SwitchLambda.movedBody(p1: Any?): Any? = when (caseId) {
        13 -> {
            val index = owner as BlockIndex
            val source = extra as BlockSource
            val line = p1 as Int
            val segments = index.segments
            val slotsPerLine = segments.slotsPerLine
            // A single item measured from slot 0 across the whole span of this line. The item key
            // comes from the source, not from the line.
            val span = segments.spanOf(line)
            val constraints = index.childConstraints(0, span)
            // Measures item 0 of the line with the constraints of slots 0 up to its span; a span
            // of 3 gives one item three slots wide.
            source.measureItem(line, 0, span, source.itemKey, constraints)
        }
        // Either job may be null, and the safe calls then skip it, so the case also works when
        // only one job was ever started.
        20 -> {
            val node = owner as SourceNode
            val producer = extra as ProducerState
            p1 as TransferEvent
            // Clearing the references after cancelling and completing keeps a later call from
            // acting on finished jobs again.
            node.sourceFlowJob?.cancel()
            node.sourceFlowJob = null
            producer.producerJob?.complete(Unit)
            producer.producerJob = null
            Unit
        }
        21 -> {
            val holder = owner as StateSnapshot
            p1 as EffectScope
            val keys = holder.composedKeys
            val key = extra
            // The key leaves the composed set as the effect is set up. The returned lambda carries
            // the holder and key for disposal.
            keys.remove(key)
            EffectResultLambda(5, holder, key)
        }
        // Builds a new snapshot holder from the captured registry, the restored map passed in as
        // p1, and the captured config.
        22 -> StateSnapshot(owner as StateRegistry, p1 as Map<*, *>, extra as Config)
        25 -> {
            val callback = owner as Function2<Any?, Any?, Any?>
            val scope = extra as ItemScope
            // Forwards the slot's key together with the current info of the captured item scope.
            callback.invoke((p1 as SlotEntry).key, scope.state().info)
            Unit
        }
        26 -> {
            // The owner is cast to MutableState but held as the read-only State, since only value
            // is read from it.
            val state: State<*> = owner as MutableState<*>
            val items = extra as ArrayList<*>
            val signal = p1 as Signal
            // The collector is a kind-0 CollectLambda over the captured list, built before the
            // signal is switched on.
            val collector = CollectLambda(0, items)
            // The signal is active only while the collector runs over the captured list. Reading
            // state.value afterwards is done with the signal inactive again.
            signal.active = true
            collector.invoke(signal)
            signal.active = false
            state.value
            Unit
        }
    else -> throw IllegalArgumentException("SwitchLambda kind $caseId")
}
