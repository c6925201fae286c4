package app.chat.ui6;

import g1.u_2;

import um.c_2;

/**
 * Shared chat theme, created once when the class loads.
 */
public abstract class ChatThemeHolder {
    public static final u_2 chatTheme;

    static {
        c_2 source = new c_2(10);
        u_2 themeConfig = new u_2(source);
        chatTheme = themeConfig;
    }
}
