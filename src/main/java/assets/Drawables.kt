// The app's own drawables that the login screen draws (assets.Drawables): the background art is
// missing, so res/drawable/login_background.png is a plain placeholder.
package assets

import resources.ImageResource

object Drawables {
    /**
     * loginBackground builds its ImageResource on first access and returns the same instance after
     * that.
     */
    @JvmField
    val loginBackground: Lazy<ImageResource> = lazy { ImageResource(com.supersportbet.sa.R.drawable.login_background) }
}
