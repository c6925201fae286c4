/*
 * Builds a LaunchState switch table sized to the enum's constant count, mapping slot 0 to case 1,
 * and tolerates a missing FIRST_TIME constant.
 */
package app.main;

import td.LaunchState;

public abstract class FirstTimeSwitchMap {
    public static final int[] $SwitchMap$td$LaunchState;

    static {
        int[] mapping = new int[LaunchState.values().length];
        try {
            LaunchState state = LaunchState.FIRST_TIME;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$td$LaunchState = mapping;
    }
}
