/*
 * A Flow that routes a StateCollector source through a ChoiceMapper: each collect wraps the
 * caller's collector in a new ChoiceMapper and has the source collect into it, so values travel
 * from the source to the mapper to the caller. The kind fixed at construction picks the number
 * given to the mapper, and the caller's continuation is handed straight to the source.
 */
package app.login;

import app.routing.ChoiceMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.StateCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements Flow {
    public final int kind;
    public final StateCollector source;

    public MappingFlow(StateCollector stateFlow, int i) {
        this.kind = i;
        this.source = stateFlow;
    }

    // Always reports suspension to the caller once the source collection returns.
    @Override
    public final Object collect(FlowCollector choiceMapper, Continuation continuation) {
        // Kind 0 gives the mapper 2, kind 1 gives it 9, and every other kind, negatives included,
        // gives it 13.
        switch (this.kind) {
            case 0 -> {
                ChoiceMapper flowCollector = new ChoiceMapper(choiceMapper, 2);
                this.source.collect(flowCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1 -> {
                ChoiceMapper flowCollector2 = new ChoiceMapper(choiceMapper, 9);
                this.source.collect(flowCollector2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default -> {
                ChoiceMapper flowCollector3 = new ChoiceMapper(choiceMapper, 13);
                this.source.collect(flowCollector3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
