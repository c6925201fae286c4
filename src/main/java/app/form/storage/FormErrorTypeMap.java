/*
 * Builds, once when the class initializes, an array from each FormError.ErrorType ordinal to a
 * case number from 1 to 4, numbered in the same order as the cases of
 * FormErrorHandler.errorTypeName.
 */
package app.form.storage;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

/* Ordinal lookup table for switches over FormError.ErrorType. */
public abstract class FormErrorTypeMap {
    /**
     * Sized to the enum's constant count; a slot left at 0 belongs to a constant that got no
     * number.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormError$ErrorType;

    static {
        int[] map = new int[FormError.ErrorType.values().length];
        // NoSuchFieldError is caught, so the table still loads if the enum present at run time
        // lacks this constant.
        try {
            map[FormError.ErrorType.InvalidFormResponse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormError.ErrorType.FormRequestExpired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormError.ErrorType.ApiResultErrorCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormError.ErrorType.InternalServerError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormError$ErrorType = map;
    }
}
