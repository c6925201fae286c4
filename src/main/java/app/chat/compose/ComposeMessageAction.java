/*
 * Re-renders one of three composables from stored arguments, with four Object fields reused by
 * mode. Mode 0 calls EntryComposablesKt.renderBubbleLayout with a modifier and three
 * ComposableLambda slots. Mode 1 calls Divider.renderAttachmentItem with a data type, an image
 * URL, a Uri and a File. Any other mode calls Divider.renderCitation with two strings, a
 * CitationContent and an icon string. Every path takes its mask from paddingFirst with bit 0 set
 * and passes paddingSecond unchanged after it.
 */
package app.chat.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent;

import app.chat.ui4.Divider;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import java.io.File;

// Restart lambda with three modes: bubble layout, attachment item and citation.

public final class ComposeMessageAction implements Function2 {
    public final int mode;
    public final boolean enabled;
    /**
     * text, title, subtitle and icon hold different types per mode. invoke casts them, so a value
     * of the wrong type for the stored mode fails with ClassCastException.
     */
    public final Object text;
    public final Object title;
    public final Object subtitle;
    public final Object icon;
    /**
     * paddingFirst, with bit 0 set, is the input to r_2.updateChangedFlags; paddingSecond is
     * passed as the last render argument in all three modes.
     */
    public final int paddingFirst;
    public final int paddingSecond;

    // Mode 0: bubble layout
    public ComposeMessageAction(
            Modifier outerModifier,
            boolean enabled,
            ComposableLambda content,
            ComposableLambda innerModifier,
            ComposableLambda innerRow,
            int paddingFirst,
            int paddingSecond) {
        this.mode = 0;
        this.text = outerModifier;
        this.enabled = enabled;
        this.title = content;
        this.subtitle = innerModifier;
        this.icon = innerRow;
        this.paddingFirst = paddingFirst;
        this.paddingSecond = paddingSecond;
    }

    // Mode 1: attachment item, mode 2: citation
    public ComposeMessageAction(
            boolean enabled,
            String text,
            String title,
            Object subtitle,
            Object icon,
            int paddingFirst,
            int paddingSecond,
            int mode) {
        // mode comes from the argument: 1 selects the attachment item and any other value the
        // citation. subtitle and icon must then be a Uri and a File, or a CitationContent and a
        // String.
        this.mode = mode;
        this.enabled = enabled;
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.paddingFirst = paddingFirst;
        this.paddingSecond = paddingSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Modifier outerModifier = (Modifier) text;
                ComposableLambda content = (ComposableLambda) title;
                ComposableLambda innerModifier = (ComposableLambda) subtitle;
                ComposableLambda innerRow = (ComposableLambda) icon;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // With paddingFirst 0 the input is 1; with paddingFirst 6 it is 7.
                int mask = r_2.updateChangedFlags(paddingFirst | 1);
                EntryComposablesKt.renderBubbleLayout(
                        outerModifier, enabled, (Function2) content, (Function2) innerModifier, (Function2) innerRow,
                        c, mask, paddingSecond);
                break;
            }
            case 1: {
                String dataType = (String) text;
                String imageUrl = (String) title;
                // These come from Object fields that the constructor accepts as any type, so the
                // casts here are where a mismatch surfaces.
                Uri thumbnailUri = (Uri) subtitle;
                File localFile = (File) icon;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int mask = r_2.updateChangedFlags(paddingFirst | 1);
                Divider.renderAttachmentItem(
                        enabled, dataType, imageUrl, thumbnailUri, localFile,
                        c, mask, paddingSecond);
                break;
            }
            // Mode 2, and any other value that is neither 0 nor 1, lands here.
            default: {
                String textValue = (String) text;
                String titleValue = (String) title;
                CitationContent citation = (CitationContent) subtitle;
                String iconValue = (String) icon;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int mask = r_2.updateChangedFlags(paddingFirst | 1);
                Divider.renderCitation(
                        enabled, textValue, titleValue, citation, iconValue,
                        c, mask, paddingSecond);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
