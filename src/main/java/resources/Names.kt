// Bridge: resources.ResourceUtils is an R8-merged holder of library top-level functions. The
// members here are Segment's settings functions (com.segment.analytics.kotlin.core.SettingsKt),
// whose state machines analytics.AnalyticsIdentifyContinuation (writeKey, cdnHost, analytics) and
// analytics.AnalyticsInitContinuation (settings, analytics) are.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resources

import androidx.compose.ui.res.imageResource
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.checkSettings
import com.segment.analytics.kotlin.core.update

/**
 * The composable members are each wrapped in a composable lambda, cast to (Composer, Int) -> T and
 * invoked with the caller's composer and 0 change flags, so Java code can call them. identify and
 * initialize are suspend functions and must run inside a coroutine.
 */
object ResourceUtils {
    /** Compose UI's stringResource(id), in compiled form (ComposeCancelAction calls it as ResourceUtils.stringResource). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
        (@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(id) }
            as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)

    /** Analytics.checkSettings(): fetches the write key's settings from the CDN and applies them. */
    @JvmStatic
    suspend fun identify(analytics: Analytics) = analytics.checkSettings()

    /** Analytics.update(settings): hands the settings to every plugin (Segment's internal step). */
    @JvmStatic
    suspend fun initialize(settings: Settings, analytics: Analytics) = analytics.update(settings)

    /**
     * Written from app.ui.widget.ComposeInvoker branch 1's call (its restart lambda; no file holds the composable):
     * nothing says what it draws, so it is a plain guess: a box laid out with the modifier.
     */
    @JvmStatic
    @JvmName("draw")
    @androidx.compose.runtime.Composable
    fun draw(
        scope: scope.ScopeStore, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color? = null, value: Int = 0, color2: androidx.compose.ui.graphics.Color? = null,
    ) = androidx.compose.foundation.layout.Box(modifier)
}

/**
 * Compose Multiplatform resources' DrawableResource (id "drawable:name" plus its resource items,
 * as app.drawables.ResourceSupplier builds them).
 */
typealias Dispatcher = org.jetbrains.compose.resources.DrawableResource

/** An image among the app's drawable resources ([id]); its bitmap is read from the app's resources. */
class ImageResource(@JvmField val id: Int) {
    /**
     * Every read takes the resources of the stored application context and decodes the bitmap
     * again, so that context must be set before the first read. Callers that read often should
     * keep the result.
     */
    val bitmap: androidx.compose.ui.graphics.ImageBitmap
        get() = androidx.compose.ui.graphics.ImageBitmap.imageResource(appcontext.AppContextHolder._applicationContext.resources, id)
}

/** Bridge: resources.VectorPainterLoader.painterResource is Compose UI's painterResource(id), in compiled form. */
object VectorPainterLoader {

    /**
     * Uses the same lambda cast as ResourceUtils.stringResource, with painterResource inside.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        (@androidx.compose.runtime.Composable { androidx.compose.ui.res.painterResource(id) }
            as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.graphics.painter.Painter).invoke(composer, 0)
}

/** resources.PainterResources: painterResource(id) with an explicit composer (k1.a_2.P). */
object PainterResources {
    /**
     * Passes id and composer on unchanged.
     */
    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter = k1.a_2.P(id, composer)
}

/** resources.StringResources: stringResource(id) with an explicit composer (j9.h_2.N). */
object StringResources {
    /**
     * Passes id and composer on unchanged.
     */
    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = j9.h_2.N(id, composer)

    /** Compose UI's stringResource(id, formatArgs) with an explicit composer (ComposeSwitchLambda's form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, formatArgs: Array<Any>, composer: androidx.compose.runtime.Composer): String =
        (@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(id, *formatArgs) }
            as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
}
