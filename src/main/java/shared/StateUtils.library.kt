// The bodies of StateUtils (StateUtils.kt) that are copies of library code, moved here unchanged, in
// the order they stood in its companion object: the Facebook SDK's token readers (AuthenticationToken,
// AccessToken) and its on-device model operators (flatten, maxPool, transpose, conv1D, dense, softmax ...;
// the Facebook SDK is not in the build), Compose resources' Font, foundation's pager interceptor, snap
// fling behaviour and page helpers, Material Components' MaterialColors, Compose graphics' color alpha,
// Ktor's HttpMethod.parse and content-length check, JetBrains markdown's inline link parser, the
// markdown renderer's table and text composables, Room's foreign-key report, Coil's error result,
// Kotlin's Uuid.random, Compose runtime's slot-table and tooling helpers, and drag-and-drop bounds;
// they reach members their libraries keep internal or private (Compose's ComposerImpl, slot table and
// node coordinators; Ktor, Room and Coil internals). Left out of the build (left-out.txt).
package shared

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import animation.AnimationSpecs
import annotator.AnnotatorSettings
import annotatordefaults.AnnotatorDefaults
import ast.ContentNode
import attrs.ThemeAttributes
import basictext.BasicTexts
import bytes.ChannelKey
import checks.WeightChecks
import codeblocks.CodeBlocks
import codestyle.CodeStyle
import colors.QuotedString
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import compat.ColorCompat
import app.fensatix.CrashGuard
import decay.DecayAnimations
import dragdrop.BoundsNode
import drawing.Backgrounds
import fbcore.FacebookException
import fbcore.FacebookService
import fbutil.JsonUtils
import fonts.AssetFont
import fonts.FontSetting
import fonts.FontVariations
import fonts.FontWeightValue
import fonts.ItalicSetting
import fonts.WeightSetting
import gestures.ScrollAxis
import graphics.ColorLong
import graphics.ColorProducer
import helpers.RangeUtils
import http.HttpMethod
import imagecore.Image
import imageload.FallbackException
import imageload.Lookup2
import imageload.Result2
import intmaps.GroupInfo
import lambdas.ComposableLambdas
import layout.ColumnMeasure
import layout.IntrinsicSize
import layout.LayoutWeight
import markdown.TokenTypes
import material.TableRecompose
import mdannotate.MarkdownAnnotator
import mdutil.MarkdownUtils
import node.Coordinator
import node.NodeTree
import org.json.JSONException
import org.json.JSONObject
import pager.PagerNestedConnection
import pager.PagerSnapPosition
import pager.PagerState
import pagerlayout.PagerSnapLayout
import paging.PagingState
import parsing.ParseResult
import parsing.ParsedNode
import platform.AndroidLocals
import platform.UiLocals
import ranges.IndexRange
import resources.EnvironmentProvider
import resources.FontResource
import resources.ResourceLocals
import runtime.CompositionKey
import runtime.ContentKeys
import runtime.KeyedValue
import runtime.SlotHolder
import scopes.Lookup
import scopes.NameFilters
import scopes.Query
import shapes.Shapes
import sharedlambdas.IndexedLambda
import slots.GroupAnchor
import slots.NodeTable
import slots.SlotWriter
import snapping.SnapFlingBehavior
import snapprovider.SnapLayoutProvider
import sqlite.Cursor
import tablecells.CellContent
import tablecells.CellTextRecompose
import tablecells.TableContent
import tablecells.TableRowRecompose
import tables.ContentTypes
import tables.TableElements
import text.AnnotatedStringBuilder
import text.AnnotatedText
import text.TextStyleValue
import textchecks.TextPreconditions
import textlambdas.AnnotatedTextRecompose
import textlambdas.StaticColorProducer
import textlambdas.StyledTextRecompose
import di.provider.Theme
import themevalues.Dimens
import themevalues.Palette
import tokens.TokenIterator
import tooling.ListCollector
import ui.VerticalAlignment
import units.Density
import units.LayoutDirection
import units.TextUnits
import uuid.RandomHolder
import uuid.UuidValue
import visitors.GroupVisitor
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Date
import runtime.changedFloat
import runtime.changedLong
import runtime.skipping
import graphics.withAlpha
import graphics.alphaOf
import text.copy
import text.mergeWith

private object StateUtilsLibrary {
        /**
         * Reads the bundle only under the key id_token and passes that value, with expectedNonce,
         * straight to the AuthenticationToken constructor, so any check of the token's content or
         * nonce happens there and not here. The result is a fresh token on success, null when
         * either input is missing or empty, and an exception otherwise; no partly built token is
         * ever returned.
         */
        @JvmStatic
        fun authTokenFromBundle(
            bundle: Bundle,
            expectedNonce: String?
        ): AuthenticationToken? {
            val idTokenString = bundle.getString("id_token")
            // Both the id_token and the expected nonce must be non-empty, or null is returned.
            if (!idTokenString.isNullOrEmpty() && !expectedNonce.isNullOrEmpty()) {
                try {
                    return AuthenticationToken(idTokenString, expectedNonce)
                } catch (exception: Exception) {
                    // Any constructor failure is rethrown as FacebookException, keeping the cause.
                    throw FacebookException(exception.message, exception)
                }
            }
            // Reached only when a value was missing or empty; a failed build never gets here,
            // because the catch rethrows.
            return null
        }

