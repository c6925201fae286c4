/*
 * Builds two ordinal-indexed tables at class initialization that map a conversation entry status,
 * or an attachment type, to a small case number for switch statements. Each array is sized to the
 * enum's current values() and starts filled with 0. Each known constant's ordinal then receives a
 * 1-based number in a fixed order, for example Sending's ordinal slot holds 2.
 */
package app.attachment2;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType;

/**
 * Ordinal lookup tables for switches over {@link ConversationEntryStatus} and {@link AttachmentType}.
 */
public abstract class AttachmentStatusMapping {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$attachment$AttachmentType;

    static {
        int[] statuses = new int[ConversationEntryStatus.values().length];
        // Each assignment sits in its own try block. A constant missing at runtime therefore
        // raises NoSuchFieldError only for itself, its slot stays 0, and the other mappings still
        // load.
        try {
            statuses[ConversationEntryStatus.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConversationEntryStatus.Sending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConversationEntryStatus.Sent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConversationEntryStatus.Delivered.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConversationEntryStatus.Read.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ConversationEntryStatus.PreconditionFailedError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus = statuses;
        // Attachment types use the same scheme: Image maps to 1 through Other to 5. Any type not
        // listed keeps 0, which matches no case.
        int[] types = new int[AttachmentType.values().length];
        try {
            types[AttachmentType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[AttachmentType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[AttachmentType.Audio.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[AttachmentType.Text.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            types[AttachmentType.Other.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$attachment$AttachmentType = types;
    }
}
