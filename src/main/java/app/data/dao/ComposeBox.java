/*
 * Holds a composable call as two captured arguments, their changed flags and a kind, so Compose
 * can run it again as a (Composer, Int) function. invoke chooses the composable by kind and draws
 * it with the captured values. The Int that Compose passes is ignored in favour of the captured
 * changed. A separate static helper returns a Box measure policy by forwarding to
 * layout.BoxPolicies. All fields are final, so one instance always redraws the same call.
 */
package app.data.dao;

import androidx.compose.runtime.Composer;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: app.data.dao.ComposeBox holds BoxKt's measure policy (maybeCachedBoxMeasurePolicy), and
 * is also the app's merged restart lambda (Composer, changed) whose kind picks the composable it
 * redraws: 7 is CitationViews.renderCitations(content, onSelection).
 */
public final class ComposeBox implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ComposeBox(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return layout.BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is ORed in before the flags go on, so a captured changed of 6 becomes 7; this
        // happens whatever the kind.
        int flags = g1.ComposeCalls.updateChangedFlags(changed | 1);
        switch (kind) {
            case 7:
                // Both captured values are cast here, so a kind-7 box built with other types fails
                // with ClassCastException only when redrawn.
                app.attachment2.CitationViews.renderCitations((CitationContent) first, (Function1<Object, Unit>) second, composer, flags);
                break;
            // An unknown kind throws only when Compose invokes the box, not when it is built.
            default:
                throw new IllegalStateException("ComposeBox kind " + kind + " has no composable");
        }
        return Unit.INSTANCE;
    }
}
