/*
 * Subclass of w_2 whose three overrides each wrap their input in a task. Each passes that task,
 * the stored context and the flags false and true to rq.a_2.I and returns its result. a and b both
 * build a SeventhRuleTask, a with 0 and b with 1, and c wraps the list in SwitchedLambda with 19.
 */
package markdown.parse;

import chat.attachment.SwitchedLambda;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import java.util.List;

import r6.v_2;
import r6.w_2;

import rule.RuleBinder;
import rule.SeventhRule;

public final class SeventhRuleParser extends w_2 {
    public final v_2 context;
    public final RuleAdapter helper;
    public final RuleBinder tool;

    public SeventhRuleParser(v_2 context) {
        this.context = context;
        this.tool = new RuleBinder(1);
        this.helper = new RuleAdapter(1);
    }

    @Override
    public final Object a(Object obj, MessageFlowContinuation messageFlowContinuation) {
        // The cast throws ClassCastException for any obj that is not a SeventhRule, before
        // rq.a_2.I is reached.
        return rq.a_2.I(messageFlowContinuation, new SeventhRuleTask(this, (SeventhRule) obj, 0), this.context, false, true);
    }

    @Override
    public final Object b(kotlin.coroutines.Continuation continuation, Object obj) {
        return rq.a_2.I(continuation, new SeventhRuleTask(this, (SeventhRule) obj, 1), this.context, false, true);
    }

    @Override
    public final Object c(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchedLambda(19, this, list), this.context, false, true);
    }
}
