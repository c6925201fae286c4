/*
 * Subclass of w_2 whose three overrides each wrap their input in a task. Each passes that task,
 * the stored context and the flags false and true to rq.a_2.I and returns its result. a and b both
 * build a FourthRuleTask, a with 1 and b with 0, and c wraps the list in SwitchedLambda with 16.
 */
package markdown.parse;

import chat.attachment.SwitchedLambda;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;

import java.util.List;

import r6.v_2;
import r6.w_2;

import rule.FourthRule;

public final class FourthRuleParser extends w_2 {
    public final v_2 context;
    public final InboundAdapter cache;
    public final OutboundAdapter mapper;

    public FourthRuleParser(v_2 context) {
        this.context = context;
        this.cache = new InboundAdapter(26);
        this.mapper = new OutboundAdapter(28);
    }

    @Override
    public final Object a(Object obj, MessageFlowContinuation messageFlowContinuation) {
        // The cast throws ClassCastException for any obj that is not a FourthRule, before rq.a_2.I
        // is reached.
        return rq.a_2.I(messageFlowContinuation, new FourthRuleTask(this, (FourthRule) obj, 1), this.context, false, true);
    }

    @Override
    public final Object b(kotlin.coroutines.Continuation continuation, Object obj) {
        return rq.a_2.I(continuation, new FourthRuleTask(this, (FourthRule) obj, 0), this.context, false, true);
    }

    @Override
    public final Object c(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchedLambda(16, this, list), this.context, false, true);
    }
}
