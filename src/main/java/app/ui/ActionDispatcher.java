/*
 * Runs one of several tap or click actions chosen by the integer kind, using five captured objects
 * whose types depend on that kind and are checked only by the casts inside invoke. Kind 2 passes a
 * file attachment, with its context, callback and string, to tt.d0_2.C, or logs that the
 * attachment has no file. Kind 3 runs a supplied action or else routes a message entry by its
 * format to an entry callback, an attachment callback or a link opener. Kind 4 records which list
 * value was picked, and unlisted kinds launch an optional request and then call one of two actions
 * according to a boolean state.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat;
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fourth captured slot, whatever its name suggests: kinds 2 and 3 read it as a Function1, kind
     * 4 as a MutableIntState, and the default kind as the action for the false branch.
     */
    public final Object locale;
    /**
     * Fifth captured slot: a String for kind 2, an optional UriHandler for kind 3, and a
     * MutableState holding a Boolean for kind 4 and the default kind.
     */
    public final Object fourth;

    public Object invoke() {
        String linkUri;
        androidx.compose.ui.platform.UriHandler uriHandler;
        String attachmentId2;
        switch (this.kind) {
            case 0:
            case 1:
                throw new UnsupportedOperationException("ActionDispatcher kinds 0 and 1: their bodies are in ActionDispatcher.library.java");
            case 2:
                FileAsset fileAsset = (FileAsset) this.first;
                // A null asset and an asset without a file both fall through to the log line
                // instead of saving.
                File file = fileAsset != null ? fileAsset.getFile() : null;
                if (file != null) {
                    tt.d0_2.C((kotlinx.coroutines.CoroutineScope) this.second, null, null, new androidx.lifecycle.m0_2((Context) this.third, file, (kotlin.jvm.functions.Function1) this.locale, (String) this.fourth, null, 10), 3);
                    break;
                } else {
                    // String concatenation prints null for the id when the asset itself is null,
                    // so the message is still built.
                    attachment.viewer.AttachmentViewerRoute.INSTANCE.getLogger().log(Level.INFO, "Cannot save file with entryId: " + (fileAsset != null ? fileAsset.getId() : null) + " to media storage");
                    break;
                }
            case 3:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                // A captured action takes precedence, and the message entry in second is then
                // never read; when first is null, second must hold a non-null entry.
                if (action != null) {
                    action.invoke();
                } else {
                    app.chat.model.MessageEntry messageEntry = (app.chat.model.MessageEntry) this.second;
                    EntryPayload payload = messageEntry.content.getPayload();
                    // Only message payloads are routed; any other payload type makes the tap do
                    // nothing.
                    if (payload instanceof EntryPayload.MessagePayload) {
                        MessageFormat formatAsStaticContent = app.chat.entry.EntryFormatsKt.messageFormat(messageEntry);
                        if (formatAsStaticContent instanceof FormFormat.InputsFormat) {
                            kotlin.jvm.functions.Function1 entryCallback = (kotlin.jvm.functions.Function1) this.locale;
                            // The entry callback gets the entry id only for incoming entries whose
                            // payload has no reply yet.
                            if (!messageEntry.isOutgoing() && ((EntryPayload.MessagePayload) payload).getReply() == null) {
                                entryCallback.invoke(messageEntry.content.getEntryId());
                            }
                        } else if (formatAsStaticContent instanceof StaticContentFormat.AttachmentsFormat) {
                            FileAsset fileAsset2 = (FileAsset) aq.q_2.s0(((StaticContentFormat.AttachmentsFormat) formatAsStaticContent).getAttachments());
                            kotlin.jvm.functions.Function1 attachmentCallback = (kotlin.jvm.functions.Function1) this.third;
                            // The attachment callback is called even when no asset comes back,
                            // with null as the id.
                            if (fileAsset2 != null) {
                                attachmentId2 = fileAsset2.getId();
                            } else {
                                attachmentId2 = null;
                            }
                            attachmentCallback.invoke(attachmentId2);
                        } else if (formatAsStaticContent instanceof StaticContentFormat.RichLinkFormat) {
                            Uri uri = ((StaticContentFormat.RichLinkFormat) formatAsStaticContent).getLinkItem().getUri();
                            if (uri != null) {
                                linkUri = uri.toString();
                            } else {
                                linkUri = null;
                            }
                            // The link opens only when the format has a URI and a UriHandler was
                            // captured; if either is missing, the tap has no effect.
                            if (linkUri != null && (uriHandler = (androidx.compose.ui.platform.UriHandler) this.fourth) != null) {
                                uriHandler.openUri(linkUri);
                            }
                        }
                    }
                }
                break;
            case 4:
                // List.indexOf gives the position of the first equal element, or -1 when the value
                // is absent. For a list [A, B, C] and choice B, 1 is stored in the int state and
                // passed with B to the choice callback, and then the boolean state is set to
                // false.
                int indexOf = ((List) this.first).indexOf((ChoiceListValue) this.second);
                ((androidx.compose.runtime.MutableIntState) this.locale).setIntValue(indexOf);
                kotlin.jvm.functions.Function2 choiceContent = (kotlin.jvm.functions.Function2) this.third;
                choiceContent.invoke(indexOf, (ChoiceListValue) this.second);
                ((androidx.compose.runtime.MutableState) this.fourth).setValue(Boolean.FALSE);
                break;
            default:
                String request = (String) this.first;
                // A null request skips the launch, but one of the two actions below still runs.
                if (request != null) {
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.second).launch(request);
                }
                // The state is read after the launch; true runs the action in the third slot, and
                // false runs the one in locale.
                Boolean bool = (Boolean) ((androidx.compose.runtime.MutableState) this.fourth).getValue();
                if (bool.booleanValue()) {
                    ((kotlin.jvm.functions.Function0) this.third).invoke();
                } else if (!bool.booleanValue()) {
                    ((kotlin.jvm.functions.Function0) this.locale).invoke();
                } else {
                    throw new androidx.fragment.app.g0_2(0);
                }
                break;
        }
        return zp.c0_2.a;
    }

    /**
     * Arguments come in slot order first, second, third, locale, fourth, with kind last.
     */
    public ActionDispatcher(Object first, Object second, Object third, Object locale, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.locale = locale;
        this.fourth = fourth;
    }
}
