/*
 * Builds ordinal-indexed tables once, at class load, for three input validation error enums. Each
 * maps a constant's ordinal to a case number starting at 1. Constants that are not listed, or are
 * missing at runtime, stay 0, so a switch sends them to its default branch.
 */
package app.smi.mapping;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

// Ordinal lookup tables for switches over the input validation error enums.
public abstract class SmiValidationMaps {
    /**
     * Indexed by the general validation error ordinal; only Required maps to 1.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputValidationError;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$SelectInput$SelectInputValidationError;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$TextInput$TextInputValidationError;

    static {
        // Each array is sized by values().length, so every ordinal present at runtime is a valid
        // index.
        int[] inputErrors = new int[Input.InputValidationError.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent from the runtime enum leaves its
            // slot at 0 instead of failing class initialization.
            inputErrors[Input.InputValidationError.Required.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputValidationError = inputErrors;
        int[] selectErrors = new int[Input.SelectInput.SelectInputValidationError.values().length];
        try {
            selectErrors[Input.SelectInput.SelectInputValidationError.RequiredOneOrMore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$SelectInput$SelectInputValidationError = selectErrors;
        // Text errors number 1 to 3: EmailAddress 1, URL 2, MaxCharacters 3.
        int[] textErrors = new int[Input.TextInput.TextInputValidationError.values().length];
        try {
            textErrors[Input.TextInput.TextInputValidationError.EmailAddress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // A missing URL constant skips only this entry; MaxCharacters is still set to 3.
            textErrors[Input.TextInput.TextInputValidationError.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textErrors[Input.TextInput.TextInputValidationError.MaxCharacters.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$TextInput$TextInputValidationError = textErrors;
    }
}
