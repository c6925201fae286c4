/*
 * Declares the chatTheme CompositionLocal once, with c_2(10) supplying its default. Under the
 * structural equality policy, providing a value equal to the current one does not count as a
 * change.
 */
package app.chat.ui6;

import androidx.compose.runtime.ProvidableCompositionLocal;

import um.c_2;

public abstract class ChatThemeHolder {
    public static final ProvidableCompositionLocal chatTheme;

    static {
        c_2 source = new c_2(10);
        ProvidableCompositionLocal themeConfig = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), source);
        chatTheme = themeConfig;
    }
}
