/*
 * Built once when the class initializes. Ordinals 0 to 4 map to ordinal plus one.
 */
package app.vwo.events;

/**
 * Switch lookup table indexed by {@link ConditionOperator} ordinal.
 */
public abstract class OperatorSwitchMap {

    public static final int[] $SwitchMap$events$ConditionOperator;

    static {
        int[] table = new int[ConditionOperator.values().length];
        table[0] = 1;
        table[1] = 2;
        table[2] = 3;
        table[3] = 4;
        table[4] = 5;
        // Index 5 (EQUAL_VALUE) is never set and stays 0. From here the stored number equals the
        // ordinal, so GREATER_THAN_VALUE (6) maps to 6.
        table[6] = 6;
        table[7] = 7;
        table[8] = 8;
        table[9] = 9;
        $SwitchMap$events$ConditionOperator = table;
    }
}
