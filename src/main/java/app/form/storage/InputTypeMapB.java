/*
 * Builds the same Input.InputType table as InputTypeMapA: at class initialization, ordinals map to
 * 1 to 4 in the order of the inputTypeName cases.
 */
package app.form.storage;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

/* Ordinal lookup table for switches over InputType. */
public abstract class InputTypeMapB {
    /**
     * Indexed by ordinal(); a value of 0 marks a constant that got no number.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputType;

    static {
        int[] map = new int[Input.InputType.values().length];
        try {
            // Each assignment has its own catch, so one constant absent at run time leaves only
            // its own slot at 0.
            map[Input.InputType.SelectInput.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Input.InputType.OptionPickerInput.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Input.InputType.DatePickerInput.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Input.InputType.TextInput.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$Input$InputType = map;
    }
}
