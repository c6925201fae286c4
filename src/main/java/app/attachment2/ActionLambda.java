/*
 * Holds an action view's enabled flag, width and height so that
 * AttachedImageViewContainer.ActionView can be called again from a two-argument Compose callback.
 * The mode field is set by whichever constructor ran, and it decides how invoke treats the
 * incoming change flags.
 */
package app.attachment2;

import app.views.AttachedImageViewContainer;

import androidx.compose.runtime.Composer;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final boolean enabled;
    public final float width;
    public final float height;

    /**
     * Sets mode 0. The changed argument is not stored.
     */
    public ActionLambda(boolean enabled, float width, float height, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    public ActionLambda(float width, float height, boolean enabled) {
        this.mode = 1;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                AttachedImageViewContainer.ActionView(this.enabled, this.width, this.height, composer2, g1.r_2.y(1));
                return zp.c0_2.a;
            default:
                Composer composer3 = (Composer) composer;
                int changed = (Integer) obj;
                // Runs only when the low two flag bits differ from 2 or bit 0 forces a run:
                // changed 2 skips to the group end, while 0 or 3 renders.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AttachedImageViewContainer.ActionView(this.enabled, this.width, this.height, composer3, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return zp.c0_2.a;
        }
    }
}
