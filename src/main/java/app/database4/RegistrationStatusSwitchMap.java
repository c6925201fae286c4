/*
 * Maps RegistrationStatus ordinals to case numbers at class initialization. Unregistered becomes 1
 * and Registered becomes 2, whatever their declared order, and any other slot is left at 0.
 */
package app.database4;

import session.RegistrationStatus;

// Ordinal lookup table used by switches over RegistrationStatus.
public abstract class RegistrationStatusSwitchMap {
    public static final int[] $SwitchMap$session$RegistrationStatus;

    static {
        int[] ordinals = new int[RegistrationStatus.values().length];
        try {
            ordinals[RegistrationStatus.Unregistered.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[RegistrationStatus.Registered.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$session$RegistrationStatus = ordinals;
    }
}
