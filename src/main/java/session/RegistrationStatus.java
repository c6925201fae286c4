/*
 * Two-state registration flag, Unregistered and Registered, each carrying an int value of 0 or 1
 * that matches its ordinal.
 */
package session;

import kotlin.enums.EnumEntries;

import helpers.ComposeUtils;

public enum RegistrationStatus {
    Unregistered(0),
    Registered(1);

    private static final EnumEntries<RegistrationStatus> ENTRIES = ComposeUtils.entriesOf(values());
    public static final RegistrationStatusCompanion Companion = new RegistrationStatusCompanion();
    /**
     * Refers to the same EnumEntries object as ENTRIES.
     */
    private static final EnumEntries<RegistrationStatus> values = ENTRIES;
    private final int value;

    RegistrationStatus(int value) {
        this.value = value;
    }
}
