package app.navigation

import actions.ActionHolder
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.g0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.p
import androidx.lifecycle.v0_2
import animation.AnimationCallbacks
import async.Launcher
import authorization.AuthorizationStore
import backstack.BackStackEntry
import bitmapcompat.OptionsCompat
import bitmaps.BitmapConfigs
import buffers.Buffers
import callbacks.Host
import callbacks.HostCallback
import com.daltenor.supersportbet.notifications.NotificationDismissedReceiver
import com.salesforce.android.smi.database.room.AuthorizationDatabase_Impl
import compat.ContextCompatHelper
import components.Component
import components.ComponentHandle
import compression.Content
import compression.ReadChannelContent
import compression.WriteChannelContent
import copying.HeaderCopier
import decode.BitmapDecoder
import decode.DecodeOutput
import decode.DecoderPaint
import decode.ExceptionCatchingSource
import decode.ExifInfo
import decode.ExifStream
import decode.Source
import dimensions.DimensionUtils
import encoders.Encoder
import entries.HandleViewModel
import exif.ExifReader
import factories.ContextFactory
import feature.PageViewModel
import filters.HeaderFilter
import functions.Action
import game.GameState
import gif.AnimatedMovieDrawable
import gif.GifDecoder
import gif.GifKeys
import gif.Opacity
import handlers.Handlers
import headers.HeaderListBuilder
import holders.ValueHolder
import image.ImageHelpers
import imagecache.WeakEntryCache
import launchers.ResultLauncher
import layout.Owner
import lazyvalues.Provider
import lookup.ProviderStore
import material.DismissRequest
import material.SheetController
import material.SheetNode
import material.SheetValue
import material.SnackbarEntry
import material.SnackbarOutcome
import material.TextBuilders
import maths.Rounding
import memory.EntryCache
import memory.StrongEntryCache
import messages.Messages
import parsing.LiteralParser
import parsing.ParserState
import picker.MediaRequest
import pickertypes.PickerTabs
import pickertypes.VisualMediaTypes
import providers.ProviderFactory
import request.DecodeKeys
import request.SizeKeys
import requests.Request
import size.PrecisionMode
import size.TargetSize
import snapshots.DerivedValue
import snapshots.SnapshotState
import state.StateValue
import streams.SourceStream
import support.Helpers
import text.TokenReader
import values.ValueResults
import values.ValueSource
import java.io.File

/**
 * A single Action whose behaviour is chosen by kind. Each branch casts payload to its own type, so
 * a mismatched payload throws ClassCastException.
 */
class TaskDispatcher(val payload: Any?, val kind: Int) : Action {

    /**
     * This constructor always selects branch 14, which invokes the dismiss request and returns
     * true.
     */
    constructor(target: DismissRequest, owner: Owner) : this(target, 14)

