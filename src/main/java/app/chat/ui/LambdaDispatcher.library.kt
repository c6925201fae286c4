/*
 * One class stands in for several three-argument lambdas: the caseIndex fixed at construction
 * picks which body invoke runs. Every argument arrives untyped and is cast to what that body
 * needs. Cases 6, 8 and 9 are measure blocks that measure one child and report a layout size, case
 * 7 renders a progress indicator or skips, and case 17 builds a modifier that draws a colour. Any
 * other index throws IllegalStateException when invoke is called, not at construction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui

import android.content.Context
import annotator.TextAppender
import ast.AstNode
import astutil.AstUtils
import app.async.InstallBlockDispatcher
import borders.BorderDimens
import borders.InsetPlacement
import colors.LocalColor
import colors.LocalColorKey
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.supersportbet.sa.R
import constraints.Constraints
import constraints.ConstraintsOps
import draw.DrawModifiers
import entries.EntryViews
import app.network.NetworkUtils
import exception.NativeErrorFactory
import foundation.Backgrounds
import gate.PermissionIcons
import gfm.GfmElements
import gfm.GfmTokens
import graphics.Shapes
import helpers.AppHelpers
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import layout.LayoutModifiers
import app.data.dao.PageScope
import app.data.dao.SizeModifiers
import layout.Spacers
import lazy.LazyItemScope
import markdown.ElementTypes
import app.ui.ChatColorsProvider
import material.IconButtons
import material.ListDefaults
import material.PlacementLambda
import app.ui.ProgressIndicator
import app.ui.SessionKey
import app.ui.TextField
import measure.MeasureScope
import measure.Measurable
import migrations.MigrationRegistry
import model.ChatEntry
import modifier.BaseModifier
import modifier.Modifier2
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import network.NetworkException
import parser.NodeText
import app.chat.ui6.PermissionGateScope
import request.RequestBuilder
import request.SentRequest
import response.Response
import retry.ConnectTimeoutException
import retry.RetryPlugin
import retry.RetryScope
import runtime.ColorCallback
import runtime.Composer
import runtime.ComposerSentinels
import savefile.SaveFileIcons
import shapes.RoundedShapes
import text.MarkdownBuilder
import text.ParagraphStyle
import theme.CornerTokens
import theme.DimensionTokens
import theme.SpacingTokens
import uikit.ResourceUtils
import uikit.ShapeBackgrounds
import units.TextUnits
import runtime.changedValue
import runtime.endGroup
import runtime.shouldExecute
import colors.color

// Shared three-argument lambda; caseIndex selects which body runs.
class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (caseIndex) {
            6 -> {
                val scope = arg1 as MeasureScope
                // The packed constraints go to measure unchanged, so the child gets exactly what
                // the parent allowed.
                val measured = (arg2 as Measurable).measure((arg3 as Constraints).value)
                val width = measured.width
                val height = measured.height
                // The placeable is laid out at its own measured size with no alignment lines.
                val rulers = InstallBlockDispatcher(20)
                val block = PlacementLambda(measured, 0)
                // The layout reports the child's own width and height, so it is exactly the
                // child's size. The rulers block from InstallBlockDispatcher(20) is passed
                // alongside the placement block.
                return scope.layoutWithRulers(width, height, emptyMap(), rulers, block)
            }
            7 -> {
                val style = arg1 as SessionKey
                val scope = arg2 as Composer
                var mods = arg3 as Int
                // Bits under mask 6 are filled in only when the caller left them zero: 4 if the
                // composer reports style changed, 2 if not. For mods 0 and an unchanged style,
                // mods becomes 2.
                if ((mods and 6) == 0) {
                    mods = mods or (if (scope.changed(style)) 4 else 2)
                }
                // With mods 2, (2 and 0x13) is 2, which differs from 18, so the second argument is
                // true. When the body does not run, skipToGroupEnd keeps this group's previous
                // output.
                if (scope.shouldExecute(mods and 1, (mods and 0x13) != 18)) {
                    // Only the bits under mask 14 go on as the indicator's change flags. Every
                    // other slot is null or zero.
                    ProgressIndicator.render(style, null, null, 0L, 0L, 0L, 0L, 0L, scope, mods and 14)
                } else {
                    scope.skipToGroupEnd()
                }
                // Unit is returned because the shared invoke must return a value for every case.
                return Unit
            }
            8 -> {
                val receiver = arg1 as MeasureScope
                val measurable1 = arg2 as Measurable
                val constraints1 = arg3 as Constraints
                // roundToPx turns the inset into whole pixels for the current density, so the two
                // sides take equal integer insets.
                val dp = receiver.roundToPx(BorderDimens.horizontalInset)
                val packed = constraints1.value
                // The inset applies to both sides, so the child is measured against constraints
                // shrunk by twice the inset horizontally.
                val dpPx = dp * 2
                val placeable2 = measurable1.measure(ConstraintsOps.offset(dpPx, packed, 0))
                val height = placeable2.height
                // The reported width is reduced by both insets; for a 10px inset and a 100px child
                // this is 80px, letting the child bleed past both edges.
                val width = placeable2.width - dpPx
                // Axis flag 0 here and 1 in case 9 is the only difference between the placement
                // blocks of the two cases. Both place the child using the same pixel inset dp.
                val block = InsetPlacement(dp, 0, placeable2)
                return receiver.layout(width, height, emptyMap(), block)
            }
            9 -> {
                val receiver = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints1 = arg3 as Constraints
                val dp = receiver.roundToPx(BorderDimens.verticalInset)
                val packed = constraints1.value
                val dpPx = dp * 2
                // Vertical counterpart of case 8: constraints shrink by twice the inset in height
                // only.
                val placeable2 = measurable.measure(ConstraintsOps.offset(0, packed, dpPx))
                // For a 10px inset and a 100px child the reported height is 80px.
                val height = placeable2.height - dpPx
                // Width is the child's own, since only the vertical constraints were shrunk.
                val width = placeable2.width
                val block = InsetPlacement(dp, 1, placeable2)
                return receiver.layout(width, height, emptyMap(), block)
            }
            17 -> {
                val receiver = arg1 as Modifier2
                val composer = arg2 as Composer
                // The fixed key identifies this replace group; the matching endGroup must run on
                // every path.
                composer.startReplaceGroup(-2126899193)
                // Reading the composition local through consume makes this group depend on it, so
                // a new colour provided above recomposes this modifier.
                val color = (composer.consume(LocalColorKey.key) as LocalColor).color
                // The draw callback is rebuilt only when the color changes or nothing has been
                // remembered yet, so recomposition with the same color reuses it.
                val invalid = composer.changedValue(color)
                var callback = composer.rememberedValue()
                // On first composition the slot holds the empty sentinel, which forces creation
                // even when changedValue reports no change.
                if (invalid || callback === ComposerSentinels.empty) {
                    // The new callback captures the current colour and is stored in the slot, so
                    // later recompositions with the same colour get this instance back.
                    callback = ColorCallback(color, 1)
                    composer.updateRememberedValue(callback)
                }
                // The drawing layer is appended after the receiver's existing modifiers. The
                // remembered callback is cast unchecked to a one-argument function for drawBehind.
                val result = receiver.then(DrawModifiers.drawBehind(BaseModifier.instance, callback as (Any?) -> Unit))
                // Closing the group opened by startReplaceGroup before returning keeps the
                // composer's group nesting balanced for the caller.
                composer.endGroup(false)
                return result
            }
            else -> throw IllegalStateException("Unknown caseIndex $caseIndex")
        }
    }
}
