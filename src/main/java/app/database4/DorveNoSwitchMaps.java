/*
 * Builds two ordinal-indexed tables at class initialization: one for PreChatFieldType with case
 * numbers 1 to 6, and one for PreChatErrorType with 1 to 7. A switch over either enum can read
 * table[value.ordinal()] and branch on the number found, which keeps it independent of the enum's
 * declaration order. The two tables are filled one after the other in the same static block and
 * share nothing else.
 */
package app.database4;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

// Ordinal lookup tables used by switches over the pre-chat enums.
public abstract class DorveNoSwitchMaps {
    /**
     * The numbering follows the order in this block, not the enum: Email maps to 1 and ChoiceList
     * to 6 wherever they sit in PreChatFieldType.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$dorveno$PreChatFieldType;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$dorveno$PreChatErrorType;

    static {
        // Each write has its own try, so a constant missing from the runtime enum only leaves its
        // slot at 0 and never aborts class initialization.
        int[] fieldTypes = new int[PreChatFieldType.values().length];
        try {
            fieldTypes[PreChatFieldType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypes[PreChatFieldType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypes[PreChatFieldType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypes[PreChatFieldType.Phone.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypes[PreChatFieldType.Checkbox.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypes[PreChatFieldType.ChoiceList.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$salesforce$android$smi$network$data$domain$dorveno$PreChatFieldType = fieldTypes;
        // Sized separately from PreChatErrorType.values(), since the two enums can have different
        // lengths.
        int[] errorTypes = new int[PreChatErrorType.values().length];
        try {
            errorTypes[PreChatErrorType.EmailFormat.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[PreChatErrorType.NumberFormat.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[PreChatErrorType.PhoneFormat.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[PreChatErrorType.RequiredField.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[PreChatErrorType.MaxLength.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[PreChatErrorType.RequiresTermsAccepted.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // None takes the last number, 7, so its case number cannot be assumed to be 0 or 1.
            errorTypes[PreChatErrorType.None.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$salesforce$android$smi$network$data$domain$dorveno$PreChatErrorType = errorTypes;
    }
}
