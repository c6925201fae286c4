// Bridge: minified names in package `g8` joined to Coil's Compose classes (coil3.compose).
@file:Suppress("unused", "ClassName")

package g8

import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult

/** AsyncImagePainter.State */
typealias h_2 = AsyncImagePainter.State

/** AsyncImagePainter.State.Empty */
typealias d_2 = AsyncImagePainter.State.Empty

/** AsyncImagePainter.State.Error(painter, result) */
typealias e_2 = AsyncImagePainter.State.Error

/** AsyncImagePainter.State.Loading(painter) */
typealias f_2 = AsyncImagePainter.State.Loading

/** AsyncImagePainter.State.Success(painter, result) */
typealias g_2 = AsyncImagePainter.State.Success

/** AsyncImagePainter.State.Error.result */
val AsyncImagePainter.State.Error.b: ErrorResult get() = result

/** ErrorResult.throwable */
val ErrorResult.c: Throwable get() = throwable

/** AsyncImage(model, contentDescription, imageLoader, modifier, placeholder, error, onLoading, onSuccess,
 *  onError, alignment, contentScale, colorFilter) for Java callers (coil3.compose.AsyncImageKt; R8 dropped
 *  fallback, alpha, filterQuality and clipToBounds, which keep their defaults); the flags are the caller's. */
object k_2 {
    /**
     * b runs a composable lambda with the caller's composer and changed 0, so the changed,
     * changed1 and defaults values passed in play no part. The lambda is cast to (Composer, Int)
     * -> Unit, the shape a composable lambda takes.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        model: Any?, contentDescription: String?, imageLoader: coil3.ImageLoader, modifier: androidx.compose.ui.Modifier,
        placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
        onLoading: Function1<*, *>?, onSuccess: Function1<*, *>?, onError: Function1<*, *>?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = (@androidx.compose.runtime.Composable {
        // A null alignment becomes Alignment.Center. The callbacks are cast unchecked to their
        // state-typed forms, so a wrong argument type fails only when the painter calls it, and a
        // null callback stays unset.
        coil3.compose.AsyncImage(
            model, contentDescription, imageLoader, modifier, placeholder, error, error,
            onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?, onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
            onError as ((AsyncImagePainter.State.Error) -> Unit)?, alignment ?: androidx.compose.ui.Alignment.Center, contentScale,
            colorFilter = colorFilter,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
