/*
 * Static entry points for Java callers: F builds a coroutine scope from a context, D returns the
 * chat theme's colour groups and G its drawables.
 */
package aw;

/**
 * Bridge: aw.c_2 is an R8-merged class; F is kotlinx.coroutines' CoroutineScope(context). D and G
 * are the app's own chat theme reads (the merged theme accessors): D its colour groups,
 * G its drawables, whose painters xk.h_2 loads.
 */
public final class c_2 {
    /**
     * Private, since the class holds only static methods.
     */
    private c_2() {}

    /** kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContext). */
    public static kotlinx.coroutines.CoroutineScope F(kotlin.coroutines.CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so the returned scope can be
        // cancelled.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** The chat theme's colour groups (theme.ChatThemeGroups). */
    public static theme.ChatThemeGroups D(androidx.compose.runtime.Composer composer) {
        // The composer is not used; the value comes straight from theme.ChatThemeGroups.current.
        return theme.ChatThemeGroups.current;
    }

    /** The chat theme's drawables (theme.ChatTheme.drawables). */
    public static theme.ChatTheme.Drawables G(androidx.compose.runtime.Composer composer) {
        // Unlike D, this passes the composer on.
        return theme.ChatTheme.drawables(composer);
    }
}
