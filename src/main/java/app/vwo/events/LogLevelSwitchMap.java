package app.vwo.events;

import logging.LogLevel;

/**
 * Switch lookup table indexed by {@link LogLevel} ordinal.
 */
public abstract class LogLevelSwitchMap {

    /**
     * Maps a LogLevel ordinal to a case number from 1 to 4. Ordinals not assigned here map to 0.
     */
    public static final int[] $SwitchMap$levels$LogLevel;

    static {
        int[] table = new int[LogLevel.values().length];
        table[1] = 1;
        table[2] = 2;
        // Ordinal 0 maps to case 3, so the case numbers do not follow ordinal order.
        table[0] = 3;
        table[3] = 4;
        $SwitchMap$levels$LogLevel = table;
    }
}
