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