        /**
         * Merges all axes after the first into one while keeping the batch axis, changing the
         * passed tensor itself. Shape, data and size are all replaced, so every holder of this
         * Tensor sees the new layout, and nothing is returned. The element count of the new array
         * comes from ApiClient.sizeOf for the new shape; when that equals the old size, the values
         * and their order are kept exactly.
         */
        @JvmStatic
        fun flattenShape(tensor: Tensor) {
            // Every tensor helper here returns early, with null or no change, while CrashGuard
            // suppresses this class, and hands any Throwable to CrashGuard.handle instead of
            // throwing.
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return
            }
            try {
                // Tensors of rank 0 or 1 are left as they are.
                if (tensor.shape.size <= 1) {
                    return // Already flat or 1D
                }

                // [B, d1, d2, ...] becomes [B, d1*d2*...], e.g. [2, 3, 4] becomes [2, 12] with the
                // same 24 elements.
                val batchSize: Int = tensor.shape[0]
                // Starts at 1 so the running product is right for any number of trailing axes; a
                // zero-length axis makes the product 0.
                var remainingDims = 1
                for (i in 1 until tensor.shape.size) {
                    remainingDims *= tensor.shape[i]
                }

                val newShape = intArrayOf(batchSize, remainingDims)
                // The new shape is installed before the new array is built; data and size change
                // only after the copy below finishes.
                tensor.shape = newShape

                // newSize is taken from ApiClient.sizeOf rather than from remainingDims, so the
                // new array and size follow what that helper reports for [batchSize,
                // remainingDims].
                val newSize: Int = ApiClient.sizeOf(newShape)
                val newData = FloatArray(newSize)

                // Elements are copied in their existing order, up to the smaller of the old size
                // and newSize.
                System.arraycopy(tensor.data, 0, newData, 0, Math.min(tensor.size, newSize))

                tensor.data = newData
                // size is written last, so it always describes the array just installed in data.
                tensor.size = newSize
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
            }
        }

        /**
         * Slides a window of poolSize rows down the second axis of a [T, H, D] tensor and keeps
         * the largest value of each window, writing into a new [T, H - poolSize + 1, D] tensor; x
         * itself is only read. A shape with fewer than three entries throws on shape[2], and the
         * call returns null through the catch.
         */
        @JvmStatic
        fun maxPool(x: Tensor, poolSize: Int): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // Input is [T, H, D]; the window slides along H with stride 1, so outH = H -
                // poolSize + 1, e.g. H 126 and poolSize 4 give 123.
                val T: Int = x.shape[0]
                val H: Int = x.shape[1]
                val D: Int = x.shape[2]

                val outH = H - poolSize + 1
                val out = Tensor(intArrayOf(T, outH, D))

                val xData = x.data
                val outData = out.data

                // The loops run t, d, i rather than in memory order; every output index is written
                // by exactly one (t, d, i), so the order does not change the result.
                for (t in 0 until T) {
                    for (d in 0 until D) {
                        for (i in 0 until outH) {
                            // Element (t, h, d) sits at t*H*D + h*D + d; moving one step along H
                            // adds D, hence p * D.
                            val outputIdx = t * outH * D + i * D + d
                            val baseInputIdx = t * H * D + i * D + d
                            outData[outputIdx] = Float.MIN_VALUE

                            for (p in 0 until poolSize) {
                                // With D 8 and poolSize 3, output (0, 0, d) compares flat inputs
                                // d, d + 8 and d + 16; output (0, 1, d) starts at d + 8, so
                                // neighbouring windows overlap by two rows.
                                val value = xData[baseInputIdx + p * D]
                                outData[outputIdx] = Math.max(outData[outputIdx], value)
                            }
                        }
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Builds an AssetFont for a font resource at a given weight. The variation settings are
         * rebuilt on every call, while the file path is cached in the composer's next remembered
         * slot and resolved again only on a change. The AssetManager comes from the Context read
         * through AndroidLocals.LocalContext and the path from ResourceLocals.resolve for the
         * current environment, so the call must run during composition with the composer that owns
         * that slot.
         */
        @JvmStatic
        fun rememberFontFamily(
            resource: FontResource,
            weight: FontWeightValue,
            composer: ComposerImpl
        ): AssetFont {
            // Variation settings are wght then ital; ital is fixed at 0 and extraSettings is
            // empty.
            val extraSettings = emptyArray<FontSetting>()
            // Capacity 3 is only a size hint; the list's order is the order in which the
            // variations reach FontVariations.
            val collected = ArrayList<FontSetting>(3)
            val weightValue = weight.weight
            // Weights outside 1..1000 fail before any font is built.
            if (1 > weightValue || weightValue >= 1001) {
                TextPreconditions.fail("'wght' value must be in [1, 1000]. Actual: $weightValue")
            }
            collected.add(WeightSetting(weightValue))
            val italic = 0f
            // italic is the constant 0f, inside 0..1, so this check cannot fail as written.
            if (!(0.0f <= italic) || !(italic <= 1.0f)) {
                TextPreconditions.fail("'ital' must be in 0.0f..1.0f. Actual: $italic")
            }
            collected.add(ItalicSetting(italic))
            collected.addAll(extraSettings)
            val settings = FontVariations(collected.toTypedArray())

            // The consumed value is only cast and then dropped, so a local holding another type
            // fails here with ClassCastException; the environment actually used comes from
            // EnvironmentProvider.current.
            composer.consume(ResourceLocals.LocalEnvironmentProvider) as EnvironmentProvider
            val environment = EnvironmentProvider.current(composer)
            // The font path is resolved again only when the environment or the resource changes.
            val invalid = composer.changed(environment) or composer.changed(resource)
            // The two changed() calls above are joined with or, which does not short-circuit, so
            // both run on every pass; in Compose each consumes a slot of its own, which keeps this
            // rememberedValue read at the same position.
            var fontPath = composer.rememberedValue()
            if (invalid || fontPath == Composer.Empty) {
                fontPath = ResourceLocals.resolve(resource, environment).path
                composer.updateRememberedValue(fontPath)
            }
            // Every write to this slot in this function stores a resolved path, so the cast to
            // String holds once the slot has been filled here.
            val fontId = fontPath as String
            val assets: AssetManager = (composer.consume(AndroidLocals.LocalContext) as Context).assets
            return AssetFont(assets, fontId, weight, settings)
        }

        /**
         * Returns the PagerNestedConnection kept in the composer's next remembered slot, so
         * recomposition hands back the same object until state counts as changed. axis is used
         * only when a new connection is built. changed carries the caller's 3-bit change flags, of
         * which only the state slot is read.
         */
        @JvmStatic
        fun rememberInterceptor(
            state: PagerState,
            axis: ScrollAxis,
            composer: ComposerImpl,
            changed: Int
        ): PagerNestedConnection {
            // Slot bits 1-3 for state: 0 (unknown) XOR 6 is 6, which is above 4, so
            // composer.changed(state) is asked; 2 (same) and 6 (static) give 4 and 0 and skip it;
            // 4 (changed) fails the first clause but matches (changed and 6) == 4.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4
            // Read after the state comparison on every pass, so the comparison's slot and this one
            // keep a fixed order.
            var remembered = composer.rememberedValue()
            // Only state drives recreation here; a different axis alone reuses the remembered
            // PagerNestedConnection.
            if (invalid || remembered == Composer.Empty) {
                remembered = PagerNestedConnection(state, axis)
                composer.updateRememberedValue(remembered)
            }
            return remembered as PagerNestedConnection
        }

        /**
         * Assembles and remembers the fling behaviour that snaps a pager: a decay spec, a spring
         * spec and a provider built over a PagerSnapLayout for state are joined into one
         * SnapFlingBehavior. All the inputs are compared on every pass, and any reported change
         * rebuilds layout, provider and behaviour together, so a new behaviour never carries an
         * old provider. The remembered value sits in the composer's next slot after the
         * comparisons.
         */
        @JvmStatic
        fun rememberSpringSpec(state: PagerState, composer: ComposerImpl, changed: Int): SnapFlingBehavior {
            val snapPosition = PagerSnapPosition()
            val decay = DecayAnimations.rememberDecay(composer)
            // The spring is requested with the same arguments on every pass; whether the results
            // compare equal decides whether changed(spring) below forces a rebuild.
            val spring = AnimationSpecs.spring(0.0f, 400.0f, 1f, 1)
            val density = composer.consume(UiLocals.LocalDensity) as Density
            val layoutDirection = composer.consume(UiLocals.LocalLayoutDirection) as LayoutDirection
            // The behavior is rebuilt when any of state, decay, spring, snapPosition, density or
            // layout direction reports a change; bits 4-6 of changed play the same role for
            // snapPosition that bits 1-3 play for state.
            val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4) or
                composer.changed(decay) or
                composer.changed(spring) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(snapPosition)) || (changed and 0x30) == 32) or
                composer.changed(density) or
                // Layout direction is compared by its ordinal as an int, so any change of
                // direction rebuilds the behaviour even when nothing else changed.
                composer.changedInt(layoutDirection.ordinal)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                // Snap layout, provider and behaviour are created together from the state,
                // snapPosition and direction of this pass.
                val snapLayout = PagerSnapLayout(12, state, layoutDirection)
                val provider = SnapLayoutProvider(state, snapLayout, snapPosition, 6)
                val behavior = SnapFlingBehavior(provider, decay, spring)
                composer.updateRememberedValue(behavior)
                remembered = behavior
            }
            return remembered as SnapFlingBehavior
        }

        /**
         * Swaps rows and columns into a new [cols, rows] tensor, leaving x unchanged. Only
         * shape[0] and shape[1] are read, so extra axes are ignored and just the first rows × cols
         * values of x are used. A shape with fewer than two entries, or data shorter than rows ×
         * cols, throws inside the try and the call returns null.
         */
        @JvmStatic
        fun transposeMatrix(x: Tensor): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // Element (r, c) at r*cols + c moves to c*rows + r; with rows 2 and cols 3, index
                // 5 (row 1, column 2) stays at 2*2 + 1 = 5.
                val rows: Int = x.shape[0]
                val cols: Int = x.shape[1]
                val out = Tensor(intArrayOf(cols, rows))

                val xData = x.data
                val outData = out.data

                // x is read in memory order, row by row, while out is written with a stride of
                // rows between consecutive columns.
                for (r in 0 until rows) {
                    for (c in 0 until cols) {
                        val valX = xData[r * cols + c]
                        val outputIdx = c * rows + r
                        outData[outputIdx] = valX
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Reads the paging state's position and returns a page index derived from it, never a
         * negative number. At offset 0 the position's page is taken as is, without the clamp, so a
         * page beyond the last item still comes back when it is 2 or more. For example, with a
         * non-zero offset, page 7 and totalCount 5, the clamp gives 4 and 4 is returned; with
         * totalCount 0 every page clamps to 0.
         */
        @JvmStatic
        fun pageCountOf(state: PagingState): Int {
            val position = state.position

            // At offset 0 the current page is used; otherwise the page is clamped to the last
            // index, and to 0 when there are no items.
            val calculatedPageCount = if (position.pageOffset() == 0) {
                position.page()
            } else {
                // totalCount comes from layoutInfo() and is read only when the position sits
                // between pages.
                val lastPageIndex = state.layoutInfo().totalCount - 1
                val clampedLastPageIndex = if (lastPageIndex < 0) 0 else lastPageIndex
                RangeUtils.coerceIn(position.page(), 0, clampedLastPageIndex)
            }

            // Values below 2 give 0: page 3 gives 3, page 1 gives 0.
            return calculatedPageCount.takeIf { it >= 2 } ?: 0
        }

        /**
         * Reverses the order of a three-axis tensor's axes into a new tensor; x is read but not
         * changed. Exactly three axes are used: a shorter shape throws on shape[2] and null comes
         * back through the catch, while a longer one has its extra axes ignored.
         */
        @JvmStatic
        fun permuteAxes(x: Tensor): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // Axes 0 and 2 swap while axis 1 stays: [2, 3, 4] becomes [4, 3, 2].
                val d0: Int = x.shape[0]
                val d1: Int = x.shape[1]
                val d2: Int = x.shape[2]
                val outShape = intArrayOf(d2, d1, d0)
                val out = Tensor(outShape)

                val xData = x.data
                val outData = out.data

                for (i0 in 0 until d0) {
                    for (i1 in 0 until d1) {
                        for (i2 in 0 until d2) {
                            // Input is laid out as [d0, d1, d2]
                            val inputIdx = i0 * (d1 * d2) + i1 * d2 + i2

                            // Output is laid out as [d2, d1, d0]
                            val outputIdx = i2 * (d1 * d0) + i1 * d0 + i0

                            // For shape [2, 3, 4], input (0, 1, 2) at flat 0*12 + 1*4 + 2 = 6
                            // moves to output (2, 1, 0) at flat 2*6 + 1*2 + 0 = 14.
                            outData[outputIdx] = xData[inputIdx]
                        }
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Valid one-dimensional convolution over each of the T sequences in x: output (t, i, e) is
         * the dot product of the F rows starting at row i with filter slice e, written into a new
         * [T, outH, emb] tensor. Neither input is changed and no bias is added; addInPlace can add
         * one afterwards, since it broadcasts over the last axis. A shape with fewer than three
         * entries throws and the call returns null.
         */
        @JvmStatic
        fun convolve(
            x: Tensor,
            w: Tensor
        ): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // Input is [T, H, D] and the filter [F, D, emb], read with the filter layout
                // fe*D*emb + d*emb + e; w.shape[1] is never read, so it has to equal D.
                val T: Int = x.shape[0]
                val H: Int = x.shape[1]
                val D: Int = x.shape[2]
                val F: Int = w.shape[0]
                // Valid-only window with stride 1: H 128 and F 3 give 126 output positions, each a
                // sum over F*D products.
                val outH = H - F + 1
                val emb: Int = w.shape[2]
                val out = Tensor(intArrayOf(T, outH, emb))
                val xData = x.data
                val outData = out.data
                val wData = w.data
                for (t in 0 until T) {
                    for (i in 0 until outH) {
                        for (e in 0 until emb) {
                            // Each sum is kept in float and starts at 0 for every output, so
                            // nothing carries over from one position to the next.
                            var sum = 0.0f
                            for (fe in 0 until F) {
                                for (d in 0 until D) {
                                    // Row i + fe of sequence t; the largest row read is (outH - 1)
                                    // + (F - 1) = H - 1, so a window never runs past its sequence.
                                    val xIdx = t * H * D + (i + fe) * D + d
                                    val filterIdx = fe * D * emb + d * emb + e
                                    sum += xData[xIdx] * wData[filterIdx]
                                }
                            }
                            // With outH 126 and emb 64, output (1, 2, 3) lands at 1*126*64 + 2*64
                            // + 3 = 8195.
                            val outIdx = t * outH * emb + i * emb + e
                            outData[outIdx] = sum
                        }
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Turns each string into embedding rows: ApiClient.encode gives its token indices, and the
         * first 128 of them pick rows of embTable, a [rows, emb] table that is only read. Here
         * xData is the output tensor's array and idsData the table's. The result is a new
         * [ids.size, 128, emb] tensor; any out-of-range index or short encoding throws inside the
         * try and the whole call returns null.
         */
        @JvmStatic
        fun storeEmbeddings(
            ids: Array<String>,
            embTable: Tensor
        ): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // Each id becomes 128 rows of emb values, so the output is [ids.size, 128, emb]
                // and encoded must hold at least 128 token indices.
                val b: Int = ids.size
                val emb: Int = embTable.shape[1]
                val out = Tensor(intArrayOf(b, 128, emb))
                val xData: FloatArray = out.data
                val idsData: FloatArray = embTable.data

                for (i in 0 until b) {
                    // encode runs once per string, outside the token loop, and its array serves
                    // all 128 positions of that string.
                    val encoded: IntArray = ApiClient.encode(ids[i])
                    for (t in 0 until 128) {
                        // For emb 64, id 1 and token 2 the row lands at 1*128*64 + 2*64 = 8320.
                        val start = i * 128 * emb + t * emb
                        // A token index must be below embTable.shape[0], or the copy reads past
                        // the table and the whole call returns null.
                        val srcStart = encoded[t] * emb
                        System.arraycopy(idsData, srcStart, xData, start, emb)
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Dense layer: multiplies x by w through matrixMultiply, then adds b to every row of that
         * product in place and returns it; x, w and b are not changed. cols is b's length, so b
         * must have as many entries as the product has columns. matrixMultiply runs its own
         * CrashGuard check, so a suppressed class yields a null product here as well.
         */
        @JvmStatic
        fun dense(x: Tensor, w: Tensor, b: Tensor): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // x is [rows, in], w is [in, out] and b has out entries; the bias is added to
                // every row.
                val rows: Int = x.shape[0]
                val cols: Int = b.shape[0]
                // A null product makes the !! throw, which lands in the catch below, so the result
                // is null too.
                val out = matrixMultiply(x, w)
                val biasData = b.data
                val outData = out!!.data
                for (r in 0 until rows) {
                    for (c in 0 until cols) {
                        // With rows 2 and b of length 3, entry (1, 2) at 1*3 + 2 = 5 gets
                        // biasData[2] added.
                        outData[r * cols + c] += biasData[c]
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Blends two ARGB ints: colorOnBackground, its alpha scaled by factor and rounded, goes
         * first to compositeColors and color second, and the blended value is returned. Factor 1
         * keeps the overlay's own alpha and factor 0 sets it to 0; the colour channels of both
         * inputs are passed on unchanged.
         */
        @JvmStatic
        fun withAlphaFactor(
            factor: Float,
            color: Int,
            colorOnBackground: Int
        ): Int {
            // Only colorOnBackground's alpha is scaled, e.g. 255 × 0.12 rounds to 31, before it is
            // composited with color.
            val newAlpha = Math.round(Color.alpha(colorOnBackground) * factor)
            return QuotedString.compositeColors(QuotedString.setAlphaComponent(colorOnBackground, newAlpha), color)
        }

        /**
         * Adds bias to x in place, broadcast over the last axis: every element whose last index is
         * d gets bias[d]. bias is only read and nothing is returned. A shape with fewer than three
         * entries throws on shape[2] before any element changes, and CrashGuard.handle receives
         * the error.
         */
        @JvmStatic
        fun addInPlace(
            x: Tensor,
            bias: Tensor
        ) {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return
            }
            try {
                // bias is broadcast along the last axis, so it needs at least D entries; x is
                // changed in place.
                val T: Int = x.shape[0]
                val H: Int = x.shape[1]
                val D: Int = x.shape[2]
                val xData: FloatArray = x.data
                val biasData: FloatArray = bias.data
                for (t in 0 until T) {
                    for (h in 0 until H) {
                        for (d in 0 until D) {
                            // For H 5 and D 4, element (1, 2, 3) at 1*20 + 2*4 + 3 = 31 gets
                            // biasData[3].
                            val idx: Int = t * H * D + h * D + d
                            xData[idx] += biasData[d]
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
            }
        }

        /**
         * Row-major matrix product into a new [rows, outputDim] tensor; x and w are only read. x
         * is indexed with row stride inputDim, taken from w's first axis, and w as [inputDim,
         * outputDim]. Indices that run past either data array throw, and the call returns null
         * through the catch.
         */
        @JvmStatic
        fun matrixMultiply(
            x: Tensor,
            w: Tensor
        ): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // x must be [rows, inputDim] with inputDim taken from w.shape[0]; x.shape[1] is
                // never read.
                val rows: Int = x.shape[0]
                val inputDim: Int = w.shape[0]
                val outputDim: Int = w.shape[1]

                val out = Tensor(intArrayOf(rows, outputDim))

                val xData = x.data
                val wData = w.data
                val outData = out.data

                // Standard O(N^3) matrix multiplication

                for (i in 0 until rows) {
                    for (j in 0 until outputDim) {
                        val outputIdx = i * outputDim + j
                        // Each output is reset before accumulating, so the order of the k loop is
                        // the only summation order.
                        outData[outputIdx] = 0.0f
                        for (k in 0 until inputDim) {
                            // x[i, k] * w[k, j]

                            val xIndex = i * inputDim + k
                            // With inputDim 3 and outputDim 2, out(1, 0) sums x[3], x[4], x[5]
                            // times w[0], w[2], w[4].
                            val wIndex = k * outputDim + j
                            outData[outputIdx] = (xData[xIndex] * wData[wIndex]) + outData[outputIdx]
                        }
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Clamps negatives to zero across x's whole data array in place; positives and zeros stay,
         * and so does NaN, since NaN < 0 is false. For example, [-1.5, 0, 2] becomes [0, 0, 2].
         */
        @JvmStatic
        fun applyReluInPlace(x: Tensor) {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return
            }
            try {
                // Works on the flat data in place; any shape is fine.
                val data: FloatArray = x.data
                for (i in data.indices) {
                    if (data[i] < 0.0f) data[i] = 0.0f
                }
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
            }
        }

        /**
         * Searches the group table for a provider group holding key. It walks siblings from from
         * up to until, and steps into a group's children only when containsMark reports a mark
         * inside it. Groups without marks are jumped over whole by their size. The first match
         * found, depth first, ends every level of the recursion at once.
         */
        @JvmStatic
        fun indexOfKeyInRange(
            group: NodeTable,
            key: CompositionKey,
            from: Int,
            until: Int
        ): Int? {
            // Returns the index of the first match in depth-first order within [from, until), or
            // null when none is found or from >= until.
            var current = from

            while (current < until) {
                // Groups are stored 5 ints apiece; the int at offset 3 is the group's size, so
                // adding it jumps to the next sibling.
                val nextGroup = current + group.groups[current * 5 + 3]

                // A match needs an object key, group key 206 and the provider object key, and the
                // slot 0 holder's KeyedValue must carry the wanted key.
                if (group.hasObjectKey(current) &&
                    group.groupKey(current) == 206 &&
                    group.objectKeyOf(group.groups, current) == ContentKeys.providerObjectKey
                ) {
                    // groupGet(current, 0) must be a SlotHolder; any other slot content, or null,
                    // fails the safe cast and the group is treated as no match.
                    val held = (group.groupGet(current, 0) as? SlotHolder)?.value
                    if (held is KeyedValue && held.key == key) {
                        return current
                    }
                }

                // Descend into groups that contain marks

                if (group.containsMark(current)) {
                    // A group at 4 with size 3 has descendants 5 and 6, so the recursion covers 5
                    // until 7 while this loop moves on to 7.
                    val nested = indexOfKeyInRange(group, key, current + 1, nextGroup)
                    if (nested != null) return nested
                }
                current = nextGroup
            }

            return null
        }

        /**
         * Resolves a theme attribute to a colour int: when the attribute holds a resource
         * reference, that resource is looked up through ColorCompat.getColor, and otherwise its
         * raw data is returned. defaultColor is used only when ThemeAttributes.resolve gives null,
         * not when the resolved value turns out to be something other than a colour.
         */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value: TypedValue? = ThemeAttributes.resolve(context, attr)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                // resourceId 0 means the attribute holds a literal value rather than a reference,
                // so data already is the colour.
                if (resourceId != 0) ColorCompat.getColor(context, resourceId) else value.data
            } else {
                null
            }
            return color ?: defaultColor
        }

        /**
         * Like resolveColor but with no default: the attribute comes from
         * ThemeAttributes.resolveOrThrow, which receives the view's context and its canonical
         * class name. The same rule then applies: a non-zero resourceId is looked up through
         * ColorCompat.getColor, and anything else returns the value's data.
         */
        @JvmStatic
        fun resolveColorOrThrow(view: View, attr: Int): Int {
            val context = view.context
            val value = ThemeAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return ColorCompat.getColor(context, resourceId)
            }
            return value.data
        }

        /**
         * Returns true when a colour's relative luminance, the Y value of its CIE XYZ form on a
         * 0..100 scale, is above 50. Only red, green and blue feed the result; X and Z are
         * computed into the same buffer but not used. Pure green gives Y 71.52 and counts as
         * light, while pure red gives 21.26 and pure blue 7.22, both dark.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Color 0 returns false straight away; alpha is never read for other colors.
            if (color != 0) {
                val tempArray = QuotedString.tempArray
                // The 3-element buffer is created on first use and kept in tempArray for later
                // calls.
                var xyz = tempArray.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    tempArray.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // The length check runs against whatever array tempArray already held, so an array
                // of another length stored there earlier makes this call throw.
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // sRGB to linear, then to XYZ
                val sr = red / 255.0
                // 0.04045 is the sRGB breakpoint: below it a channel is linear and divided by
                // 12.92, above it the 2.4-power segment applies; 255 maps to exactly 1.0.
                val rl = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg = green / 255.0
                val gl = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb = blue / 255.0
                val bl = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * bl + (0.3576 * gl + 0.4124 * rl)) * 100.0
                xyz[1] = (0.0722 * bl + (0.7152 * gl + 0.2126 * rl)) * 100.0
                val luminance = xyz[1]
                xyz[2] = (bl * 0.9505 + (gl * 0.1192 + rl * 0.0193)) * 100.0
                // White gives Y 100 and is light; mid gray 128 linearizes to about 0.216, Y about
                // 21.6, so it is dark.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Scales a packed ColorLong's alpha by alpha and repacks it with ColorLong.withAlpha,
         * leaving the colour channels as they are. For example, a colour whose alphaOf is 1.0 with
         * alpha 0.25 has 0.25 passed to withAlpha. Values at or above 1 and NaN return color
         * itself, while everything else, zero and negatives included, goes through the
         * multiplication.
         */
        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            // NaN or alpha at or above 1 leaves the color as is; lower values multiply its alpha.
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return ColorLong.withAlpha(ColorLong.alphaOf(color) * alpha, color)
            }
            return color
        }

        /**
         * Turns a method name into an HttpMethod, trying Get, Post, Put, Patch, Delete, Head and
         * Options in that order and returning the first constant whose value equals the name.
         * Known names thus map onto the shared objects themselves, so code comparing with
         * HttpMethod.Head, as checkContentLength does, sees the same instance.
         */
        @JvmStatic
        fun parseMethod(method: String): HttpMethod {
            val get = HttpMethod.Get
            // Matching is exact and case-sensitive; known names return the shared constants,
            // anything else a new HttpMethod.
            if (method == get.value) {
                return get
            }
            val post = HttpMethod.Post
            if (method == post.value) {
                return post
            }
            val put = HttpMethod.Put
            if (method == put.value) {
                return put
            }
            val patch = HttpMethod.Patch
            if (method == patch.value) {
                return patch
            }
            val delete = HttpMethod.Delete
            if (method == delete.value) {
                return delete
            }
            val head = HttpMethod.Head
            if (method == head.value) {
                return head
            }
            val options = HttpMethod.Options
            if (method == options.value) {
                return options
            }
            return HttpMethod(method)
        }

        /**
         * Parses a markdown link at iterator in two tries: the full inline form first and, when
         * that fails, a short reference link made of a label and an optional empty pair of
         * brackets. On success it returns the iterator at the last token consumed, the collected
         * nodes with the link node appended last, and the delegates of the parts; null means
         * neither form matched.
         */
        @JvmStatic
        fun parseInlineLink(iterator: TokenIterator): ParseResult? {
            val spaceType = TokenTypes.SPACE
            val startIndex = iterator.index
            // First tries the inline form: link text, an optional single space, then a label.
            val linkText = MarkdownUtils.parseLinkText(iterator)
            val result: ParseResult? = if (linkText != null) {
                // linkText.iterator sits on the text's last token, the same convention as end
                // below, so advance() moves to the first token after it.
                val afterText = linkText.iterator.advance()
                val label = MarkdownUtils.parseLinkLabel(
                    if (afterText.type() == spaceType) afterText.advance() else afterText
                )
                if (label != null) {
                    val end = label.iterator
                    // Label nodes come first in the list, then the link text's, and the
                    // INLINE_LINK node is appended after both.
                    val nodes = label.nodes + linkText.nodes
                    // The range ends one past the last token consumed.
                    val range = IndexRange(startIndex, end.index + 1, 1)
                    ParseResult(end, nodes + ParsedNode(range, TokenTypes.INLINE_LINK), label.delegates + linkText.delegates)
                } else {
                    null
                }
            } else {
                null
            }
            // Otherwise starts again from the original position as a short reference link.
            if (result == null) {
                // The retry starts from the same iterator object as the first try, and its range
                // starts at the same startIndex.
                val label = MarkdownUtils.parseLinkLabel(iterator) ?: return null
                var end = label.iterator
                var next = end.advance()
                // For [foo] [], next moves past one space to '[', whose next token is ']', so end
                // becomes that ']' and the range covers all of [foo] []. Without the brackets, end
                // stays on the label and the space is not included.
                if (next.type() == spaceType) {
                    next = next.advance()
                }
                // A trailing empty "[]" belongs to the link
                if (next.type() == TokenTypes.LBRACKET && next.nextType() == TokenTypes.RBRACKET) {
                    end = next.advance()
                }
                val range = IndexRange(startIndex, end.index + 1, 1)
                return ParseResult(end, label.nodes + ParsedNode(range, TokenTypes.SHORT_REFERENCE_LINK), label.delegates)
            }
            return result
        }

        /**
         * Moves the pager back to page 0 when state.canScroll() reports true and does nothing
         * otherwise. Being a suspend function, it runs inside a coroutine and suspends for as long
         * as scrollToPage does.
         */
        @JvmStatic
        suspend fun scrollToStart(state: PagingState) {
            // Does nothing when the state cannot scroll.
            if (state.canScroll()) {
                state.scrollToPage(0)
            }
        }

        /**
         * Builds an AccessToken for applicationId from the extras of a platform reply, read under
         * com.facebook.platform.extra keys. Date(0) is passed to JsonUtils.bundleDate for both the
         * expiry and the data-access expiry, and these and the permissions are read before the
         * token check, even when null is returned. The token source is always
         * FACEBOOK_APPLICATION_SERVICE, and graph_domain is passed on as read, which may be null.
         */
        @JvmStatic
        fun accessTokenFromBundle(
            bundle: Bundle,
            applicationId: String
        ): AccessToken? {
            val expires: Date? =
                JsonUtils.bundleDate(
                    bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0)
                )

            // getStringArrayList returns null for a missing key, and that null is passed on as the
            // granted permission list.
            val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataExpires =
                JsonUtils.bundleDate(
                    bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0)
                )
            // Both the access token and the user id are required; either missing or empty gives
            // null.
            if (token.isNullOrEmpty()) {
                return null
            }
            val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
            return if (userId.isNullOrEmpty()) {
                null
            } else {
                val graphDomain = bundle.getString("graph_domain")
                // Declined and expired permissions are null here, and the refresh time is now.
                AccessToken(
                    token,
                    applicationId,
                    userId,
                    permissions,
                    null,
                    null,
                    FacebookService.FACEBOOK_APPLICATION_SERVICE,
                    expires,
                    Date(),
                    dataExpires,
                    graphDomain
                )
            }
        }

        /**
         * Builds an AccessToken from an authorization response: token, scopes, expiry dates and
         * graph domain come from result, and the user id from the payload of signed_request. A
         * missing access_token returns null before the scopes are read; an empty one returns null
         * only after all three scope lists are parsed. JsonUtils.bundleDate is given Date() as the
         * base for expires_in and Date(0) for data_access_expiration_time.
         */
        @JvmStatic
        fun accessTokenFromResponse(
            previousPermissions: HashSet<String>,
            result: Bundle,
            service: FacebookService?,
            applicationId: String
        ): AccessToken? {
            var grantedPermissionsArray: Collection<String?> = previousPermissions
            val expiresIn =
                JsonUtils.bundleDate(result, "expires_in", Date())
            val token = result.getString("access_token") ?: return null
            val expirationDate =
                JsonUtils.bundleDate(result, "data_access_expiration_time", Date(0))
            val grantedPermissions = result.getString("granted_scopes")
            // A non-empty granted_scopes list replaces previousPermissions; otherwise the previous
            // set is reused.
            if (grantedPermissions != null && grantedPermissions.length > 0) {
                // Comma split: granted_scopes "read,write" gives the list [read, write].
                grantedPermissionsArray = arrayListOf(*grantedPermissions.split(",").toTypedArray())
            }
            val deniedPermissions = result.getString("denied_scopes")
            // Denied and expired lists stay null unless their strings are non-empty, unlike the
            // granted list, which falls back to previousPermissions.
            var deniedPermissionsArray: ArrayList<String>? = null
            if (deniedPermissions != null && deniedPermissions.length > 0) {
                deniedPermissionsArray = arrayListOf(*deniedPermissions.split(",").toTypedArray())
            }
            val expiredPermissions = result.getString("expired_scopes")
            var expiredPermissionsArray: ArrayList<String>? = null
            if (expiredPermissions != null && expiredPermissions.length > 0) {
                expiredPermissionsArray = arrayListOf(*expiredPermissions.split(",").toTypedArray())
            }
            // An empty access_token gives null, like a missing one.
            if (!JsonUtils.isNullOrEmpty(token)) {
                val graphDomain = result.getString("graph_domain")
                val signedRequest = result.getString("signed_request")
                // A non-empty token without signed_request is an error, not a null result.
                if (signedRequest.isNullOrEmpty()) {
                    throw FacebookException("Authorization response does not contain the signed_request")
                }
                val userId: String
                try {
                    // The signed_request must have exactly two dot-separated parts; the second is
                    // Base64-decoded as UTF-8 JSON and must hold user_id.
                    val signedRequestElements = signedRequest.split(".").toTypedArray()
                    // "h.p" splits into h and p, and only p is decoded; a value with three parts,
                    // such as "a.b.c", fails.
                    if (signedRequestElements.size != 2) {
                        throw FacebookException("Failed to retrieve user_id from signed_request")
                    }
                    // Flag 0 is Base64.DEFAULT; the decoded bytes are read below as UTF-8 JSON
                    // text.
                    val signatureBytes = Base64.decode(signedRequestElements[1], 0)
                    val charset: Charset = Charsets.UTF_8
                    val signatureString = String(signatureBytes, charset)
                    // getString throws JSONException when user_id is absent, which the catch below
                    // turns into FacebookException.
                    userId = JSONObject(signatureString).getString("user_id")
                } catch (ex: UnsupportedEncodingException) {
                    throw FacebookException("Failed to retrieve user_id from signed_request")
                } catch (ex: JSONException) {
                    throw FacebookException("Failed to retrieve user_id from signed_request")
                }
                // service is passed through as given, null included.
                return AccessToken(
                    token,
                    applicationId,
                    userId,
                    grantedPermissionsArray,
                    deniedPermissionsArray,
                    expiredPermissionsArray,
                    service,
                    expiresIn,
                    Date(),
                    expirationDate,
                    graphDomain
                )
            }
            return null
        }

        /**
         * Draws a markdown table inside a themed background box. It counts the header's cells,
         * sizes the inner table to that count times the theme's column width, and hands content,
         * node, style and the header and row lambdas to TableContent. The body is skipped when
         * nothing it compares has changed. Either way, a restart scope gets a TableRecompose
         * holding the settings and lambdas as resolved here, so a later rerun of this function
         * alone receives the same values.
         */
        @JvmStatic
        fun renderMessageBubble(
            content: String,
            contentNode: ContentNode,
            textStyle: TextStyleValue,
            settings: AnnotatorSettings?,
            headerContent: ((Any?, Any?, Any?) -> Any?)?,
            rowContent: ((Any?, Any?, Any?) -> Any?)?,
            composer: ComposerImpl,
            changed: Int
        ) {
            var annotatorSettings = settings
            var header = headerContent
            var row = rowContent
            // Balanced by endRestartGroup at the bottom, which runs on both the skipped and the
            // full path; the key only names this function's group.
            composer.startRestartGroup(-1501365898)
            val dirty = changed or
                (if (composer.changed(content)) 4 else 2) or
                (if (composer.changed(contentNode)) 32 else 16) or
                (if (composer.changed(textStyle)) 256 else 128) or
                // 0x36400 fills the later parameter slots with 2 or 6, so only content,
                // contentNode, textStyle and bit 0 of changed can stop the skip.
                0x36400
            // The skip test passes only when bit 0 of changed is clear and every tested 3-bit
            // parameter slot has its low bit set (2 for "same", 6 when ORed in as a constant); a
            // slot reporting 4 for "changed" fails it and the body runs again.
            if ((0x12493 and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val dirtyFinal: Int
                // When bit 0 of changed is set and the defaults are still valid, the passed
                // settings, header and row are kept; otherwise all three are replaced by
                // remembered defaults and two new lambdas.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Bits 0x1c00 are the settings slot, the fourth parameter; clearing them marks
                    // settings as unknown, and only the 0x70 slot of dirtyFinal is read below.
                    dirtyFinal = dirty and 0x1c00.inv()
                } else {
                    annotatorSettings = AnnotatorDefaults.remember(composer)
                    dirtyFinal = dirty and 0x1c00.inv()
                    val headerLambda = ComposableLambdas.create(-11112877, CellContent(annotatorSettings, 0), composer)
                    row = ComposableLambdas.create(-1442034812, CellContent(annotatorSettings, 1), composer)
                    header = headerLambda
                }
                composer.endDefaults()
                val dimensLocal = Theme.LocalDimens
                // Padding, column width and corner radius all come from the same Theme.LocalDimens
                // local, read three times.
                val paddingVertical = (composer.consume(dimensLocal) as Dimens).tablePadding
                val columnWidth = (composer.consume(dimensLocal) as Dimens).columnWidth
                val cornerRadius = (composer.consume(dimensLocal) as Dimens).cornerRadius
                // The cell count is remembered inside its own replace group, closed by end(false)
                // right after, so its slot sits at a fixed place among this function's groups.
                composer.startReplaceGroup(5004770)
                // The header cell count is recomputed only when the contentNode slot reports 4 or
                // nothing is remembered yet, so a node that mutates in place keeps the old count.
                val nodeChanged = (dirtyFinal and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (nodeChanged || remembered == Composer.Empty) {
                    // Number of cells in the table header
                    remembered = MarkdownUtils.findChildOfType(contentNode, TableElements.HEADER)
                        ?.children()
                        ?.count { it.type == ContentTypes.CELL } ?: 0
                    composer.updateRememberedValue(remembered)
                }
                // No HEADER child gives 0 cells; three CELL children plus one other child give 3,
                // and with columnWidth 120 a table width of 360.
                val cellCount = (remembered as Number).toInt()
                composer.end(false)
                val background = (composer.consume(Theme.LocalColors) as Palette).tableBackground
                LayoutKit.box(
                    Sizing.minSize(
                        Backgrounds.background(BaseModifier.Empty, background, Shapes.rounded(cornerRadius)),
                        0.0f,
                        paddingVertical,
                        1
                    ),
                    null,
                    ComposableLambdas.create(
                        -1748881184,
                        TableContent(cellCount * columnWidth, contentNode, header, content, textStyle, row),
                        composer
                    ),
                    composer,
                    3072,
                    6
                )
            }
            // endRestartGroup gives null when the runtime keeps no restart scope for this group,
            // and then no block is set.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TableRecompose(content, contentNode, textStyle, annotatorSettings, header, row, changed)
            }
        }

        /**
         * Draws an AnnotatedString with a themed colour and merged text metrics through
         * BasicTexts.annotated. changed and changed1 hold the caller's 3-bit change slots. The
         * defaults bits 4, 8, 0x1000, 0x4000, 0x10000 and 0x20000 select the default modifier,
         * colour, overflow, maxLines, inline content and layout callback. An incoming slot is used
         * when the caller filled it; only an empty slot makes this function compare that parameter
         * itself.
         */
        @JvmStatic
        fun renderAnnotatedText(
            annotatedText: AnnotatedText,
            style: TextStyleValue,
            modifier: UiModifier?,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<*, *>?,
            onTextLayout: ((Any?) -> Any?)?,
            composer: ComposerImpl,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var textModifier = modifier
            var textColor = color
            var textSize = fontSize
            var spacing = letterSpacing
            var height = lineHeight
            var textOverflow = overflow
            var wrap = softWrap
            var lines = maxLines
            var minLineCount = minLines
            var inline = inlineContent
            var layoutCallback: ((Any?) -> Any?)?
            composer.startRestartGroup(679120460)
            // When the caller already reports annotatedText's slot in bits 1-2 of changed, it is
            // used as is and no comparison runs.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(annotatedText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(style)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val colorDefault = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 2048 else 1024)
            }
            // 0x36db6000 marks the slots from fontSize onward as static, so those parameters never
            // defeat the skip.
            val dirtyAll = dirty or 0x36db6000
            // In changed1, the slot in bits 1-3 gets 2 ("same") when unreported, without any
            // comparison, and 0x30 marks the next slot static.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
            var dirty1a = dirty1 or 0x30
            val overflowDefault = defaults and 0x1000
            if (overflowDefault != 0) {
                dirty1a = dirty1 or 0x1b0
            } else if ((changed1 and 0x180) == 0) {
                dirty1a = dirty1a or (if (composer.changedInt(overflow)) 256 else 128)
            }
            var dirty1b = dirty1a or 0xc00
            val maxLinesDefault = defaults and 0x4000
            if (maxLinesDefault != 0) {
                dirty1b = dirty1a or 0x6c00
            } else if ((changed1 and 0x6000) == 0) {
                dirty1b = dirty1b or (if (composer.changedInt(maxLines)) 16384 else 8192)
            }
            var dirty1c = dirty1b or 0x30000
            val inlineDefault = defaults and 0x10000
            if (inlineDefault != 0) {
                dirty1c = dirty1b or 0x1b0000
            } else if ((0x180000 and changed1) == 0) {
                dirty1c = dirty1c or (if (composer.changedInstance(inlineContent)) 1048576 else 524288)
            }
            val layoutDefault = defaults and 0x20000
            if (layoutDefault != 0) {
                dirty1c = dirty1c or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1c = dirty1c or (if (composer.changedInstance(onTextLayout)) 8388608 else 4194304)
            }
            // Both dirty words must pass: every tested slot in dirtyAll and dirty1c has to report
            // "same" or "static" with bit 0 clear before the body is skipped.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1c and 0x492493) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
                layoutCallback = onTextLayout
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val dirtyFinal: Int
                // Bit 0 of changed with valid defaults means an earlier pass already applied them:
                // skipToGroupEnd passes over the default block and the incoming values stay.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    layoutCallback = onTextLayout
                    dirtyFinal = dirty1c and 0xe.inv()
                } else {
                    if (modifierDefault != 0) {
                        textModifier = BaseModifier.Empty
                    }
                    if (colorDefault != 0) {
                        textColor = ColorLong.Unspecified
                    }
                    // On this path textSize, spacing, height, wrap and minLineCount are always
                    // overwritten, whatever the defaults bits say; only modifier, color, overflow,
                    // maxLines, inlineContent and onTextLayout follow their bits.
                    textSize = TextUnits.Unspecified
                    dirtyFinal = dirty1c and 0xe.inv()
                    wrap = true
                    if (overflowDefault != 0) {
                        textOverflow = 1
                    }
                    if (maxLinesDefault != 0) {
                        lines = Int.MAX_VALUE
                    }
                    // A default inlineContent is a fresh empty map; a passed one is kept.
                    inline = if (inlineDefault != 0) emptyMap<Any?, Any?>() else inline
                    if (layoutDefault != 0) {
                        // The default layout callback is remembered once, so the same lambda
                        // instance is passed on every recomposition and does not look like a new
                        // argument downstream.
                        composer.startReplaceGroup(1849434622)
                        var remembered = composer.rememberedValue()
                        if (remembered == empty) {
                            remembered = IndexedLambda(22)
                            composer.updateRememberedValue(remembered)
                        }
                        layoutCallback = remembered as (Any?) -> Any?
                        composer.end(false)
                    } else {
                        layoutCallback = onTextLayout
                    }
                    spacing = textSize
                    minLineCount = 1
                    height = spacing
                }
                composer.endDefaults()
                composer.startReplaceGroup(-200238100)
                // Explicit color first, then the style's color, then the theme's text color
                val resolvedColor: Long = if (textColor != 16L) {
                    textColor
                } else if (style.color() != 16L) {
                    style.color()
                } else {
                    (composer.consume(Theme.LocalColors) as Palette).text
                }
                composer.end(false)
                val computedTextStyle = TextStyleValue.mergeWith(style, 0L, textSize, null, spacing, 0, height, 16609105)
                composer.startReplaceGroup(5004770)
                val colorChanged = composer.changedLong(resolvedColor)
                var producer = composer.rememberedValue()
                // A new producer is made only when the resolved color changes; an unchanged color
                // reuses the remembered one.
                if (colorChanged || producer == empty) {
                    producer = StaticColorProducer(resolvedColor, 1)
                    composer.updateRememberedValue(producer)
                }
                val colorProducer = producer as ColorProducer
                composer.end(false)
                // Shifting by 6 moves each slot up two parameters, lining dirtyFinal's slots up
                // with BasicTexts.annotated's parameter positions in the flags built below.
                val shifted = dirtyFinal shl 6
                BasicTexts.annotated(
                    annotatedText, textModifier, computedTextStyle, layoutCallback, textOverflow, wrap, lines,
                    minLineCount, inline, colorProducer, composer,
                    (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x70) or ((dirtyFinal shr 12) and 0x1c00) or
                        (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                        (0x1c00000 and shifted) or (shifted and 0xe000000)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the resolved values, not the raw arguments, together
                // with the original changed and defaults flags.
                scope.block = AnnotatedTextRecompose(
                    annotatedText, style, textModifier, textColor, textSize, spacing, height, textOverflow, wrap,
                    lines, minLineCount, inline, layoutCallback, changed, changed1, defaults
                )
            }
        }

        /**
         * Plain-string counterpart of renderAnnotatedText: same default replacement and colour
         * lookup, drawn through BasicTexts.plain with no layout callback or inline content. Here
         * text, style, modifier and colour are compared through the composer on every pass,
         * whatever changed reports, and the results are ORed onto changed's own bits.
         */
        @JvmStatic
        fun renderStyledText(
            text: String,
            style: TextStyleValue,
            modifier: UiModifier?,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ) {
            var textModifier = modifier
            var textColor = color
            var textSize = fontSize
            var spacing = letterSpacing
            var height = lineHeight
            var textOverflow = overflow
            var wrap = softWrap
            var lines = maxLines
            var minLineCount = minLines
            composer.startRestartGroup(-1931234560)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(style)) 32 else 16)
            val modifierDefault = defaults and 4
            val dirtyModifier = if (modifierDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val colorDefault = defaults and 8
            val dirtyColor = if (colorDefault != 0) {
                dirtyModifier or 0xc00
            } else {
                dirtyModifier or (if (composer.changedLong(color)) 2048 else 1024)
            }
            // For example, slots 1-4 all reporting 2 ("same") add 0x492, and 0x36db6492 masked
            // with 0x12492493 gives exactly 306783378, so the body can skip; a changed modifier
            // adds 0x100 instead of 0x80, and the test fails.
            val dirtyAll = dirtyColor or 0x36db6000
            // Same skip rule as renderAnnotatedText, with a single dirty word; 0x36db6000 marks
            // the later parameters as static.
            if ((0x12492493 and dirtyAll) == 306783378 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        textModifier = BaseModifier.Empty
                    }
                    if (colorDefault != 0) {
                        textColor = ColorLong.Unspecified
                    }
                    // textSize, height, spacing, overflow, wrap, minLineCount and maxLines are
                    // reset here regardless of defaults; only modifier and color honor their bits.
                    textSize = TextUnits.Unspecified
                    height = textSize
                    textOverflow = 1
                    wrap = true
                    minLineCount = 1
                    lines = Int.MAX_VALUE
                    // textSize, height and spacing all end up as TextUnits.Unspecified through
                    // this chain of assignments.
                    spacing = height
                }
                composer.endDefaults()
                composer.startReplaceGroup(-490513024)
                val finalColor: Long = if (textColor != 16L) {
                    textColor
                } else if (style.color() != 16L) {
                    style.color()
                } else {
                    (composer.consume(Theme.LocalColors) as Palette).text
                }
                composer.end(false)

                val computedStyle = TextStyleValue.mergeWith(style, 0L, textSize, null, spacing, 0, height, 16609105)
                composer.startReplaceGroup(5004770)
                val colorChanged = composer.changedLong(finalColor)
                var producer = composer.rememberedValue()
                if (colorChanged || producer == Composer.Empty) {
                    // The producer is built with 0 where renderAnnotatedText passes 1; the colour
                    // it carries is finalColor of this pass.
                    producer = StaticColorProducer(finalColor, 0)
                    composer.updateRememberedValue(producer)
                }
                val colorProducer = producer as ColorProducer
                composer.end(false)

                // text's slot stays in bits 1-3, modifier's moves down 3 bits to
                // BasicTexts.plain's second parameter, and 0xdb6c00 and 512 are passed as fixed
                // flags.
                BasicTexts.plain(
                    text, textModifier, computedStyle, null, textOverflow, wrap, lines, minLineCount, colorProducer,
                    composer, (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x70) or 0xdb6c00, 512
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StyledTextRecompose(
                    text, style, textModifier, textColor, textSize, spacing, height, textOverflow, wrap, lines,
                    minLineCount, changed, defaults
                )
            }
        }

        /**
         * Renders one table cell's markdown as annotated text. The annotator writes content for
         * node into a builder inside a span carrying style.spanStyle, and the result goes to
         * renderAnnotatedText with maxLines, overflow and the theme palette. Style's slot is
         * passed on in changed, and the overflow and maxLines slots move into changed1 at 0x180
         * and 0x6000, where renderAnnotatedText reads them. The defaults block replaces nothing;
         * it only skips to the group end when bit 0 of changed says defaults are settled.
         */
        @JvmStatic
        fun renderCellText(
            content: String,
            node: ContentNode,
            style: TextStyleValue,
            maxLines: Int,
            overflow: Int,
            settings: AnnotatorSettings,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(2102856305)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(content)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(node)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLines)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Six parameters fill slots 1-6; settings sits in bits 16-18, so 131072 and 65536
                // are its "changed" and "same" values.
                dirty = dirty or (if (composer.changed(settings)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The style span is pushed first so the markdown spans nest inside it; pop must
                // match that push.
                val builder = AnnotatedStringBuilder()
                builder.pushStyle(style.spanStyle)
                MarkdownAnnotator.appendContent(builder, content, node, settings)
                // The span closes before the string is built. renderAnnotatedText then gets
                // 241652, that is 0x3AFF4, as defaults: of the bits it reads, 4, 0x10000 and
                // 0x20000 are set, so modifier, inline content and layout callback take their
                // defaults, while 8, 0x1000 and 0x4000 are clear, keeping the palette colour,
                // overflow and maxLines passed here.
                builder.pop()
                // Cell text is drawn in the palette's link color.
                renderAnnotatedText(
                    builder.toAnnotatedString(), style, null, (composer.consume(Theme.LocalColors) as Palette).link,
                    0L, 0L, 0L, overflow, false, maxLines, 0, null, null, composer,
                    (dirty shr 3) and 0x70,
                    ((dirty shr 6) and 0x380) or ((dirty shl 3) and 0xe000),
                    241652
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CellTextRecompose(content, node, style, maxLines, overflow, settings, changed)
            }
        }

        /**
         * Lays out a table's header row: one row node whose height is the intrinsic maximum of its
         * cells, holding one equally weighted, padded column node per CELL child of header. Each
         * cell shows a code block when it has a CODE_SPAN child, and otherwise its text in bold
         * through renderCellText. Unless bit 0 of changed says defaults are settled, alignment,
         * overflow and line count are replaced by CenterVertically, 2 and 1, whatever the caller
         * passed.
         */
        @JvmStatic
        fun renderSectionHeader(
            content: String,
            header: ContentNode,
            minWidth: Float,
            style: TextStyleValue,
            alignment: VerticalAlignment?,
            maxLines: Int,
            overflow: Int,
            settings: AnnotatorSettings,
            composer: ComposerImpl,
            changed: Int
        ) {
            var rowAlignment = alignment
            var lines = maxLines
            var textOverflow = overflow
            composer.startRestartGroup(-592188021)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(content)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(header)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(minWidth)) 256 else 128)
            }
            // 0x1b6000 gives alignment, maxLines and overflow, slots 5-7, the value 6 ("static"),
            // so they never defeat the skip; settings' slot follows in bits 22-24.
            val dirtyStyle = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(style)) 2048 else 1024) else dirty) or 0x1b6000
            val dirtyAll = if ((0xc00000 and changed) == 0) dirtyStyle or (if (composer.changed(settings)) 8388608 else 4194304) else dirtyStyle
            if ((dirtyAll and 0x492493) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    rowAlignment = Alignments.CenterVertically
                    textOverflow = 2
                    lines = 1
                }
                composer.endDefaults()
                val codeStyle = composer.consume(Theme.LocalCodeStyle) as CodeStyle
                val cellPadding = (composer.consume(Theme.LocalDimens) as Dimens).cellPadding
                val empty = BaseModifier.Empty
                // Intrinsic max height gives every header cell the height of the tallest one.
                val rowModifier = LayoutKit.height(Sizing.minSize(empty, minWidth, 0.0f, 2), IntrinsicSize.Max)
                val shifted = dirtyAll shr 6
                // Bits 0x380 of shifted are alignment's slot, bits 13-15 of dirtyAll; moved down 3
                // bits they land in the row policy's second slot, its alignment argument.
                val rowPolicy = RowMeasure.rowPolicy(Arrangements.Start, rowAlignment, composer, ((shifted and 0x380) shr 3) and 0x70)
                val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeOps.Constructor
                composer.startReusableNode()
                // A node is created when inserting and reused otherwise; the key hash is rewritten
                // only when new or changed.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, NodeOps.SetMeasurePolicy)
                Updater.set(composer, locals, NodeOps.SetLocals)
                val setHash = NodeOps.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    NodeHelpers.setKeyHash(hash, composer, hash, setHash)
                }
                Updater.set(composer, materialized, NodeOps.SetModifier)
                composer.startReplaceGroup(1548954047)
                // children() is cast to an Iterable of ContentNode; only CELL children become
                // columns, so other child types take no space in the row.
                val cells = (header.children() as Iterable<ContentNode>).filter { it.type == ContentTypes.CELL }
                for (cell in cells) {
                    val padded = LayoutKit.padding(empty, cellPadding)
                    if (!(1.0f > 0.0)) {
                        WeightChecks.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill gives each cell an equal share of the row width.
                    val weighted = padded.then(LayoutWeight(1.0f, true))
                    val columnPolicy = ColumnMeasure.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val cellHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val cellLocals = composer.currentLocals()
                    val cellMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    val cellFactory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(cellFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeOps.SetMeasurePolicy)
                    Updater.set(composer, cellLocals, NodeOps.SetLocals)
                    val cellSetHash = NodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != cellHash) {
                        NodeHelpers.setKeyHash(cellHash, composer, cellHash, cellSetHash)
                    }
                    Updater.set(composer, cellMaterialized, NodeOps.SetModifier)

                    // Cells holding code are rendered as code blocks
                    val isCode = (cell.children() as Iterable<ContentNode>).any { it.type == TokenTypes.CODE_SPAN }
                    // A cell counts as code when any direct child is a CODE_SPAN; spans nested
                    // deeper down are not seen.
                    if (isCode) {
                        composer.startReplaceGroup(79338401)
                        // content's slot moves up 6 bits to CodeBlocks.render's third parameter,
                        // and 0xc00 marks its fourth, the constant false, as static.
                        CodeBlocks.render(cell, codeStyle, content, false, false, composer, ((dirtyAll shl 6) and 0x380) or 0xc00, 16)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(79493897)
                        // content, maxLines, overflow and settings keep their slots, moved into
                        // renderCellText's order; the node and style slots stay 0, so
                        // renderCellText compares the cell and the bold copy itself.
                        renderCellText(
                            content,
                            cell,
                            TextStyleValue.copy(style, 0L, 0L, FontWeightValue.Bold, null, 0L, 0L, 0, 0L, null, 16777211),
                            lines,
                            textOverflow,
                            settings,
                            composer,
                            (0x70000 and shifted) or ((dirtyAll and 0xe) or (shifted and 0x1c00) or (0xe000 and shifted))
                        )
                        composer.end(false)
                    }
                    // end(true) closes the cell's node; the row's node is closed after the loop.
                    composer.end(true)
                }
                composer.end(false)
                // Closes the row node opened before the loop, after end(false) has closed the
                // replace group around the cells.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TableRowRecompose(content, header, minWidth, style, rowAlignment, lines, textOverflow, settings, changed, 0)
            }
        }

        /**
         * Body-row twin of renderSectionHeader, with the same default replacement, node setup and
         * code-or-text choice per cell. It differs in three ways: the row gets no intrinsic
         * height, style reaches each cell unchanged rather than made bold, and the restart block
         * is built with 1 as its last argument instead of 0.
         */
        @JvmStatic
        fun renderBlockSection(
            content: String,
            container: ContentNode,
            minWidth: Float,
            style: TextStyleValue,
            alignment: VerticalAlignment?,
            maxLines: Int,
            overflow: Int,
            settings: AnnotatorSettings,
            composer: ComposerImpl,
            changed: Int
        ) {
            var rowAlignment = alignment
            var lines = maxLines
            var textOverflow = overflow
            composer.startRestartGroup(-740311018)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(content)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(container)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(minWidth)) 256 else 128)
            }
            val dirtyStyle = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(style)) 2048 else 1024) else dirty) or 0x1b6000
            // As in the header row, settings' slot is bits 22-24 and is compared only when changed
            // leaves it at 0.
            val dirtyAll = if ((0xc00000 and changed) == 0) dirtyStyle or (if (composer.changed(settings)) 8388608 else 4194304) else dirtyStyle
            if ((0x492493 and dirtyAll) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    rowAlignment = Alignments.CenterVertically
                    textOverflow = 2
                    lines = 1
                }
                composer.endDefaults()
                val codeStyle = composer.consume(Theme.LocalCodeStyle) as CodeStyle
                val cellPadding = (composer.consume(Theme.LocalDimens) as Dimens).cellPadding
                val empty = BaseModifier.Empty
                // Unlike the header row, body rows size their height to their own content.
                val rowModifier = Sizing.minSize(empty, minWidth, 0.0f, 2)
                val shifted = dirtyAll shr 6
                val rowPolicy = RowMeasure.rowPolicy(Arrangements.Start, rowAlignment, composer, ((shifted and 0x380) shr 3) and 0x70)
                val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeOps.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, NodeOps.SetMeasurePolicy)
                Updater.set(composer, locals, NodeOps.SetLocals)
                val setHash = NodeOps.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    NodeHelpers.setKeyHash(hash, composer, hash, setHash)
                }
                Updater.set(composer, materialized, NodeOps.SetModifier)
                composer.startReplaceGroup(-103887751)
                val cells = (container.children() as Iterable<ContentNode>).filter { it.type == ContentTypes.CELL }
                for (contentNode in cells) {
                    val padded = LayoutKit.padding(empty, cellPadding)
                    if (!(1.0f > 0.0)) {
                        WeightChecks.fail("invalid weight; must be greater than zero")
                    }
                    val weighted = padded.then(LayoutWeight(1.0f, true))
                    val columnPolicy = ColumnMeasure.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val cellHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val cellLocals = composer.currentLocals()
                    val cellMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    val cellFactory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(cellFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeOps.SetMeasurePolicy)
                    Updater.set(composer, cellLocals, NodeOps.SetLocals)
                    val cellSetHash = NodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != cellHash) {
                        NodeHelpers.setKeyHash(cellHash, composer, cellHash, cellSetHash)
                    }
                    Updater.set(composer, cellMaterialized, NodeOps.SetModifier)

                    val isCode = (contentNode.children() as Iterable<ContentNode>).any { it.type == TokenTypes.CODE_SPAN }
                    if (isCode) {
                        // Code path
                        composer.startReplaceGroup(976528612)
                        CodeBlocks.render(contentNode, codeStyle, content, false, false, composer, ((dirtyAll shl 6) and 0x380) or 0xc00, 16)
                        composer.end(false)
                    } else {
                        // Text path
                        composer.startReplaceGroup(976677877)
                        // Here style's slot, bits 10-12 of dirtyAll, is moved down three bits into
                        // renderCellText's style slot, since style is forwarded unchanged.
                        renderCellText(
                            content, contentNode, style, lines, textOverflow, settings, composer,
                            (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x380) or (shifted and 0x1c00) or
                                (0xe000 and shifted) or (0x70000 and shifted)
                        )
                        composer.end(false)
                    }
                    // Closes this cell's node before the next cell opens its own.
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TableRowRecompose(content, container, minWidth, style, rowAlignment, lines, textOverflow, settings, changed, 1)
            }
        }

        /**
         * Turns a cursor of violation rows into a text report: column 0 names the table, column 2
         * a parent table and column 3 a constraint index. The summary counts distinct constraint
         * indexes and all rows, then lists each index with the first parent table seen for it, in
         * first-seen order. For example, two rows for index 0 with parent p produce one list line
         * naming parent p and index 0.
         */
        @JvmStatic
        fun foreignKeyViolationReport(cursor: Cursor): String {
            val detailedReport = StringBuilder()
            val parentToFkMap = LinkedHashMap<String?, String?>()
            var violationCount = 0

            // The cursor must already be on the first row: the do-while reads before the first
            // step, and at least one row is always counted.
            do {
                if (violationCount == 0) {
                    // The table name is taken from the first row
                    detailedReport.append("Foreign key violation(s) detected in '").append(cursor.getText(0)).append("'.\n")
                }

                // Keep the first parent table seen for each constraint index
                val constraintIndex = cursor.getText(3)
                // LinkedHashMap keeps constraints in first-seen order; rows with constraint
                // indexes 0, 0, 1 report 2 different violations and 3 rows.
                if (!parentToFkMap.containsKey(constraintIndex)) {
                    // A later row with an index already seen still counts as a row, but its parent
                    // table is not recorded.
                    parentToFkMap[constraintIndex] = cursor.getText(2)
                }

                violationCount += 1
            } while (cursor.step())

            // Append summary data
            detailedReport.append("Number of different violations discovered: ").append(parentToFkMap.keys.size)
            detailedReport.append("\nNumber of rows in violation: ").append(violationCount)
            detailedReport.append("\nViolation(s) detected in the following constraint(s):\n")

            // Append map data
            for ((key, value) in parentToFkMap) {
                detailedReport.append("\tParent Table = ").append(value).append(", Foreign Key Constraint Index = ").append(key).append("\n")
            }

            return detailedReport.toString()
        }

        /**
         * Builds the failure result for an image request: the chosen placeholder image, the
         * request and the throwable. Each factory is called with the request and its result cast
         * to Image?, and a later factory runs only when all earlier ones gave null, so the first
         * factory that returns an image stops the chain and the rest are never invoked.
         */
        @JvmStatic
        fun resolveFallbackResult(
            request: Lookup2,
            throwable: Throwable
        ): Result2 {
            // A FallbackException tries the request's fallback, the defaults' fallback, the
            // request's error and the defaults' error image in that order; any other error tries
            // only the two error images; the image may end up null.
            val image: Image? = if (throwable is FallbackException) {
                val defaults = request.defaults
                (request.fallbackFactory.invoke(request) as Image?)
                    ?: (defaults.fallbackFactory.invoke(request) as Image?)
                    ?: (request.errorFactory.invoke(request) as Image?)
                    ?: (defaults.errorFactory.invoke(request) as Image?)
            } else {
                (request.errorFactory.invoke(request) as Image?)
                    ?: (request.defaults.errorFactory.invoke(request) as Image?)
            }
            return Result2(
                image,
                request,
                throwable,
            )
        }

        /**
         * Builds a random version 4 UUID from 16 bytes drawn from RandomHolder.random, then packs
         * bytes 0-7 and 8-15 into the two halves through ChannelKey.readLong. How unpredictable
         * the result is depends on that shared random source.
         */
        @JvmStatic
        fun randomUuid(): UuidValue {
            // Starts from 16 random bytes and forces the version 4 and variant bits of RFC 4122.
            val bytes = ByteArray(16)
            RandomHolder.random.nextBytes(bytes)

            // Set version to 4 (a uuid v4 has version as `0100`b = 4)
            bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()
            // Set the variant bits to `10`b
            bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()

            // A random byte 6 of 0xA7 becomes 0x47 and byte 8 of 0x15 becomes 0x95, so the version
            // and variant bits are fixed before the halves are read.
            val msb = ChannelKey.readLong(0, bytes)
            val lsb = ChannelKey.readLong(8, bytes)
            return if (msb == 0L && lsb == 0L) UuidValue.NIL else UuidValue(msb, lsb)
        }

        /**
         * Returns a new array two entries longer with a and b inserted, leaving the input
         * untouched, so callers must keep the returned array. The head is copied first, then the
         * tail two places further right, and the gap is filled last.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, a: Any?, b: Any?): Array<Any?> {
            // The two values land at index and index + 1 and the tail moves right: [a, b] with
            // index 1 becomes [a, x, y, b]; index must be in 0..size.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(
                result,
                index + 2,
                index,
                array.size
            )
            result[index] = a
            result[index + 1] = b
            return result
        }

        /**
         * Inverse of insertPair at the same index: returns a new array two shorter, so [a, x, y,
         * b] with index 1 gives [a, b], and the input is left unchanged. An array shorter than 2
         * fails on the negative size.
         */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops the entries at index and index + 1; index + 2 beyond size makes copyInto
            // throw.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(
                result,
                index,
                index + 2,
                array.size
            )
            return result
        }

        /**
         * Returns a new array one shorter without the entry at index; [a, b, c] with index 1 gives
         * [a, c], and the input is left unchanged.
         */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops one entry; index must be below size, and an empty array fails on the negative
            // size.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(
                result,
                index,
                index + 1,
                array.size
            )
            return result
        }

        /**
         * Callers get the same anchor back or no return at all, so they can use the result without
         * a null check.
         */
        @JvmStatic
        fun requireGroup(value: GroupAnchor?): GroupAnchor {
            if (value is GroupAnchor) {
                return value
            }
            // ContentKeys.runtimeError never returns, since the function has no return after it;
            // null also ends here.
            ContentKeys.runtimeError("Inconsistent composition")
        }

        /**
         * Collects an entry for the group at index and for each of its ancestors in a SlotWriter,
         * visited innermost first, each with its key, its object key or Composer.Empty, its source
         * information and a parentData value. For a group at 7 whose parent is 3 and grandparent
         * 0, the visits go 7, 3, 0: the first gets data, or the computed slot offset when data is
         * null, 3 gets 7's anchor and 0 gets 3's. ListCollector is created with 1 here and with 0
         * in collectNodeList.
         */
        @JvmStatic
        fun collectChildren(
            writer: SlotWriter,
            data: Int?,
            index: Int,
            endIndex: Int?
        ): List<*> {
            var parentData: Any? = data
            // A closed or empty writer yields an empty list without visiting anything.
            if (!writer.closed && writer.size() != 0) {
                val collector: GroupVisitor = ListCollector(writer, 1)
                // The walk continues at endIndex when given, else at the writer's parent, looked
                // up from the groups array when parent is negative.
                var next: Int = if (endIndex != null) {
                    endIndex
                } else {
                    var parent = writer.parent
                    if (parent < 0) {
                        parent = writer.parentOf(writer.groups, index)
                    }
                    parent
                }
                // With no data, the offset of the current slot inside the group's data, plus any
                // recorded source offset, becomes the first parentData.
                if (data == null) {
                    // currentSlot 42 with the group's data starting at 40 gives 2, to which a
                    // recorded source offset is added.
                    val slot = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndexToAddress(index))
                    val sourceMap = writer.sourceInformationMap
                    val extra = (sourceMap?.get(index) as GroupInfo?)?.offset ?: 0
                    parentData = slot + extra
                }
                var current = index
                val address = writer.groupIndexToAddress(index) * 5
                val groups = writer.groups
                var key: Int
                // An index whose address lies past the groups array is not visited; the walk
                // starts at the next group instead.
                if (address < groups.size) {
                    key = writer.groupKey(index)
                } else {
                    // Here the walk starts at next instead, and the parent lookup is skipped when
                    // next is already negative.
                    val parent = if (next >= 0) writer.parentOf(groups, next) else next
                    key = writer.groupKey(next)
                    current = next
                    next = parent
                }

                // Visits the start group and then each ancestor up to the root; the loop ends when
                // the parent index turns negative.
                while (current >= 0) {
                    val currentAddress = writer.groupIndexToAddress(current)
                    // Bit 0x20000000 of the group's second int marks an object key; without it
                    // Composer.Empty is reported.
                    val currentNode = if ((writer.groups[currentAddress * 5 + 1] and 0x20000000) != 0) {
                        writer.groupObjectKey(current)
                    } else {
                        Composer.Empty
                    }
                    collector.visit(
                        key,
                        currentNode,
                        writer.sourceInformationOf(current),
                        parentData
                    )
                    // Each visit passes the previous group's anchor as parentData, so every entry
                    // is linked to the child it was reached from.
                    parentData = writer.anchor(current)
                    if (next >= 0) {
                        val parent = writer.parentOf(writer.groups, next)
                        key = writer.groupKey(next)
                        current = next
                        next = parent
                        continue
                    }
                    current = next
                }

                return collector.items
            }
            return emptyList<Any>()
        }

        /**
         * Asks query for its contributed descriptors with the name filter fixed to
         * NameFilters.ACCEPT_ALL. Bit 0 of mask replaces filter with Lookup.ALL, so mask 1 asks
         * for every kind whatever filter is, and mask 0 uses filter as passed; other mask bits are
         * ignored.
         */
        @JvmStatic
        fun collectAll(
            query: Query,
            filter: Lookup,
            mask: Int
        ): Collection<*> {
            val kindFilter = if ((mask and 1) != 0) Lookup.ALL else filter
            return query.contributedDescriptors(kindFilter, NameFilters.ACCEPT_ALL)
        }

        /**
         * Reader-side counterpart of collectChildren: visits the group at index and then each
         * ancestor through reader.parent. Each visit gets the group's key, its object key when
         * hasDataKey reports one or else Composer.Empty, the table's source information and a
         * parentData value. The first visit receives data as passed, null included, and each later
         * one the anchor of the group visited before it.
         */
        @JvmStatic
        fun collectNodeList(
            reader: NodeTable,
            index: Int,
            data: Int?
        ): ArrayList<*> {
            var parentData: Any? = data
            val collector: GroupVisitor = ListCollector(reader, 0)
            var currentParent = reader.parent(index)
            var anchor = reader.anchor(index)
            var currentIndex = index

            // Visits index and then each ancestor; every parent receives the anchor of the child
            // visited before it as parentData.
            while (currentIndex >= 0) {
                val currentIndexData = if (reader.hasDataKey(currentIndex)) {
                    reader.objectKeyOf(reader.groups, currentIndex)
                } else {
                    Composer.Empty
                }

                collector.visit(
                    reader.groupKey(currentIndex),
                    currentIndexData,
                    reader.table.sourceInformation(currentIndex),
                    parentData
                )

                // Parent and anchor are read one step ahead so the child's anchor is still at hand
                // when the parent is visited.
                if (currentParent >= 0) {
                    val parentAnchor = reader.anchor(currentParent)
                    val nextParent = reader.parent(currentParent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    currentIndex = currentParent
                    currentParent = nextParent
                    parentData = previousAnchor
                    continue
                }
                // Reached at the root: currentParent is negative, so this assignment ends the loop
                // after the root's visit.
                currentIndex = currentParent
                parentData = anchor
            }

            return collector.items
        }

        /**
         * Worked case: expected 10 with actual 10 returns normally, while expected 10 with actual
         * 8 throws with both counts in the message.
         */
        @JvmStatic
        fun checkContentLength(
            expected: Long?,
            actual: Long,
            method: HttpMethod
        ) {
            // No check when the length is unknown or negative, or for HEAD, whose response has no
            // body even when Content-Length is set.
            if (expected == null || expected < 0 || method == HttpMethod.Head) return
            // A mismatch throws IllegalStateException with both byte counts.
            check(expected == actual) {
                "Content-Length mismatch: expected $expected bytes, but received $actual bytes"
            }
        }

        /**
         * Places 2-D tensors side by side in a new [rows, sum of column counts] tensor, each
         * output row made of the matching rows of the inputs in array order; the inputs are only
         * read. An input with fewer rows than aS[0] runs out of data in the copy, and the call
         * returns null through the catch.
         */
        @JvmStatic
        fun concatColumns(aS: Array<Tensor>): Tensor? {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return null
            }
            try {
                // All inputs must share aS[0]'s row count; an empty array fails at aS[0] and
                // returns null.
                val rows: Int = aS[0].shape[0]
                var totalCols = 0
                for (i in 0 until aS.size) {
                    totalCols += aS[i].shape[1]
                }

                val out = Tensor(intArrayOf(rows, totalCols))
                val outData = out.data

                for (r in 0 until rows) {
                    // With widths 2 and 3 the output is 5 wide; row r of the second tensor starts
                    // at r*5 + 2.
                    var currentOffset = r * totalCols

                    for (i in 0 until aS.size) {
                        val t = aS[i]
                        val tData = t.data
                        val tCols = t.shape[1]

                        // t[r, :]

                        val tStart = r * tCols

                        // Copy the row data

                        System.arraycopy(tData, tStart, outData, currentOffset, tCols)

                        // Update offset for the destination data array

                        currentOffset += tCols
                    }
                }
                return out
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
                return null
            }
        }

        /**
         * Turns each row of a [T, V] tensor into probabilities in place: exponentials of each
         * value minus the row maximum, divided by their sum, so every row adds up to 1 apart from
         * rounding. Row [1, 2] becomes exp(-1) and exp(0), about 0.368 and 1, and then about 0.269
         * and 0.731.
         */
        @JvmStatic
        fun softmaxRows(x: Tensor) {
            if (CrashGuard.isSuppressed(StateUtils::class.java)) {
                return
            }
            try {
                // Normalizes each of the T rows of a [T, V] tensor in place.
                val T: Int = x.shape[0]
                val V: Int = x.shape[1]
                val data: FloatArray = x.data

                for (t in 0 until T) {
                    var maxVal = Float.MIN_VALUE

                    // 1. Find max

                    for (v in 0 until V) {
                        val value = data[t * V + v]
                        if (value > maxVal) maxVal = value
                    }

                    // 2. Calculate exp(val - max) and sum

                    var sumExp = 0.0f
                    for (v in 0 until V) {
                        val idx: Int = t * V + v
                        // Subtracting the row maximum keeps every exp argument at or below zero,
                        // so exp cannot overflow.
                        val expVal = Math.exp((data[idx] - maxVal).toDouble()).toFloat()
                        data[idx] = expVal
                        sumExp += expVal
                    }

                    // 3. Normalize

                    for (v in 0 until V) {
                        data[t * V + v] /= sumExp
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(StateUtils::class.java, e)
            }
        }

        /**
         * Tests whether offset, a packed position in root coordinates, lies in the node's
         * rectangle. Its top-left is the node's local (0, 0) taken to the root through the outer
         * coordinator, and the node's size is added to it as is. Only the top-left passes through
         * localToRoot; the width and height compared are the node's own size values.
         */
        @JvmStatic
        fun isPointInBounds(
            node: BoundsNode,
            offset: Long
        ): Boolean {
            // The node and the outer coordinator's tail must both be attached, or no point counts
            // as inside.
            if (node.ownerNode.attached) {
                val coordinator = NodeTree.layoutNodeOf(node).nodes.outer as Coordinator
                if (coordinator.tail.attached) {
                    val topLeftInRoot = coordinator.localToRoot(0L)
                    // Packed offsets hold x as Float bits in the high 32 and y in the low 32; size
                    // holds width and height as plain ints.
                    val xInRoot = Float.fromBits((topLeftInRoot shr 32).toInt())
                    val yInRoot = Float.fromBits((topLeftInRoot and 0xFFFFFFFFL).toInt())
                    val size = node.size
                    val bottom = (size and 0xFFFFFFFFL).toInt() + yInRoot
                    // offset uses the same packing as topLeftInRoot, x in the high half; y is
                    // unpacked only when x already falls inside.
                    val x = Float.fromBits((offset shr 32).toInt())
                    // Edges count as inside: at root position (10, 20) and size 100×50, x in
                    // 10..110 and y in 20..70 both match.
                    if (xInRoot <= x && x <= (size shr 32).toInt() + xInRoot) {
                        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                        if (yInRoot <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

}