    override fun invoke(): Any? {
        when (kind) {
            0    -> {
                // A missing result or missing value counts as a loss, and any nonzero value is a
                // win.
                val result = ((payload as GameSession).state as GameState).result
                return (if (result?.value != null) {
                    if (result.value != 0) GameOutcome.GameWon else GameOutcome.GameLost
                } else {
                    GameOutcome.GameLost
                })
            }
            1    -> return v0_2.f(payload as h1_2)
            2    -> return (payload as Array<*>).iterator()
            3    -> return (payload as Iterable<*>).iterator()
            4    -> return (payload as TokenReader).consume(125)
            5    -> return ValueResults.unwrap((payload as ValueSource).current()) as StateValue?
            6    -> {
                val entry = (payload as BackStackEntry).impl
                // The saved-state check comes first. An entry that is not yet attached and one
                // that is destroyed both throw, with different messages.
                if (!entry.savedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entry.lifecycle.d == p.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val provider = ProviderFactory.create(entry.owner, entry.defaultFactory.value as d1_2, 4)
                val modelClass = HandleViewModel::class
                val store = provider.a as ProviderStore
                val key = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the default-key prefix plus the qualified class name, so repeated
                // calls for one entry hit the same slot.
                return (store.getOrCreate("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass) as HandleViewModel).handle
            }
            7    -> return HostCallback(payload as Host)
            8    -> {
                Handlers.handle(payload as Request)
                return Unit
            }
            9    -> return ContextFactory.create(payload as Context)
            10   -> {
                val compressed = payload as ReadChannelContent
                val builder = HeaderListBuilder(7)
                val content = compressed.original as Content
                // The original headers are copied through the filter first, then Content-Encoding
                // and Vary are set.
                HeaderCopier.copyFiltered(builder, content.headers(), HeaderFilter(13))
                builder.put("Content-Encoding", (compressed.encoder as Encoder).name)
                // The body changes with Accept-Encoding, so caches must vary on it. An existing
                // "Origin" becomes "Origin, Accept-Encoding", and an absent header becomes
                // "Accept-Encoding".
                builder.put("Vary", content.headers().get("Vary")
                    ?.plus(", Accept-Encoding") ?: "Accept-Encoding")
                return builder.build()
            }
            11   -> {
                val compressed = payload as WriteChannelContent
                val builder = HeaderListBuilder(7)
                val content = compressed.original
                HeaderCopier.copyFiltered(builder, content.headers(), HeaderFilter(14))
                builder.put("Content-Encoding", compressed.encoder.name)
                builder.put("Vary", content.headers().get("Vary")
                    ?.plus(", Accept-Encoding") ?: "Accept-Encoding")
                return builder.build()
            }
            12   -> return NotificationDismissedReceiver.finishPending(payload as BroadcastReceiver.PendingResult)
            13   -> {
                val node = payload as SheetNode
                Launcher.launch(node.coroutineScope(), null, null, androidx.work.f_2(node, null, 2), 3)
                return Unit
            }
            14   -> {
                (payload as DismissRequest).invoke()
                return true
            }
            15   -> {
                val controller = payload as SheetController
                val state = controller.draggableState
                // While a drag target is set, the derived target state wins.
                if ((state.dragTarget as SnapshotState).value != null) {
                    return (state.targetState as DerivedValue).value as SheetValue?
                }

                val offset = state.offset()
                // A NaN offset means no position is known, so the current value stands.
                if (offset.isNaN()) return controller.currentValue()

                val currentPosition = state.anchors().positionOf(controller.currentValue())
                // If the current value has no anchor, or the offset already sits on it, the value
                // does not change.
                if (currentPosition.isNaN() || offset == currentPosition) return controller.currentValue()

                // Otherwise the nearest anchor wins, with the current value as a fallback when
                // there is none.
                return (state.anchors().closestAnchor(offset) as SheetValue?) ?: controller.currentValue()
            }
            16   -> {
                val continuation = (payload as SnackbarEntry).continuation
                // The continuation is resumed only while it is running. Resuming a finished
                // continuation throws.
                if (continuation.isRunning()) {
                    continuation.resumeWith(Result.success(SnackbarOutcome.Dismissed))
                }
                return true
            }
            17   -> {
                (payload as ActionHolder).action.invoke()
                return Unit
            }
            18   -> {
                val config = payload as OpenHelperConfig
                val callback = config.callback
                val context = config.context
                val name = config.name
                // A null name keeps the database unnamed, so only named databases are moved under
                // noBackupFilesDir, which Auto Backup skips.
                val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                    val absolutePath = File(context.noBackupFilesDir, name).absolutePath
                    OpenHelper(context, absolutePath, RefHolder(20), callback)
                } else {
                    OpenHelper(context, name, RefHolder(20), callback)
                }
                // Write-ahead logging is set before the helper is returned, so it takes effect
                // before any open.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            19   -> return AuthorizationStore(payload as AuthorizationDatabase_Impl)
            20   -> return Helpers.resolve(payload as Provider)
            21   -> {
                val context = (payload as ProviderStore).target as Context
                // The cache uses 20% of the app memory class, or 15% on low-RAM devices. If the
                // lookup fails, the default percentage is kept.
                var percent = 0.2
                try {
                    val am = ContextCompatHelper.getSystemService(context, ActivityManager::class.java)!!
                    if (am.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // This guard is kept so that a changed percentage outside [0, 1] fails fast.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = WeakEntryCache()
                // 256 MiB is used when the memory class cannot be read.
                var memoryClass = 256
                try {
                    val am = ContextCompatHelper.getSystemService(context, ActivityManager::class.java)!!
                    // 0x100000 is the large-heap application flag.
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        am.largeMemoryClass
                    } else {
                        am.memoryClass
                    }
                } catch (e: Exception) {
                }
                // memoryClass is in MiB, so it is converted to bytes as a Long; as an Int, 2048
                // MiB × 1048576 would overflow. With 256 MiB and 20%, 268435456 × 0.2 gives a
                // 53687091-byte strong cache; on a low-RAM device, 15% gives 40265318.
                val strongCache = StrongEntryCache((percent * (memoryClass * 1048576L)).toLong(), weakCache)
                return EntryCache(strongCache, weakCache)
            }
            22   -> {
                val viewModel = payload as PageViewModel
                Launcher.launch(v0_2.g(viewModel), null, null, androidx.work.f_2(viewModel, null, 9), 3)
                return Unit
            }
            23   -> {
                val decoder = payload as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                // BitmapFactory can return null or partial output when reading fails. The wrapper
                // records the read exception so that each decode pass can rethrow the real cause.
                val exceptionSource = ExceptionCatchingSource((decoder.source as Source).source())
                val source = Buffers.buffer(exceptionSource)

                // First pass: read only the bounds and the mime type.
                options.inJustDecodeBounds = true
                // The bounds pass reads from a peek so that no bytes are used up before the full
                // decode.
                BitmapFactory.decodeStream(SourceStream(source.peek(), 3), null, options)
                (exceptionSource.exception as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // EXIF is only read for JPEG, WebP, HEIC and HEIF. Every other type gets
                // ExifInfo.NONE.
                val exifData = if (outMimeType != null && (outMimeType == "image/jpeg" ||
                            outMimeType == "image/webp" || outMimeType == "image/heic" ||
                            outMimeType == "image/heif")) {
                    // This reads from a fresh peek, so the main stream stays at the start.
                    val data = ExifReader(ExifStream(SourceStream(source.peek(), 3)))
                    val ort = data.findAttribute("Orientation")
                    val orientation = if (ort != null) {
                        try {
                            ort.intValue(data.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF orientations 2, 4, 5 and 7 are mirrored; the rest are only rotated.
                    val isFlipNeeded = orientation == 2 ||
                            orientation == 7 ||
                            orientation == 4 ||
                            orientation == 5

                    val rota = data.findAttribute("Orientation")
                    val rotation = if (rota != null) {
                        try {
                            rota.intValue(data.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }

                    // EXIF orientation values map to clockwise rotations: 3 and 4 to 180, 6 and 7
                    // to 90, 5 and 8 to 270. A missing or unparsable tag reads as 1, which means
                    // no rotation.
                    val rotationDegrees = when (rotation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(isFlipNeeded, rotationDegrees)
                } else {
                    ExifInfo.NONE
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                (exceptionSource.exception as Exception?)?.let { throw it }
                options.inMutable = false

                val sdk = Build.VERSION.SDK_INT
                // A preferred color space can only be set on API 26 and above, and only when one
                // was requested.
                if (sdk >= 26 && DecodeKeys.colorSpaceOf(decodeOptions) != null) {
                    OptionsCompat.setPreferredColorSpace(
                        options,
                        ImageHelpers.extra(decodeOptions, DecodeKeys.COLOR_SPACE) as ColorSpace?
                    )
                }
                val premultiplied = ImageHelpers.extra(decodeOptions, DecodeKeys.PREMULTIPLIED) as Boolean
                val context = decodeOptions.context
                options.inPremultiplied = premultiplied

                var config = ImageHelpers.extra(decodeOptions, DecodeKeys.BITMAP_CONFIG) as Bitmap.Config?
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is only used for JPEG, which has none
                // either.
                if (ImageHelpers.extra(decodeOptions, DecodeKeys.ALLOW_RGB565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Wide-gamut F16 sources keep F16 unless a hardware config was requested.
                options.inPreferredConfig = if (sdk >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                if (options.outWidth > 0 && options.outHeight > 0) {
                    val srcWidth: Int
                    val srcHeight: Int
                    // Quarter turns swap width and height, so the target size is fitted to the
                    // upright image.
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        srcWidth = options.outHeight
                        srcHeight = options.outWidth
                    } else {
                        srcWidth = options.outWidth
                        srcHeight = options.outHeight
                    }
                    val scale = decodeOptions.scale
                    // The destination size comes back packed as width (high bits) and height (low bits).
                    val dstSize = DimensionUtils.computeDstSize(
                        srcWidth, srcHeight, decodeOptions.size, scale,
                        ImageHelpers.extra(decodeOptions, SizeKeys.MAX_BITMAP_SIZE) as TargetSize
                    )
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each sample is the power of two at or below the size ratio. For 4000x3000
                    // into 1000x1000, the width gives 4 and the height gives 2, so ordinal 0 picks
                    // 2 and ordinal 1 picks 4.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var inSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw g0_2(0)
                    }
                    // When the target is larger than the source, the ratio is 0 and highestOneBit
                    // returns 0, so this is clamped to 1.
                    if (inSize < 1) {
                        inSize = 1
                    }
                    options.inSampleSize = inSize

                    // This is the scale left over after sampling. With inSize 2, 4000x3000 becomes
                    // 2000x1500, giving 0.5 and about 0.667. Ordinal 0 keeps the larger value and
                    // ordinal 1 keeps the smaller.
                    val scaleFactor = inSize.toDouble()
                    val widthScale = dstWidth / (srcWidth / scaleFactor)
                    val heightScale = dstHeight / (srcHeight / scaleFactor)
                    var inScale = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw g0_2(0)
                    }
                    // In INEXACT mode the image is never upscaled, only downsampled or shrunk.
                    if (decodeOptions.precision == PrecisionMode.INEXACT && inScale > 1.0) {
                        inScale = 1.0
                    }
                    val unscaled = inScale == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (inScale > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side at Int.MAX_VALUE makes that ratio equal inScale with the least
                            // rounding loss.
                            options.inDensity = Rounding.round(Int.MAX_VALUE / inScale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Rounding.round(Int.MAX_VALUE * inScale)
                        }
                    }
                } else {
                    // Without known bounds there is nothing to size against, so the image is
                    // decoded at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the source after the final decode, whether it succeeds or fails.
                val decoded = source.use { BitmapFactory.decodeStream(SourceStream(it, 3), null, options) }
                (exceptionSource.exception as Exception?)?.let { throw it }
                checkNotNull(decoded) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
                var outBmp: Bitmap = decoded
                // The bitmap's density is set to the display density so that BitmapDrawable draws
                // it at its pixel size.
                outBmp.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val pivotX = outBmp.width / 2f
                    val pivotY = outBmp.height / 2f

                    // Flip horizontally around the center.
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, pivotX, pivotY)
                    }
                    // Rotate around the center.
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }
                    // Shift the transformed bounds back so they start at (0, 0).
                    val dest = RectF(0f, 0f, outBmp.width.toFloat(), outBmp.height.toFloat())
                    matrix.mapRect(dest)
                    if (dest.left != 0f || dest.top != 0f) {
                        matrix.postTranslate(-dest.left, -dest.top)
                    }

                    val finalBitmap: Bitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
                        // Quarter turns swap width and height.
                        Bitmap.createBitmap(outBmp.height, outBmp.width, outBmp.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(outBmp.width, outBmp.height, outBmp.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(finalBitmap).drawBitmap(outBmp, matrix, DecoderPaint.PAINT)
                    // Only the transformed copy is returned, so the decoded bitmap is released
                    // here.
                    outBmp.recycle()
                    outBmp = finalBitmap
                }
                val image = ImageHelpers.toImage(BitmapDrawable(context.resources, outBmp))
                // The second value is true when the output is smaller than the source or differs
                // from it because of sampling or scaling.
                return (DecodeOutput(image, options.inSampleSize > 1 || options.inScaled))
            }
            24   -> return ComponentHandle(payload as Component)
            25   -> return "Unexpected end of input: yet to parse ${(payload as ParserState).remaining()}"
            26   -> return TextBuilders.appendClosing(
                StringBuilder("Unexpected end of input: yet to parse '"),
                (payload as LiteralParser).expected,
                '\''
            )
            27   -> {
                val launcher: ResultLauncher? = (payload as ResultLauncher?)
                // With a null launcher, nothing is launched and Unit is still returned.
                if (launcher != null) {
                    val sdk = Build.VERSION.SDK_INT
                    // The picker limit is only queried when this condition holds. Otherwise the
                    // item count is unbounded at Int.MAX_VALUE.
                    val maxItems =
                        if (sdk >= 33 || (sdk >= 30 && com.adjust.sdk.y0_2.a() >= 2)) {
                            MediaStore.getPickImagesMaxLimit()
                        } else {
                            Int.MAX_VALUE
                        }
                    if (sdk >= 33 || (sdk >= 30 && com.adjust.sdk.y0_2.a() >= 2)) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    val request = MediaRequest()
                    val mediaType = VisualMediaTypes.DEFAULT
                    request.mediaType = mediaType
                    if (sdk >= 33 || (sdk >= 30 && com.adjust.sdk.y0_2.a() >= 2)) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    request.mediaType = mediaType
                    request.maxItems = maxItems
                    request.defaultTab = PickerTabs.DEFAULT
                    launcher.launch(request)
                }
                return Unit
            }
            28   -> return payload as ValueHolder?
            else -> {
                val gifDecoder = payload as GifDecoder
                val source = gifDecoder.source
                val options = gifDecoder.options
                val prepared = Helpers.prepare(source, true)
                val movie: Movie? = prepared.use { Movie.decodeStream(it.source().asInputStream()) }
                // A null movie or one with non-positive dimensions is treated as a failed decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                // Opaque GIFs may drop to RGB_565, and a hardware config is never passed to the
                // drawable.
                val config = when {
                    movie.isOpaque && ImageHelpers.extra(options, DecodeKeys.ALLOW_RGB565) as Boolean -> Bitmap.Config.RGB_565
                    BitmapConfigs.isHardware(DecodeKeys.bitmapConfigOf(options)) -> Bitmap.Config.ARGB_8888
                    else -> ImageHelpers.extra(options, DecodeKeys.BITMAP_CONFIG) as Bitmap.Config
                }

                val drawable = AnimatedMovieDrawable(movie, config, options.scale)
                val repeatKey = GifKeys.REPEAT_COUNT
                // -2 leaves the drawable's repeat count untouched. -1 and above are applied, and
                // anything below -1 is rejected.
                if ((ImageHelpers.extra(options, repeatKey) as Number).toInt() != -2) {
                    val repeatCount = (ImageHelpers.extra(options, repeatKey) as Number).toInt()
                    if (repeatCount < -1) {
                        throw IllegalArgumentException(Messages.withPrefix(repeatCount, "Invalid repeatCount: ").toString())
                    }
                    drawable.repeatCount = repeatCount
                }

                val onStart = ImageHelpers.extra(options, GifKeys.ON_START) as Action?
                val onEnd = ImageHelpers.extra(options, GifKeys.ON_END) as Action?
                if (onStart != null || onEnd != null) {
                    // The callback wrapper is added only when at least one of the two callbacks is
                    // set.
                    drawable.callbacks.add(AnimationCallbacks(onStart, onEnd))
                }

                if (ImageHelpers.extra(options, GifKeys.TRANSFORMATION) != null) {
                    throw ClassCastException()
                }
                drawable.transformation = null
                drawable.pixelOpacity = Opacity.UNCHANGED
                drawable.transformationPending = false
                drawable.invalidateSelf()

                // GIFs are never sampled, so the output is never flagged as reduced.
                return DecodeOutput(ImageHelpers.toImage(drawable), false)
            }
        }
    }
}
