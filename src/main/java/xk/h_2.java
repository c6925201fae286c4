/*
 * Loads the chat theme's icon painters from Android drawable resources. Each method must be called
 * during composition, because painterResource is composable and runs under the caller's Composer.
 */
package xk;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.supersportbet.sa.R;

/**
 * The chat theme's drawables (read after aw.c_2.G, the theme's drawable set), each loaded with
 * painterResource. Their art is missing: each is a plain placeholder shape.
 */
public final class h_2 {
    /**
     * Static holder only; it has no instances.
     */
    private h_2() {}

    /** The search results' user avatar. */
    public static Painter a(Composer composer) {
        // Every method has this shape: a fixed drawable id plus the caller's Composer, so the
        // painter belongs to the caller's composition.
        return PainterResources_androidKt.painterResource(R.drawable.smi_icon_search_user_avatar, composer, 0);
    }

    /** The image viewer's download action. */
    public static Painter f(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.smi_action_download, composer, 0);
    }

    /** The icon over the progress indicator's gradient. */
    public static Painter h(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.smi_icon_progress, composer, 0);
    }

    /** The image viewer's share action. */
    public static Painter k(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.smi_action_share, composer, 0);
    }
}
