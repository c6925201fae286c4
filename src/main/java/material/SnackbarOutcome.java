/*
 * Re-exposes material3's two SnackbarResult constants as static fields, so Java code compares
 * against the same enum instances the library returns.
 */
package material;

/** Bridge: material.SnackbarOutcome holds SnackbarResult values. */
public final class SnackbarOutcome {
    private SnackbarOutcome() {}

    public static final androidx.compose.material3.SnackbarResult Dismissed = androidx.compose.material3.SnackbarResult.Dismissed;
    public static final androidx.compose.material3.SnackbarResult ActionPerformed = androidx.compose.material3.SnackbarResult.ActionPerformed;
}
