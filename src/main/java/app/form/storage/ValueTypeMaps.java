/*
 * Builds two ordinal-indexed tables in one static initializer. InputValue.InputValueType constants
 * are numbered 1 and 2, and Value.ValueType constants are numbered 1 to 7 in the same order as the
 * cases of ValueHandler.valueTypeName. Each table is filled in a local array and assigned to its
 * field only after all its slots are set.
 */
package app.form.storage;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

/* Ordinal lookup tables for switches over InputValue.InputValueType and Value.ValueType. */
public abstract class ValueTypeMaps {
    /**
     * Slots for SingleInputValue and SelectedOptionsInputValue hold 1 and 2; any other constant's
     * slot holds 0.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$InputValue$InputValueType;
    /**
     * Length equals Value.ValueType.values().length; for example, DateValue maps to 5 wherever its
     * ordinal falls.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$value$Value$ValueType;

    static {
        int[] inputValueMap = new int[InputValue.InputValueType.values().length];
        // Each NoSuchFieldError is caught on its own, so a constant absent at run time leaves only
        // its own slot at 0 and the other slots are still filled.
        try {
            inputValueMap[InputValue.InputValueType.SingleInputValue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputValueMap[InputValue.InputValueType.SelectedOptionsInputValue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$input$InputValue$InputValueType = inputValueMap;
        int[] valueMap = new int[Value.ValueType.values().length];
        try {
            valueMap[Value.ValueType.TextValue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.IntegerValue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.DoubleValue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.UrlValue.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.DateValue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.DateTimeValue.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            valueMap[Value.ValueType.StructuredValue.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$value$Value$ValueType = valueMap;
    }
}
