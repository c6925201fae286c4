/*
 * Runtime exception for a failed operation. It keeps the states before and after, the operation
 * history and the failing operation's index, and builds its message on demand. The message names
 * the operation number and follows it with up to 50 lines drawn from an iterator over this
 * exception.
 */
package app.state2;

import collections.CertificateUtil;
import collections.EmptyAttachmentList;
import maps.OperationHistory;
import maps.OperationState;
import sequences.ChatMenuKt;
import text.StringExtensionsKt;
import utils.ComposeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OperationFailedException extends RuntimeException {

    public final OperationState beforeState;

    public final OperationState afterState;

    public final OperationHistory history;

    public final int opIndex;

    public OperationFailedException(
            OperationState beforeState,
            OperationState afterState,
            OperationHistory history,
            int opIndex,
            Exception cause
    ) {
        super(cause);
        this.beforeState = beforeState;
        this.afterState = afterState;
        this.history = history;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ").append(opIndex)
                .append(":\n            |");
        Iterator iterator = ChatMenuKt.buildIterator(new ConfigHolder(this, null));
        List lines;
        // The iterator is drained into an empty list, a one-element list or an ArrayList,
        // depending on how many lines it yields.
        if (!iterator.hasNext()) {
            lines = EmptyAttachmentList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = ComposeUtils.listOf(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // Only the first 50 lines are joined with newlines. The joined text, after the indented
        // '|' prefix, is then passed through trimMargin.
        return StringExtensionsKt.trimMargin(builder.append(CertificateUtil.joinToString((Iterable) CertificateUtil.take(50, lines), "\n", null, null, null, 62))
                .append("\n            ").toString());
    }
}
