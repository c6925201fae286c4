package app.vwo.events;

import logging.LogLevel;

/**
 * Second switch lookup table indexed by {@link LogLevel} ordinal.
 */
public abstract class LogLevelSwitchMapAlt {

    /**
     * This table has the same contents as LogLevelSwitchMap but is a separate array.
     */
    public static final int[] $SwitchMap$levels$LogLevel;

    static {
        int[] table = new int[LogLevel.values().length];
        table[1] = 1;
        table[2] = 2;
        // Ordinal 0 gets case 3, just as in the other table.
        table[0] = 3;
        table[3] = 4;
        $SwitchMap$levels$LogLevel = table;
    }
}
