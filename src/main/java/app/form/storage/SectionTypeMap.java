/*
 * Builds, at class initialization, an array indexed by InputSection.SectionType ordinal. Only
 * SingleInputSection gets a number, 1; every other constant's slot stays 0.
 */
package app.form.storage;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

/* Ordinal lookup table for switches over InputSection.SectionType. */
public abstract class SectionTypeMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$InputSection$SectionType;

    static {
        int[] map = new int[InputSection.SectionType.values().length];
        // If SingleInputSection is missing at run time, the error is caught and the table stays
        // all zeros.
        try {
            map[InputSection.SectionType.SingleInputSection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$InputSection$SectionType = map;
    }
}
