/*
 * Re-exports the library's IntrinsicSize.Min and Max constants as static fields, the values that
 * LayoutKit.height and IntrinsicKt.height take.
 */
package layout;

/** Bridge: layout.IntrinsicSize holds the IntrinsicSize values. */
public final class IntrinsicSize {
    private IntrinsicSize() {}

    public static final androidx.compose.foundation.layout.IntrinsicSize Min = androidx.compose.foundation.layout.IntrinsicSize.Min;
    public static final androidx.compose.foundation.layout.IntrinsicSize Max = androidx.compose.foundation.layout.IntrinsicSize.Max;
}
