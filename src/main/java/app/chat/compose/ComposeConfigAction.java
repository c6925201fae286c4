/*
 * Re-invokes ChatFeedKt.ChatFeed with the full argument set captured at construction. That set is
 * a timeout, a chat configuration, two SessionState values, a count, a filter, two booleans, a
 * label, a scope, an attachment configuration and seven callbacks. invoke ignores the incoming
 * changed value apart from a null check. It derives two masks from the stored flagsFirst and
 * flagsSecond through r_2.updateChangedFlags. Each call therefore repeats the same arguments, with
 * those masks and the composer it is given.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import app.conversation3.ConversationFilter;

import config.ChatConfig;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import session.BatchRequest;
import session.SessionState;

// Restart lambda for ChatFeedKt.ChatFeed; captures all of its arguments and changed flags.

public final class ComposeConfigAction implements Function2 {

    public final long timeoutMillis;
    public final ChatConfig config;
    public final SessionState first;
    public final SessionState second;
    public final int count;
    public final ConversationFilter filter;
    public final boolean enabled;
    public final String label;
    public final BatchRequest scope;
    public final boolean active;
    public final AttachmentConfiguration attachmentConfig;
    public final Function1 onFirstCallback;
    public final Function1 onSecondCallback;
    public final Function1 onThirdCallback;
    public final Function1 onFourthCallback;
    public final Function1 onFifthCallback;
    public final Function1 onSixthCallback;
    public final Function1 onSeventhCallback;
    /**
     * flagsFirst has bit 0 forced on in invoke before conversion; flagsSecond is converted
     * unchanged.
     */
    public final int flagsFirst;
    public final int flagsSecond;

    public ComposeConfigAction(
            long timeoutMillis,
            ChatConfig config,
            SessionState first,
            SessionState second,
            int count,
            ConversationFilter filter,
            boolean enabled,
            String label,
            BatchRequest scope,
            boolean active,
            AttachmentConfiguration attachmentConfig,
            Function1 onFirstCallback,
            Function1 onSecondCallback,
            Function1 onThirdCallback,
            Function1 onFourthCallback,
            Function1 onFifthCallback,
            Function1 onSixthCallback,
            Function1 onSeventhCallback,
            int flagsFirst,
            int flagsSecond) {
        this.timeoutMillis = timeoutMillis;
        this.config = config;
        this.first = first;
        this.second = second;
        this.count = count;
        this.filter = filter;
        this.enabled = enabled;
        this.label = label;
        this.scope = scope;
        this.active = active;
        this.attachmentConfig = attachmentConfig;
        this.onFirstCallback = onFirstCallback;
        this.onSecondCallback = onSecondCallback;
        this.onThirdCallback = onThirdCallback;
        this.onFourthCallback = onFourthCallback;
        this.onFifthCallback = onFifthCallback;
        this.onSixthCallback = onSixthCallback;
        this.onSeventhCallback = onSeventhCallback;
        this.flagsFirst = flagsFirst;
        this.flagsSecond = flagsSecond;
    }

    @Override
    public final Object invoke(Object planId, Object changed) {
        Composer c = (Composer) planId;
        ((Integer) changed).getClass();
        // Forcing bit 0: flagsFirst 6 becomes 7, and flagsFirst 7 stays 7.
        int chgFlags = flagsFirst | 1;

        // Restart call with updated changed and default flags.
        int newChanged = r_2.updateChangedFlags(chgFlags);
        // This second mask is the final ChatFeed argument, after the one derived from flagsFirst.
        int cacheResult = r_2.updateChangedFlags(flagsSecond);

        ChatFeedKt.ChatFeed(
                timeoutMillis,
                config,
                first,
                second,
                count,
                filter,
                enabled,
                label,
                scope,
                active,
                attachmentConfig,
                onFirstCallback,
                onSecondCallback,
                onThirdCallback,
                onFourthCallback,
                onFifthCallback,
                onSixthCallback,
                onSeventhCallback,
                c,
                newChanged,
                cacheResult);
        return Unit.INSTANCE;
    }
}
