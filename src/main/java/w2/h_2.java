/*
 * Re-exposes g_2.a as o, so both names hold one Companion, and reading o initializes g_2 first.
 */
package w2;

/**
 * Bridge: w2.h_2 is ComposeUiNode (androidx.compose.ui.node, ui 1.9.3), @PublishedApi internal in
 * Kotlin; its Companion (field o) is read here from Java, as g_2 reads the factory and setters.
 */
public final class h_2 {
    private h_2() {}

    /** ComposeUiNode.Companion. */
    public static final Object o = g_2.a;
}
