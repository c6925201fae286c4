/*
 * Keeps a delivery status, color, network error, attachment configuration, attachment type and
 * outgoing flag so that DeliveryStatusViews.DeliveryStatus can be called again with them from a
 * two-argument Compose callback.
 */
package app.attachment2;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import androidx.compose.runtime.Composer;

public final class StatusLambda implements kotlin.jvm.functions.Function2 {
    public final ConversationEntryStatus status;
    public final long color;
    public final NetworkError error;
    public final AttachmentConfiguration configuration;
    public final AttachmentType type;
    public final boolean outgoing;
    public final int changed;

    /**
     * Parameters are stored unchanged, and none of them is checked for null here.
     */
    public StatusLambda(ConversationEntryStatus status, long color, NetworkError err, AttachmentConfiguration config, AttachmentType type, boolean out, int changed) {
        this.status = status;
        this.color = color;
        this.error = err;
        this.configuration = config;
        this.type = type;
        this.outgoing = out;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        // The second argument must be a non-null Integer, but its value is ignored. The stored
        // changed value gets bit 0 set before it reaches DeliveryStatus, the bit that defeats the
        // skip test in render and renderBubble.
        DeliveryStatusViews.DeliveryStatus(this.status, this.color, this.error, this.configuration, this.type, this.outgoing, composer2, g1.r_2.y(this.changed | 1));
        return zp.c0_2.a;
    }
}
