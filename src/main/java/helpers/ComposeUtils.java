// Bridge: helpers.ComposeUtils.entriesOf is Kotlin's kotlin.enums.EnumEntriesKt.enumEntries(E[])
// (what the Kotlin compiler calls to build an enum's `entries`; public in the stdlib's bytecode).
package helpers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
