/*
 * Builds, at class initialization, an array from each FormResult.FormResultType ordinal to a
 * number from 1 to 3, in the same order as the cases of FormResultHandler.formResultTypeName.
 */
package app.form.storage;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

/* Ordinal lookup table for switches over FormResultType. */
public abstract class FormResultTypeMap {
    /**
     * Indexed by ordinal(); a value of 0 marks a constant that got no number.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormResult$FormResultType;

    static {
        int[] map = new int[FormResult.FormResultType.values().length];
        // Each constant sits in its own try, so a constant missing at run time leaves only its
        // slot at 0.
        try {
            map[FormResult.FormResultType.FormRecordsResult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormResult.FormResultType.FormErrorResult.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormResult.FormResultType.FormInputsResponse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormResult$FormResultType = map;
    }
}
