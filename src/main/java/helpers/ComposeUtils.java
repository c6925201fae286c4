/*
 * Gives Java code an enum's EnumEntries list by passing its values array to the Kotlin standard
 * library's enumEntries; the private constructor keeps the class static-only.
 */
package helpers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bridge: helpers.ComposeUtils.entriesOf is Kotlin's enumEntries(values()), the EnumEntries an
 * enum class's synthetic $ENTRIES field is built from (kotlin.enums.EnumEntriesKt, a
 * @PublishedApi function that Java source can call). Nothing is re-implemented here.
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
