@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.billing.reflect

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.lifecycle.ViewModelStore
import animation.ColorAnimations
import animationcore.AnimationSpecs
import appfonts.AppFonts
import buttons.ButtonContent
import buttons.ButtonRestart
import buttons.ButtonSize
import buttons.ButtonStyle
import buttons.ButtonTextRestart
import buttons.ButtonVariant
import buttons.IconPosition
import builtins.StandardNames
import capture.TranslationHost
import chatcolors.ChatColors
import chatcolors.Palette
import chattheme.ChatTheme
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.supersportbet.sa.R
import composenav.ComposeDestinationBuilder
import composenav.ComposeNavigator
import fensatix.FensaTix
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorNames
import draw.AlphaModifier
import files.BufferedSource
import files.FileSystem
import files.Path
import font.FontFamilyList
import font.FontWeight
import fontinfo.FontInfo
import fontloading.FontLoader
import fontparser.FontFamilyEntry
import fontresources.FontResource
import fontselect.FontInfoSelector
import fonttemp.TempFontFiles
import formatters.ErrorFormatter
import foundation.Border
import foundation.Decorations
import geometry.Bounds
import graphics.ColorValue
import graphics.Shapes
import helpers.TextHelpers
import imagemeta.ImageMetadata
import imagesource.FileImageSource
import imagesource.SourceImageSource
import input.KeyboardActionSet
import input.KeyboardSettings
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import jvmsig.FieldSignature
import jvmsig.MethodSignature
import keyhash.KeyHashes
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Padding
import layout.Rows
import layout.Sizes
import links.LinkHandler
import locals.PlatformLocals
import locals.UriHandler
import material.Branches
import material.ButtonStyles
import material.Buttons
import material.DividerRestart
import material.FieldDefaults
import material.FieldTrailingContent
import material.FoldOperation
import material.LabelContent
import material.ProgressIndicators
import material.TextFields
import members.MemberSignature
import merged.MergedModifiers
import names.ClassId
import names.FqName
import names.Name
import navigation.NavControllerViewModel
import navigation.NavControllerViewModelFactory
import navigation.NavDeepLink
import navigation.NavGraphBuilder
import navigation.RichTextStyle
import node.NodeOps
import orderedmap.OrderedMap
import orderedmap.OrderedMapBuilder
import parsing.Copyable
import parsing.ExtraInputMessage
import parsing.ParseError
import parsing.ParseErrorComparator
import parsing.ParseException
import parsing.ParserOperation
import parsing.ParserStructure
import parsing.ParsingState
import persistent.PersistentMap
import dorveno.DorveNoFieldRestart
import dorveno.DorveNoValueChange
import resolver.NameResolver
import resources.ColorResources
import richtext.LinkNavigator
import richtext.StyleColors
import richtext.StyleDimensions
import richtext.StyleExtras
import richtext.StyleTypography
import richtextlocals.StyleLocals
import runtime.ComposerImpl
import runtime.Composers
import app.state2.MutableState
import runtime.NodeUpdater
import semantics.AccessibilityAction
import semantics.Semantics
import semantics.SemanticsActions
import semantics.SemanticsNodeEntry
import semanticsblocks.SemanticsBlock
import shape.CornerShapes
import signatures.JvmSignature
import style.TextAlignment
import style.TextDirection
import text.AnnotatedString
import text.LayoutResult
import text.TextRanges
import text.TextStyle
import textinput.FieldValue
import textinput.InputConfig
import theme.AppDimensions
import theme.AppTypography
import theme.BrandColors
import theme.ColorLocals
import theme.DimensionLocals
import translation.TranslationCompat
import types.KotlinType
import ui.Alignments
import ui.Modifier
import ui.ModifierRoot
import ui.Modifiers
import units.Density
import units.DpValue
import units.UnitValues
import valueclasses.ValueClassChecks
import viewmodel.Extras
import vmprovider.ViewModelProviderImpl
import runtime.end
import runtime.isSkipping
import runtime.shouldExecute
import runtime.currentCompositionLocalMap
import runtime.block
import runtime.isDefaultsInvalid
import graphics.TRANSPARENT
import graphics.withAlpha
import graphics.areEqual
import graphics.UNSPECIFIED
import text.copyWith

/**
 * Abstract decoder base plus typeface helpers. Every untyped decode routes to decodeValue, which
 * throws, so a subclass must override each primitive it supports. The per-element decoders ignore
 * the descriptor and index and forward to the matching plain decoder. The companion holds
 * stateless helpers and composable functions that the class itself never calls.
 */
abstract class CollectionUtils : Decoder, CompositeDecoder {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {

        @JvmStatic
        fun topLevelClassId(topLevelFqName: FqName): ClassId {
            // The parent becomes the package and the short name becomes the class. The name must
            // be top level because no outer classes are kept.
            return ClassId(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
        }

        // Button label. It keeps the uppercased text laid out but invisible while loading and
        // draws an 18-unit spinner on top. Dimmed text uses 38% alpha of the color.
        @JvmStatic
        fun buttonText(
            text: String,
            color: Long,
            loading: Boolean,
            dimmed: Boolean,
            size: ButtonSize,
            composer: ComposerImpl,
            changed: Int
        ) {
            val iconPosition = IconPosition.Left
            composer.startRestartGroup(668585698)
            // Each argument adds a three-bit slot to the changed word: value 4 when it differs
            // from the last composition, 2 when it is the same. The constant arguments still take
            // a slot, so loading sits at bits 10–12, dimmed at 19–21 and size at 22–24. Reordering
            // these checks shifts every later slot and breaks the skip mask below.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16) or
                (if (composer.changed(true)) 256 else 128) or
                (if (composer.changed(loading)) 2048 else 1024) or (if (composer.changed(false)) 16384 else 8192) or
                (if (composer.changedInstance(null)) 131072 else 65536) or
                (if (composer.changed(dimmed)) 1048576 else 524288) or
                (if (composer.changed(size.ordinal)) 8388608 else 4194304) or
                (if (composer.changed(0)) 67108864 else 33554432)
            // Skip check. The mask 0x2492493 keeps bit 0 (the force bit) and the low "unchanged"
            // bit of each three-bit slot. The body is skipped only when the result equals
            // 0x2492492, meaning force is clear and all nine slots read exactly unchanged (2). Any
            // slot holding 4 (changed) forces execution.
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val ordinal = size.ordinal
                val labelStyle: TextStyle
                // Size ordinals map 0 tiny, 1 small, 2 medium and 3 large, and any other ordinal
                // throws. Each branch has its own group key, so a size change replaces only that
                // group.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw Branches.noMatch(-1734229261, composer, false)
                            }
                            composer.startReplaceGroup(-1734220339)
                            labelStyle = appTypography(composer).buttonLarge
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1734222578)
                            labelStyle = appTypography(composer).buttonMedium
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1734224819)
                        labelStyle = appTypography(composer).buttonSmall
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1734227058)
                    labelStyle = appTypography(composer).buttonTiny
                    composer.end(false)
                }
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val modifier = ModifierRoot.INSTANCE
                val boxModifier = Modifiers.materialize(composer, modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                // The node is created on first composition. Later passes reuse it, and only the
                // setters below run.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                NodeUpdater.set(composer, boxLocals, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                NodeUpdater.updateKeyHash(composer, boxKeyHash, setKeyHash)
                val initNode = NodeOps.initNode
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, boxModifier, setModifier)
                // The label stays laid out while loading but becomes invisible
                val rowModifier = AlphaModifier.alpha(modifier, if (!loading) 1.0f else 0.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocalMap)
                NodeUpdater.updateKeyHash(composer, rowKeyHash, setKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                composer.startReplaceGroup(661935894)
                composer.end(false)
                val upper = text.uppercase()
                android.support.v4.media.session.a_2.c(
                    upper, null, if (dimmed) ColorValue.withAlpha(0.38f, color) else color, 0L, 0L, TextAlignment(3), 0L, 0,
                    false, 0, 0, labelStyle, composer, 0, 0, 65018
                )
                composer.startReplaceGroup(662369398)
                composer.end(false)
                composer.end(true)
                // The spinner and the empty else branch use different group keys, so toggling
                // loading swaps groups instead of shifting the slots after them.
                if (loading) {
                    composer.startReplaceGroup(-1783118845)
                    ProgressIndicators.circular(
                        Sizes.size(modifier, 18f), color, 2f, 0L, 0, 0.0f, composer, (dirty and 0x70) or 0x186, 56
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1782942982)
                    composer.end(false)
                }
                composer.startReplaceGroup(-1782681094)
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope means nothing needs a restart. Otherwise the block recomposes with the
            // same arguments and the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonTextRestart(text, color, loading, dimmed, size, changed)
            }
        }

        @JvmStatic
        fun fileImageSource(
            file: Path,
            fileSystem: FileSystem,
            diskCacheKey: String?,
            metadata: ImageMetadata?,
            mask: Int
        ): FileImageSource {
            // Mask bit 4 means the cache key was omitted and bit 8 means the metadata was omitted;
            // both then become null. Example: mask 12 drops both.
            val key = if ((mask and 4) != 0) null else diskCacheKey
            val meta = if ((mask and 8) != 0) null else metadata
            return FileImageSource(file, fileSystem, key, meta)
        }

        @JvmStatic
        fun sourceImageSource(source: BufferedSource, fileSystem: FileSystem): SourceImageSource {
            // The source path always gets null for the third constructor argument.
            return SourceImageSource(source, fileSystem, null)
        }

        // Themed button. The variant picks a filled path (ordinals 0 and 1) or a text path
        // (ordinal 2). Disabled swaps in the accent's disabled colors and makes the button
        // unclickable.
        @JvmStatic
        fun button(
            modifier: Modifier?,
            text: String,
            onClick: Function0<Unit>,
            variant: ButtonVariant,
            size: ButtonSize,
            style: ButtonStyle,
            enabled: Boolean,
            loading: Boolean,
            disabled: Boolean,
            iconPosition: IconPosition,
            accentColor: ColorValue?,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var isLoading = loading
            var isDisabled = disabled
            composer.startRestartGroup(385157631)
            val defaultModifier = defaults and 1
            val dirty0: Int
            var currentModifier: Modifier?
            if (defaultModifier != 0) {
                // An omitted modifier gets slot value 6, which has the "same" bit set, so it never
                // forces recomposition. The modifier is compared only when the caller's bits are
                // zero; otherwise the caller's own bits are kept.
                dirty0 = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty0 = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty0 = changed
            }
            val onClickChanged = composer.changedInstance(onClick)
            val unchangedBits = 128
            // onClick occupies bits 7–9: 256 marks it changed and 128 marks it the same.
            val dirty1 = dirty0 or (if (onClickChanged) 256 else 128)
            // The 0x1b6000 bits write value 3 into the slots at 13–15, 16–18 and 19–21. That value
            // includes the "same" bit, so those fixed slots never stop the skip.
            val dirty2 = 0x1b6000 or dirty1
            val defaultLoading = defaults and 0x80
            val dirty3: Int
            if (defaultLoading != 0) {
                // 0xdb6000 is 0x1b6000 plus the loading slot's bits 22–23, so starting from dirty1
                // rather than dirty2 loses none of the fixed slots.
                dirty3 = dirty1 or 0xdb6000
            } else {
                dirty3 = dirty2 or (if (composer.changed(loading)) 8388608 else 4194304)
            }
            val dirty4 = 0x6000000 or dirty3
            val defaultDisabled = defaults and 0x200
            val dirty5: Int
            if (defaultDisabled != 0) {
                // 0x36000000 is 0x6000000 plus the disabled slot's bits 28–29, so starting from
                // dirty3 still keeps the fixed slot at 25–27.
                dirty5 = dirty3 or 0x36000000
            } else {
                dirty5 = dirty4 or (if (composer.changed(disabled)) 536870912 else 268435456)
            }
            val dirtyExtra = (if (composer.changed(accentColor)) 256 else unchangedBits) or 0x6c36
            val iconOut: IconPosition
            val loadingOut: Boolean
            val styleOut: ButtonStyle
            val sizeOut: ButtonSize
            // Two-word skip check. The first word compares against 0x12492492, so bit 0 must be
            // clear and every slot must read unchanged. The second word has 0x6c36 as fixed
            // filler, so only accentColor's slot (bits 7–9, 128 = same) can block the skip. Either
            // word failing runs the body.
            if (composer.shouldExecute(
                    dirty5 and 1,
                    (0x12492493 and dirty5) != 306783378 || (dirtyExtra and 0x2493) != 9362
                )
            ) {
                if (defaultModifier != 0) {
                    currentModifier = ModifierRoot.INSTANCE
                }
                sizeOut = ButtonSize.Large
                styleOut = ButtonStyle.Primary
                if (defaultLoading != 0) {
                    isLoading = false
                }
                if (defaultDisabled != 0) {
                    isDisabled = false
                }
                iconOut = IconPosition.Left
                val colors = composer.consume(ColorLocals.brandColors) as BrandColors
                val styleOrdinal = styleOut.ordinal
                val containerColor: Long
                val contentColor: Long
                // Style ordinal mapping (container / content): 0 neutral.base / accent.base, 1
                // primary.container / primary.content, 2 transparent / neutral.base, 3
                // neutral.strong / primary.content.
                if (styleOrdinal != 0) {
                    if (styleOrdinal != 1) {
                        if (styleOrdinal != 2) {
                            if (styleOrdinal != 3) {
                                throw androidx.fragment.app.g0_2(0)
                            }
                            containerColor = colors.neutral.strong
                            contentColor = colors.primary.content
                        } else {
                            containerColor = ColorValue.TRANSPARENT
                            contentColor = colors.neutral.base
                        }
                    } else {
                        val primary = colors.primary
                        containerColor = primary.container
                        contentColor = primary.content
                    }
                } else {
                    containerColor = colors.neutral.base
                    contentColor = colors.accent.base
                }
                val border: Border?
                if (variant == ButtonVariant.Outlined) {
                    // Only the outlined variant gets a 1-unit border, and accentColor overrides
                    // the content color for it.
                    border = Decorations.borderStroke(1f, if (accentColor != null) accentColor.value else contentColor)
                } else {
                    border = null
                }
                val accent = colors.accent
                val disabledContainer = accent.disabledContainer
                val disabledContent = accent.disabledContent
                // Only the Normal variant keeps its container color. The animation below always
                // runs, so its slot stays stable when the variant changes.
                val targetContainer = if (variant != ButtonVariant.Normal) ColorValue.TRANSPARENT else containerColor
                composer.startReplaceGroup(769368849)
                composer.end(false)
                val animatedContainer = ColorAnimations.animate(
                    targetContainer, AnimationSpecs.tween(300, 0, null, 6), composer, 48
                )
                val variantOrdinal = variant.ordinal
                if (variantOrdinal != 0 && variantOrdinal != 1) {
                    if (variantOrdinal != 2) {
                        throw Branches.noMatch(769378332, composer, false)
                    }
                    composer.startReplaceGroup(-1917385579)
                    val shape = CornerShapes.rounded(
                        (composer.consume(DimensionLocals.dimensions) as AppDimensions).buttonCorner
                    )
                    val defaultPadding = ButtonStyles.contentPadding
                    val buttonColors = ButtonStyles.textColors(
                        0L,
                        if (!isDisabled) (if (accentColor != null) accentColor.value else contentColor) else disabledContent,
                        composer,
                        13
                    )
                    val largeSize = ButtonSize.Large
                    val clickable = !isDisabled
                    val sizeOrdinal = sizeOut.ordinal
                    val padding: Padding
                    // Text-variant padding (horizontal × vertical): tiny 2×4, small 4×6, medium
                    // 16×8, large 24×12.
                    if (sizeOrdinal != 0) {
                        if (sizeOrdinal != 1) {
                            if (sizeOrdinal != 2) {
                                if (sizeOrdinal != 3) {
                                    throw androidx.fragment.app.g0_2(0)
                                }
                                val horizontal = 24f
                                val vertical = 12f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            } else {
                                val horizontal = 16f
                                val vertical = 8f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            }
                        } else {
                            val horizontal = 4f
                            val vertical = 6f
                            padding = Padding(horizontal, vertical, horizontal, vertical)
                        }
                    } else {
                        val horizontal = 2f
                        val vertical = 4f
                        padding = Padding(horizontal, vertical, horizontal, vertical)
                    }
                    loadingOut = isLoading
                    Buttons.textButton(
                        onClick, currentModifier, clickable, shape, buttonColors, null, padding,
                        ComposableLambdas.rememberLambda(
                            -1014651318,
                            ButtonContent(text, accentColor, contentColor, loadingOut, isDisabled, sizeOut, 1),
                            composer
                        ),
                        composer,
                        ((dirty5 shr 6) and 0xe) or 0x30000000,
                        352
                    )
                    composer.end(false)
                } else {
                    loadingOut = isLoading
                    composer.startReplaceGroup(-1919039181)
                    val shape = CornerShapes.rounded(
                        (composer.consume(DimensionLocals.dimensions) as AppDimensions).buttonCorner
                    )
                    val defaultPadding = ButtonStyles.contentPadding
                    val buttonColors = ButtonStyles.filledColors(
                        if (!isDisabled) (animatedContainer.getValue() as ColorValue).value else disabledContainer,
                        if (!isDisabled) (if (accentColor != null) accentColor.value else contentColor) else disabledContent,
                        0L,
                        0L,
                        composer,
                        12
                    )
                    val largeSize = ButtonSize.Large
                    val clickable = !isDisabled
                    val sizeOrdinal = sizeOut.ordinal
                    val padding: Padding
                    // Filled-variant padding (horizontal × vertical): tiny 10×4, small 12×6,
                    // medium 16×8, large 24×12.
                    if (sizeOrdinal != 0) {
                        if (sizeOrdinal != 1) {
                            if (sizeOrdinal != 2) {
                                if (sizeOrdinal != 3) {
                                    throw androidx.fragment.app.g0_2(0)
                                }
                                val horizontal = 24f
                                val vertical = 12f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            } else {
                                val horizontal = 16f
                                val vertical = 8f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            }
                        } else {
                            val horizontal = 12f
                            val vertical = 6f
                            padding = Padding(horizontal, vertical, horizontal, vertical)
                        }
                    } else {
                        val horizontal = 10f
                        val vertical = 4f
                        padding = Padding(horizontal, vertical, horizontal, vertical)
                    }
                    val content = ButtonContent(text, accentColor, contentColor, loadingOut, isDisabled, sizeOut, 0)
                    Buttons.button(
                        onClick, currentModifier, clickable, shape, buttonColors, null, border, padding,
                        ComposableLambdas.rememberLambda(-1718649344, content, composer),
                        composer,
                        ((dirty5 shr 6) and 0xe) or 0x30000000,
                        288
                    )
                    composer.end(false)
                }
                // After a full pass, the restart block records the button as enabled and carries
                // the defaults resolved above.
                isEnabled = true
            } else {
                // A skipped pass hands the incoming arguments to the restart block unchanged.
                composer.skipToGroupEnd()
                styleOut = style
                iconOut = iconPosition
                loadingOut = loading
                sizeOut = size
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRestart(
                    currentModifier, text, onClick, variant, sizeOut, styleOut, isEnabled, loadingOut, isDisabled,
                    iconOut, accentColor, changed, defaults
                )
            }
        }

        // Full-width divider whose color and thickness come from the style locals.
        @JvmStatic
        fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: ComposerImpl, modifier: Modifier?) {
            var currentThickness = thickness
            var currentColor = color
            composer.startRestartGroup(-1836373000)
            val defaultModifier = defaults and 1
            val currentModifier: Modifier?
            val dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            // OR-ing 0x90 forces the "same" bits of slots 4–6 and 7–9, so only bit 0 and the
            // modifier slot decide. The result must equal 0x92 (force clear, modifier unchanged),
            // and the composer must also report skipping.
            if (((dirty or 0x90) and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                composer.startDefaults()
                // If bit 0 of changed is set and the defaults are still valid, the defaults
                // computed earlier and passed back through the restart block are kept. Otherwise
                // the modifier default, color and thickness are read fresh from the style locals.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                } else {
                    currentModifier = if (defaultModifier != 0) ModifierRoot.INSTANCE else modifier
                    currentColor = (composer.consume(StyleLocals.colors) as StyleColors).dividerColor
                    currentThickness = (composer.consume(StyleLocals.dimensions) as StyleDimensions).dividerThickness
                }
                composer.endDefaults()
                composer.startReplaceGroup(477112971)
                // A zero thickness means one physical pixel
                val height = if (DpValue.areEqual(currentThickness, 0.0f)) {
                    // Example: at density 2.75 this gives 1 / 2.75 ≈ 0.364 dp, which is exactly
                    // one physical pixel.
                    1.0f / (composer.consume(PlatformLocals.density) as Density).density()
                } else {
                    currentThickness
                }
                composer.end(false)
                Boxes.box(
                    Decorations.background(
                        Sizes.height(Sizes.fillMaxWidth(currentModifier, 1.0f), height),
                        currentColor,
                        Shapes.RECTANGLE
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved color and thickness, not the incoming
                // arguments, so a recomposition reuses what this pass computed.
                scope.block = DividerRestart(currentModifier, currentColor, currentThickness, changed, defaults)
            }
        }


        // Builds the rich text style from the current locals. The group keys must stay in this
        // order for the composer's slot table.
        @JvmStatic
        fun richTextStyle(composer: ComposerImpl): RichTextStyle {
            composer.startReplaceGroup(984527804)
            val typographyLocal = StyleLocals.typography
            val blockStyle = (composer.consume(typographyLocal) as StyleTypography).block
            val typography = composer.consume(typographyLocal) as StyleTypography
            composer.startReplaceGroup(456429260)
            val colorsLocal = StyleLocals.colors
            val bodyStyle: TextStyle
            // If the theme gives a text color, it is copied into the body style. If it is
            // unspecified, the body keeps its own color and only the accent color is applied.
            if (!ColorValue.areEqual((composer.consume(colorsLocal) as StyleColors).textColor, ColorValue.UNSPECIFIED)) {
                composer.startReplaceGroup(-382276638)
                bodyStyle = TextStyle.copyWith(
                    typography.body, (composer.consume(colorsLocal) as StyleColors).textColor, 0L, null, null, 0L,
                    (composer.consume(colorsLocal) as StyleColors).accentColor, 0, 0L, null, 16775166
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-382094110)
                // The two copy masks are 0xFFF7FE and 0xFFF7FF and differ only in bit 0. Bit 0 set
                // leaves the body color untouched.
                bodyStyle = TextStyle.copyWith(
                    typography.body, 0L, 0L, null, null, 0L,
                    (composer.consume(colorsLocal) as StyleColors).accentColor, 0, 0L, null, 16775167
                )
                composer.end(false)
            }
            val spanStyle = bodyStyle.spanStyle
            composer.end(false)
            val extras = composer.consume(StyleLocals.extras) as StyleExtras
            val navigator = composer.consume(StyleLocals.navigator) as LinkNavigator
            val uriHandler = composer.consume(PlatformLocals.uriHandler) as UriHandler
            composer.startReplaceGroup(-1633490746)
            // The link handler is recreated only when the navigator or URI handler instance
            // changes. Otherwise the remembered handler is reused.
            val handlerChanged = composer.changedInstance(navigator) or composer.changedInstance(uriHandler)
            var handlerSlot = composer.rememberedValue()
            if (handlerChanged || handlerSlot === Composers.EMPTY) {
                handlerSlot = LinkHandler(navigator, uriHandler)
                composer.updateRememberedValue(handlerSlot)
            }
            val linkHandler = handlerSlot as LinkHandler
            composer.end(false)
            val style = RichTextStyle(blockStyle, spanStyle, extras, navigator, linkHandler)
            composer.end(false)
            return style
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2..36 inclusive, the range Character digit conversion supports.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun composableDestination(
            builder: NavGraphBuilder,
            route: KClass<*>,
            enterTransition: Function1<Any?, Any?>,
            exitTransition: Function1<Any?, Any?>,
            popEnterTransition: Function1<Any?, Any?>,
            popExitTransition: Function1<Any?, Any?>,
            content: ComposableLambda
        ) {
            // The navigator is looked up by its class and cast. The provider must already have a
            // ComposeNavigator registered.
            val provider = builder.provider
            val navigator = provider.getNavigator(ComposeNavigator::class) as ComposeNavigator
            val destination = ComposeDestinationBuilder(navigator, route, content)
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.deepLinks.add(deepLink)
            }
            // Transitions are set before build(), so the built destination carries them.
            destination.enterTransition = enterTransition
            destination.exitTransition = exitTransition
            destination.popEnterTransition = popEnterTransition
            destination.popExitTransition = popExitTransition
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive, so a point on the right or bottom edge counts. A NaN
            // coordinate fails every comparison and returns false.
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun resourceColors(composer: ComposerImpl): ChatColors {
            // The colors are passed positionally, so their order must match the ChatColors
            // constructor and defaultColors.
            return ChatColors(
                ColorResources.color(R.color.smi_color_primary, composer),
                ColorResources.color(R.color.smi_color_primary_variant, composer),
                ColorResources.color(R.color.smi_color_on_primary, composer),
                ColorResources.color(R.color.smi_color_secondary, composer),
                ColorResources.color(R.color.smi_color_on_secondary_variant, composer),
                ColorResources.color(R.color.smi_color_on_secondary, composer),
                ColorResources.color(R.color.smi_color_secondary_active, composer),
                ColorResources.color(R.color.smi_color_secondary_highlight, composer),
                ColorResources.color(R.color.smi_color_on_secondary_transparent, composer),
                ColorResources.color(R.color.smi_color_on_secondary_semi_transparent, composer),
                ColorResources.color(R.color.smi_color_surface, composer),
                ColorResources.color(R.color.smi_color_surface_variant, composer),
                ColorResources.color(R.color.smi_color_surface_secondary, composer),
                ColorResources.color(R.color.smi_color_surface_secondary_variant, composer),
                ColorResources.color(R.color.smi_color_surface_highlight, composer),
                ColorResources.color(R.color.smi_color_on_surface, composer),
                ColorResources.color(R.color.smi_color_on_surface_variant, composer),
                ColorResources.color(R.color.smi_color_background, composer),
                ColorResources.color(R.color.smi_color_on_background, composer),
                ColorResources.color(R.color.smi_color_on_background_semi_transparent, composer),
                ColorResources.color(R.color.smi_color_error, composer),
                ColorResources.color(R.color.smi_color_warning, composer),
                ColorResources.color(R.color.smi_color_success, composer),
                ColorResources.color(R.color.smi_color_tertiary, composer),
                ColorResources.color(R.color.smi_color_highlight, composer)
            )
        }

        @JvmStatic
        fun defaultColors(): ChatColors {
            val primary = Palette.primaryTone
            val primaryVariant = Palette.primaryVariantTone
            val onPrimary = Palette.onPrimaryTone
            val secondary = Palette.secondaryTone
            val clear = Palette.clearTone
            // Same positional order as resourceColors. Several slots share one tone, for example
            // primaryVariant in the second, fifth and nineteenth places.
            return ChatColors(
                primary, primaryVariant, onPrimary, secondary, primaryVariant, clear, Palette.secondaryActiveTone,
                Palette.secondaryHighlightTone, clear, clear, primary, Palette.surfaceVariantTone,
                Palette.surfaceSecondaryTone, Palette.surfaceSecondaryVariantTone, Palette.surfaceHighlightTone,
                onPrimary, secondary, Palette.backgroundTone, primaryVariant, Palette.semiTransparentTone,
                Palette.errorTone, Palette.warningTone, Palette.successTone, Palette.tertiaryTone, Palette.highlightTone
            )
        }

        @JvmStatic
        fun applyTranslations(host: TranslationHost, responses: LongSparseArray<ViewTranslationResponse>) {
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key)
                if (response != null) {
                    val value = TranslationCompat.textValue(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // Response keys are narrowed with toInt to look up the current
                            // semantics nodes. A missing response, text value, node entry or
                            // action skips that key quietly.
                            val entry = host.currentNodes().get(key.toInt()) as SemanticsNodeEntry?
                            if (entry != null) {
                                val node = entry.node
                                if (node != null) {
                                    val config = node.config
                                    val actionKey = SemanticsActions.setTextSubstitution
                                    var found = config.props.get(actionKey)
                                    if (found == null) {
                                        found = null
                                    }
                                    val action = found as AccessibilityAction?
                                    if (action != null) {
                                        val block = action.action as Function1<Any?, Any?>?
                                        if (block != null) {
                                            // The translated text is delivered through the node's
                                            // text-substitution action. Its Boolean result is not
                                            // used.
                                            val handled = block.invoke(AnnotatedString(text.toString())) as Boolean?
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            // The second comparison catches characters whose uppercase forms differ but whose
            // lowercase forms agree.
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        fun memberSignature(signature: JvmSignature): MemberSignature {
            if (signature is MethodSignature) {
                val name = signature.name
                val desc = signature.desc
                // Method keys are name and descriptor joined directly, as in "foo(I)V". Field keys
                // insert '#', as in "count#I", so a field and a method can never produce the same
                // key.
                return MemberSignature(name + desc)
            }
            if (signature !is FieldSignature) {
                // Only method and field signatures are accepted; any other kind throws.
                throw androidx.fragment.app.g0_2(0)
            }
            val name = signature.name
            val desc = signature.desc
            return MemberSignature(name + "#" + desc)
        }

        @JvmStatic
        fun classIdFromString(string: String, isLocal: Boolean): ClassId {
            val backtick = string.indexOf('`')
            // The search for the last '/' stops at the first backtick, so slashes inside a
            // backticked name stay in the class name. Example: "a/b/`c/d`" gives package "a.b" and
            // class "c/d".
            var slash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
            var packageName = ""
            val className: String
            if (slash == -1) {
                // With no separator the package is empty and the whole string, with backticks
                // removed, is the class name.
                className = string.replace("`", "")
            } else {
                val packagePart = string.substring(0, slash)
                // The package keeps its slash-separated segments as dots, so
                // "kotlin/collections/Map.Entry" gives package "kotlin.collections" and class
                // "Map.Entry".
                packageName = packagePart.replace('/', '.')
                slash++
                val rest = string.substring(slash)
                className = rest.replace("`", "")
            }
            return ClassId(FqName(packageName), FqName(className), isLocal)
        }

        @JvmStatic
        fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Keys are compared with equals, and a mismatch gives null.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun findClass(name: String): Class<*>? {
            // Once FensaTix has marked this class as crashing, every reflective helper here
            // returns null without trying.
            if (FensaTix.isObjectCrashing(CollectionUtils::class.java)) {
                return null
            }
            try {
                // A missing class yields null silently. Any other throwable is reported to
                // FensaTix and also yields null.
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
            } catch (e: Throwable) {
                FensaTix.handleThrowable(CollectionUtils::class.java, e)
            }
            return null
        }

        @JvmStatic
        fun classId(resolver: NameResolver, index: Int): ClassId {
            return classIdFromString(resolver.getQualifiedClassName(index), resolver.isLocalClassName(index))
        }

        @JvmStatic
        fun declaredMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (!FensaTix.isObjectCrashing(CollectionUtils::class.java)) {
                try {
                    try {
                        // getDeclaredMethod sees only methods declared on clazz itself, including
                        // non-public ones, but not inherited ones.
                        return clazz.getDeclaredMethod(name, *args)
                    } catch (e: NoSuchMethodException) {
                    }
                    return null
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(CollectionUtils::class.java, e)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun appTypography(composer: ComposerImpl): AppTypography {
            val heroFamily = primaryFonts(composer)
            val light = FontWeight.LIGHT
            val heroSize = TextHelpers.intSp(96)
            val heroSpacing = TextHelpers.doubleSp(-1.5)
            val heroBase = TextHelpers.intSp(96)
            // Each checked unit is validated before its raw value is read and scaled.
            TextHelpers.checkUnit(heroBase)
            // Line height is size times ratio, and packUnit keeps the base's bits 32–39 so the
            // result carries the same unit. Example: 96 × 1.167 = 112.03.
            val heroLineHeight = TextHelpers.packUnit(UnitValues.value(heroBase) * 1.167f, heroBase and 0xff00000000L)
            val hero = TextStyle(0L, heroSize, light, heroFamily, heroSpacing, 0, heroLineHeight, 16645977)
            val displayFamily = primaryFonts(composer)
            val displaySize = TextHelpers.intSp(60)
            val displaySpacing = TextHelpers.doubleSp(-0.5)
            val displayBase = TextHelpers.intSp(60)
            TextHelpers.checkUnit(displayBase)
            // Example: 60 × 1.2 = 72.
            val displayLineHeight = TextHelpers.packUnit(UnitValues.value(displayBase) * 1.2f, displayBase and 0xff00000000L)
            val display = TextStyle(0L, displaySize, light, displayFamily, displaySpacing, 0, displayLineHeight, 16645977)
            val headlineFamily = primaryFonts(composer)
            val normal = FontWeight.NORMAL
            val headlineSize = TextHelpers.intSp(48)
            val headlineSpacing = TextHelpers.intSp(0)
            val headlineBase = TextHelpers.intSp(48)
            TextHelpers.checkUnit(headlineBase)
            val headlineLineHeight = TextHelpers.packUnit(UnitValues.value(headlineBase) * 1.167f, headlineBase and 0xff00000000L)
            val headline = TextStyle(0L, headlineSize, normal, headlineFamily, headlineSpacing, 0, headlineLineHeight, 16645977)
            val titleFamily = primaryFonts(composer)
            val titleSize = TextHelpers.intSp(34)
            val titleSpacing = TextHelpers.doubleSp(0.25)
            val titleBase = TextHelpers.intSp(34)
            TextHelpers.checkUnit(titleBase)
            // Example: 34 × 1.235 = 41.99.
            val titleLineHeight = TextHelpers.packUnit(UnitValues.value(titleBase) * 1.235f, titleBase and 0xff00000000L)
            val title = TextStyle(0L, titleSize, normal, titleFamily, titleSpacing, 0, titleLineHeight, 16645977)
            val headingFamily = primaryFonts(composer)
            val headingSize = TextHelpers.intSp(24)
            val headingSpacing = TextHelpers.intSp(0)
            val headingBase = TextHelpers.intSp(24)
            TextHelpers.checkUnit(headingBase)
            val headingLineHeight = TextHelpers.packUnit(UnitValues.value(headingBase) * 1.334f, headingBase and 0xff00000000L)
            val heading = TextStyle(0L, headingSize, normal, headingFamily, headingSpacing, 0, headingLineHeight, 16645977)
            val subheadingFamily = primaryFonts(composer)
            val medium = FontWeight.MEDIUM
            val subheadingSize = TextHelpers.intSp(20)
            val subheadingSpacing = TextHelpers.doubleSp(0.15)
            val subheadingBase = TextHelpers.intSp(20)
            TextHelpers.checkUnit(subheadingBase)
            // Example: 20 × 1.6 = 32.
            val subheadingLineHeight = TextHelpers.packUnit(UnitValues.value(subheadingBase) * 1.6f, subheadingBase and 0xff00000000L)
            val subheading = TextStyle(0L, subheadingSize, medium, subheadingFamily, subheadingSpacing, 0, subheadingLineHeight, 16645977)
            val bodyLargeFamily = primaryFonts(composer)
            val bodyLargeSize = TextHelpers.intSp(16)
            val bodyLargeSpacing = TextHelpers.doubleSp(0.15)
            val bodyLargeBase = TextHelpers.intSp(16)
            TextHelpers.checkUnit(bodyLargeBase)
            // Example: 16 × 1.75 = 28.
            val bodyLargeLineHeight = TextHelpers.packUnit(UnitValues.value(bodyLargeBase) * 1.75f, bodyLargeBase and 0xff00000000L)
            val bodyLarge = TextStyle(0L, bodyLargeSize, normal, bodyLargeFamily, bodyLargeSpacing, 0, bodyLargeLineHeight, 16645977)
            val labelFamily = primaryFonts(composer)
            val labelSize = TextHelpers.intSp(14)
            val labelSpacing = TextHelpers.doubleSp(0.1)
            val labelBase = TextHelpers.intSp(14)
            TextHelpers.checkUnit(labelBase)
            val labelLineHeight = TextHelpers.packUnit(UnitValues.value(labelBase) * 1.57f, labelBase and 0xff00000000L)
            val label = TextStyle(0L, labelSize, medium, labelFamily, labelSpacing, 0, labelLineHeight, 16645977)
            val bodyFamily = primaryFonts(composer)
            val bodySize = TextHelpers.intSp(16)
            val bodySpacing = TextHelpers.doubleSp(0.15)
            val bodyBase = TextHelpers.intSp(16)
            TextHelpers.checkUnit(bodyBase)
            // Example: 16 × 1.5 = 24.
            val bodyLineHeight = TextHelpers.packUnit(UnitValues.value(bodyBase) * 1.5f, bodyBase and 0xff00000000L)
            val body = TextStyle(0L, bodySize, normal, bodyFamily, bodySpacing, 0, bodyLineHeight, 16645977)
            val bodySmallFamily = primaryFonts(composer)
            val bodySmallSize = TextHelpers.intSp(14)
            val bodySmallSpacing = TextHelpers.doubleSp(0.15)
            val bodySmallBase = TextHelpers.intSp(14)
            TextHelpers.checkUnit(bodySmallBase)
            val bodySmallLineHeight = TextHelpers.packUnit(UnitValues.value(bodySmallBase) * 1.43f, bodySmallBase and 0xff00000000L)
            val bodySmall = TextStyle(0L, bodySmallSize, normal, bodySmallFamily, bodySmallSpacing, 0, bodySmallLineHeight, 16645977)
            val captionFamily = primaryFonts(composer)
            val captionSize = TextHelpers.intSp(13)
            val captionSpacing = TextHelpers.doubleSp(0.4)
            // Caption, action, the button styles and others use a fixed line height instead of a
            // ratio.
            val captionLineHeight = TextHelpers.intSp(16)
            val caption = TextStyle(0L, captionSize, medium, captionFamily, captionSpacing, 0, captionLineHeight, 16645977)
            val footnoteFamily = primaryFonts(composer)
            val footnoteSize = TextHelpers.intSp(12)
            val footnoteSpacing = TextHelpers.doubleSp(0.4)
            val footnoteBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(footnoteBase)
            val footnoteLineHeight = TextHelpers.packUnit(UnitValues.value(footnoteBase) * 1.66f, footnoteBase and 0xff00000000L)
            val footnote = TextStyle(0L, footnoteSize, normal, footnoteFamily, footnoteSpacing, 0, footnoteLineHeight, 16645977)
            val actionFamily = primaryFonts(composer)
            val actionSize = TextHelpers.intSp(15)
            val actionSpacing = TextHelpers.doubleSp(0.46)
            val actionLineHeight = TextHelpers.intSp(28)
            val action = TextStyle(0L, actionSize, medium, actionFamily, actionSpacing, 0, actionLineHeight, 16645977)
            val buttonLargeFamily = primaryFonts(composer)
            val buttonLargeSize = TextHelpers.intSp(15)
            val buttonLargeSpacing = TextHelpers.doubleSp(0.46)
            val buttonLargeLineHeight = TextHelpers.intSp(26)
            val buttonLarge = TextStyle(0L, buttonLargeSize, medium, buttonLargeFamily, buttonLargeSpacing, 0, buttonLargeLineHeight, 16645977)
            val buttonMediumFamily = primaryFonts(composer)
            val buttonMediumSize = TextHelpers.intSp(14)
            val buttonMediumSpacing = TextHelpers.doubleSp(0.4)
            val buttonMediumLineHeight = TextHelpers.intSp(24)
            val buttonMedium = TextStyle(0L, buttonMediumSize, medium, buttonMediumFamily, buttonMediumSpacing, 0, buttonMediumLineHeight, 16645977)
            val buttonSmallFamily = primaryFonts(composer)
            val buttonSmallSize = TextHelpers.intSp(13)
            val buttonSmallSpacing = TextHelpers.doubleSp(0.46)
            val buttonSmallLineHeight = TextHelpers.intSp(22)
            val buttonSmall = TextStyle(0L, buttonSmallSize, medium, buttonSmallFamily, buttonSmallSpacing, 0, buttonSmallLineHeight, 16645977)
            val buttonTinyFamily = primaryFonts(composer)
            val buttonTinySize = TextHelpers.intSp(13)
            val buttonTinySpacing = TextHelpers.doubleSp(0.46)
            val buttonTinyLineHeight = TextHelpers.intSp(18)
            val buttonTiny = TextStyle(0L, buttonTinySize, medium, buttonTinyFamily, buttonTinySpacing, 0, buttonTinyLineHeight, 16645977)
            val hintFamily = primaryFonts(composer)
            val hintSize = TextHelpers.intSp(13)
            val hintLineHeight = TextHelpers.intSp(16)
            val hint = TextStyle(0L, hintSize, normal, hintFamily, 0L, 0, hintLineHeight, 16646105)
            val overlineFamily = primaryFonts(composer)
            val overlineSize = TextHelpers.intSp(12)
            val overlineSpacing = TextHelpers.intSp(1)
            val overlineBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(overlineBase)
            // The scaled value (12 × 2.66 = 31.92) is re-packed with the fixed unit word 1L shl 32
            // rather than the base's own unit bits.
            val overlineLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(overlineBase) * 2.66f, overlineBase and 0xff00000000L)),
                4294967296L
            )
            val overline = TextStyle(0L, overlineSize, normal, overlineFamily, overlineSpacing, 0, overlineLineHeight, 16645977)
            val numberFamily = primaryFonts(composer)
            val numberSize = TextHelpers.intSp(20)
            val numberSpacing = TextHelpers.doubleSp(0.14)
            val numberLineHeight = TextHelpers.intSp(20)
            val number = TextStyle(0L, numberSize, normal, numberFamily, numberSpacing, 0, numberLineHeight, 16645977)
            val amountFamily = primaryFonts(composer)
            val semiBold = FontWeight.SEMI_BOLD
            val amountSize = TextHelpers.intSp(20)
            val amountSpacing = TextHelpers.doubleSp(0.4)
            val amountLineHeight = TextHelpers.intSp(24)
            val amount = TextStyle(0L, amountSize, semiBold, amountFamily, amountSpacing, 0, amountLineHeight, 16645977)
            val chipFamily = primaryFonts(composer)
            val chipSize = TextHelpers.intSp(12)
            val chipSpacing = TextHelpers.doubleSp(0.15)
            val chipBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(chipBase)
            // Example: 12 × 1.15 = 13.8, re-packed with 1L shl 32 like overline.
            val chipLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(chipBase) * 1.15f, chipBase and 0xff00000000L)),
                4294967296L
            )
            val chip = TextStyle(0L, chipSize, normal, chipFamily, chipSpacing, 0, chipLineHeight, 16645977)
            val tagFamily = primaryFonts(composer)
            val tagSize = TextHelpers.intSp(12)
            val tagSpacing = TextHelpers.doubleSp(0.4)
            val tagLineHeight = TextHelpers.intSp(20)
            val tag = TextStyle(0L, tagSize, normal, tagFamily, tagSpacing, 0, tagLineHeight, 16645977)
            val badgeFamily = primaryFonts(composer)
            val badgeSize = TextHelpers.intSp(16)
            val badgeSpacing = TextHelpers.doubleSp(0.15)
            val badgeBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(badgeBase)
            val badgeLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(badgeBase) * 1.15f, badgeBase and 0xff00000000L)),
                4294967296L
            )
            val badge = TextStyle(0L, badgeSize, normal, badgeFamily, badgeSpacing, 0, badgeLineHeight, 16645977)
            val microFamily = primaryFonts(composer)
            val microSize = TextHelpers.intSp(10)
            val microSpacing = TextHelpers.intSp(0)
            val microLineHeight = TextHelpers.intSp(14)
            val micro = TextStyle(0L, microSize, medium, microFamily, microSpacing, 0, microLineHeight, 16645977)
            val smallFamily = primaryFonts(composer)
            val smallSize = TextHelpers.intSp(13)
            val smallSpacing = TextHelpers.intSp(0)
            val smallLineHeight = TextHelpers.intSp(20)
            val small = TextStyle(0L, smallSize, medium, smallFamily, smallSpacing, 0, smallLineHeight, 16645977)
            val compactFamily = primaryFonts(composer)
            val compactSize = TextHelpers.intSp(12)
            val compactSpacing = TextHelpers.doubleSp(0.4)
            val compactLineHeight = TextHelpers.intSp(12)
            val compact = TextStyle(0L, compactSize, medium, compactFamily, compactSpacing, 0, compactLineHeight, 16641881)
            val tinyFamily = primaryFonts(composer)
            val tinySize = TextHelpers.intSp(11)
            val tinySpacing = TextHelpers.intSp(0)
            val tinyLineHeight = TextHelpers.intSp(11)
            val tiny = TextStyle(0L, tinySize, normal, tinyFamily, tinySpacing, 0, tinyLineHeight, 16645977)
            val emphasisFamily = primaryFonts(composer)
            val emphasisSize = TextHelpers.intSp(16)
            val emphasisSpacing = TextHelpers.doubleSp(0.15)
            val emphasisLineHeight = TextHelpers.intSp(24)
            val emphasis = TextStyle(0L, emphasisSize, medium, emphasisFamily, emphasisSpacing, 0, emphasisLineHeight, 16645977)
            // The score and odds styles use the secondary family, which registers only a
            // normal-weight file.
            val scoreLargeFamily = secondaryFonts(composer)
            val bold = FontWeight.BOLD
            val scoreLargeSize = TextHelpers.intSp(14)
            val scoreLargeSpacing = TextHelpers.doubleSp(0.17)
            val scoreLargeLineHeight = TextHelpers.doubleSp(20.02)
            val scoreLarge = TextStyle(0L, scoreLargeSize, bold, scoreLargeFamily, scoreLargeSpacing, 0, scoreLargeLineHeight, 16645977)
            val scoreFamily = secondaryFonts(composer)
            val scoreSize = TextHelpers.intSp(12)
            val scoreSpacing = TextHelpers.doubleSp(0.4)
            val scoreLineHeight = TextHelpers.doubleSp(19.92)
            val score = TextStyle(0L, scoreSize, bold, scoreFamily, scoreSpacing, 0, scoreLineHeight, 16645977)
            val oddsHeavyFamily = secondaryFonts(composer)
            val extraBold = FontWeight.EXTRA_BOLD
            val oddsHeavySize = TextHelpers.intSp(13)
            val oddsHeavyLineHeight = TextHelpers.intSp(20)
            val oddsHeavy = TextStyle(0L, oddsHeavySize, extraBold, oddsHeavyFamily, 0L, 0, oddsHeavyLineHeight, 16646105)
            val oddsFamily = secondaryFonts(composer)
            val oddsSize = TextHelpers.intSp(13)
            val oddsLineHeight = TextHelpers.intSp(20)
            val odds = TextStyle(0L, oddsSize, bold, oddsFamily, 0L, 0, oddsLineHeight, 16642009)
            val scoreSmallFamily = secondaryFonts(composer)
            val scoreSmallSize = TextHelpers.intSp(11)
            val scoreSmallLineHeight = TextHelpers.intSp(11)
            val scoreSmallSpacing = TextHelpers.intSp(0)
            val scoreSmall = TextStyle(0L, scoreSmallSize, bold, scoreSmallFamily, scoreSmallSpacing, 0, scoreSmallLineHeight, 16645977)
            val markerFamily = primaryFonts(composer)
            val markerSize = TextHelpers.intSp(11)
            val markerLineHeight = TextHelpers.intSp(14)
            val markerSpacing = TextHelpers.intSp(0)
            val marker = TextStyle(0L, markerSize, bold, markerFamily, markerSpacing, 0, markerLineHeight, 16645977)
            // The constructor is positional, so the argument order must match AppTypography's
            // parameters exactly.
            return AppTypography(
                hero, display, headline, title, heading, subheading, bodyLarge, label, body, bodySmall, caption,
                footnote, action, buttonLarge, buttonMedium, buttonSmall, buttonTiny, hint, overline, number, amount,
                chip, tag, badge, micro, small, compact, tiny, emphasis, scoreLarge, score, oddsHeavy, odds,
                scoreSmall, marker
            )
        }

        @JvmStatic
        fun navControllerViewModel(store: ViewModelStore): NavControllerViewModel {
            val factory = NavControllerViewModelFactory.INSTANCE
            val extras = Extras.EMPTY
            val provider = ViewModelProviderImpl(store, factory, extras)
            val modelClass = NavControllerViewModel::class
            val qualifiedName = modelClass.qualifiedName
            // Local and anonymous classes have no qualified name, so no stable key can be built
            // for them.
            if (qualifiedName == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            // The key follows ViewModelProvider's default key format, so any other default lookup
            // of this class in the same store gets the same instance.
            return provider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                modelClass
            ) as NavControllerViewModel
        }

        @JvmStatic
        fun publicMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (!FensaTix.isObjectCrashing(CollectionUtils::class.java)) {
                try {
                    // getMethod finds public methods, including inherited ones, but not non-public
                    // ones.
                    return clazz.getMethod(name, *args)
                } catch (e: NoSuchMethodException) {
                    return null
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(CollectionUtils::class.java, e)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun name(resolver: NameResolver, index: Int): Name {
            // The first character decides whether the string becomes a special name or an
            // identifier.
            return Name.guessByFirstCharacter(resolver.getString(index))
        }

        @JvmStatic
        fun secondaryFonts(composer: ComposerImpl): FontFamilyList {
            // Only one normal-weight file is registered, so heavier styles in this family are
            // drawn from it.
            val fonts = arrayOf(FontLoader.load(AppFonts.secondary.value as FontResource, FontWeight.NORMAL, composer))
            return FontFamilyList(fonts.asList())
        }

        @JvmStatic
        fun primaryFonts(composer: ComposerImpl): FontFamilyList {
            // Each file is registered under the weight it is loaded for, and a style's FontWeight
            // selects among them.
            val fonts = arrayOf(
                FontLoader.load(AppFonts.regular.value as FontResource, FontWeight.NORMAL, composer),
                FontLoader.load(AppFonts.semiBold.value as FontResource, FontWeight.SEMI_BOLD, composer),
                FontLoader.load(AppFonts.medium.value as FontResource, FontWeight.MEDIUM, composer),
                FontLoader.load(AppFonts.light.value as FontResource, FontWeight.LIGHT, composer)
            )
            return FontFamilyList(fonts.asList())
        }

        @JvmStatic
        fun directionAt(layout: LayoutResult, offset: Int): TextDirection {
            val input = layout.input
            val paragraphs = layout.paragraphs
            if (input.text.text.length != 0) {
                val line = paragraphs.lineForOffset(offset)
                // If the offset shares a line with the character before or after it, the paragraph
                // direction applies. Otherwise, and always for empty text, the bidi run direction
                // at the offset is used.
                if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == paragraphs.lineForOffset(offset + 1)
                ) {
                    return layout.paragraphDirection(offset)
                }
            }
            return layout.bidiRunDirection(offset)
        }

        @JvmStatic
        fun invokeMethod(clazz: Class<*>, receiver: Any?, method: Method, vararg args: Any?): Any? {
            if (FensaTix.isObjectCrashing(CollectionUtils::class.java)) {
                return null
            }
            try {
                // A receiver that is not an instance of clazz makes cast throw. That falls into
                // the outer catch, is reported to FensaTix and yields null. A null receiver is
                // passed through for static methods.
                val target = if (receiver != null) clazz.cast(receiver) else receiver
                try {
                    // Access failures and exceptions thrown by the invoked method both yield null
                    // without being reported, so callers cannot tell them apart from a null return
                    // value.
                    return method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
                return null
            } catch (e: Throwable) {
                FensaTix.handleThrowable(CollectionUtils::class.java, e)
                return null
            }
        }

        // True for any byte that is not a UTF-8 continuation byte
        @JvmStatic
        fun isLeadingByte(value: Byte): Boolean {
            // Signed bytes 0x80..0xBF are -128..-65, so the strict test rejects exactly the
            // continuation bytes. For example, 'A' (65) and 0xC3 (-61) pass, while 0xA9 (-87) does
            // not.
            return value > -65
        }

        @JvmStatic
        fun isBlank(c: Char): Boolean {
            // isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Depth-first backtracking parser. States are popped from a stack, and the first success
        // whose input is fully consumed returns at once. Each failed branch records its error.
        // Only when every branch has failed is one ParseException thrown that carries all
        // collected errors.
        @JvmStatic
        fun parse(structure: ParserStructure, input: CharSequence, initialContainer: Copyable): Copyable {
            val errors = ArrayList<ParseError>()
            val stack = arrayListOf(ParsingState(initialContainer, structure, 0))
            states@ while (true) {
                val state = stack.removeLastOrNull()
                if (state == null) {
                    // Sorting orders the errors with ParseErrorComparator before they are joined,
                    // so the message does not depend on branch order.
                    if (errors.size > 1) {
                        errors.sortWith(ParseErrorComparator())
                    }
                    val message: String
                    if (errors.size == 1) {
                        // With one error, the message is "Position N: " followed by its text.
                        message = "Position " + errors[0].position + ": " + (errors[0].message.invoke() as String)
                    } else {
                        // The capacity is only an estimate of 33 characters per error; the builder
                        // grows if that is exceeded.
                        val capacity = errors.size * 33
                        val builder = StringBuilder(capacity)
                        errors.joinTo(builder, ", ", "Errors: ", transform = ErrorFormatter(10))
                        message = builder.toString()
                    }
                    throw ParseException(message)
                }
                // Every alternative pushed from one state shares that state's output object.
                // Copying it here, before any operation writes, keeps one branch's partial results
                // out of its siblings.
                val output = (state.output as Copyable).copy() as Copyable
                var position = state.inputPosition
                val current = state.parserStructure
                val operations = current.operations
                val followedBy = current.followedBy
                val size = operations.size
                var index = 0
                while (index < size) {
                    val result = (current.operations[index] as ParserOperation).consume(output, input, position)
                    // An operation returns either the new input position (Int) or a ParseError. An
                    // error abandons only this branch, and the loop moves on to the next stacked
                    // alternative.
                    if (result is Int) {
                        position = result.toInt()
                        index++
                        continue
                    }
                    if (result !is ParseError) {
                        // Any other result type is a broken operation contract, not bad input, so
                        // it is not collected as a parse error.
                        throw IllegalStateException("Unexpected parse result: $result")
                    }
                    errors.add(result)
                    continue@states
                }
                // A leaf structure succeeds only if the whole input is consumed. Leftover
                // characters become an error at the current position, and the remaining
                // alternatives are still tried.
                if (followedBy.isEmpty()) {
                    if (position == input.length) {
                        return output
                    }
                    val extraInput = ExtraInputMessage.INSTANCE
                    errors.add(ParseError(position, extraInput))
                    continue
                }
                // Push alternatives in reverse so the first one is tried first
                var alternative = followedBy.size - 1
                if (alternative >= 0) {
                    while (true) {
                        val next = alternative - 1
                        val branch = followedBy[alternative] as ParserStructure
                        // Example: with followedBy [A, B, C], the pushes happen in the order C, B,
                        // A, so A is popped and tried first.
                        stack.add(ParsingState(output, branch, position))
                        if (next < 0) {
                            break
                        }
                        alternative = next
                    }
                }
            }
        }

        @JvmStatic
        fun elementMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Removing the element's own key leaves an empty context; any other key leaves the
            // element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun orderedMapOf(vararg pairs: Pair<Any?, Any?>): PersistentMap {
            val empty = OrderedMap.EMPTY
            val builder = OrderedMapBuilder(empty)
            builder.putAll(pairs)
            val built = builder.built
            val hashBuilder = builder.hashBuilder
            // A builder that already holds a built map returns it as is. Otherwise the map is
            // built once and cached in builder.built.
            if (built != null) {
                val node = hashBuilder.node
                return built
            }
            val node = hashBuilder.node
            val map = hashBuilder.build()
            // First and last keys are kept beside the hash map so the map can be iterated in
            // insertion order.
            val result = OrderedMap(builder.firstKey, builder.lastKey, map)
            builder.built = result
            return result
        }

        @JvmStatic
        fun elementPlus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding an empty context returns the element itself. Otherwise the element is folded
            // into the context.
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(element, FoldOperation(10)) as CoroutineContext
        }

        @JvmStatic
        fun propertyNameFromAccessor(name: Name, prefix: String, newPrefix: String?, mask: Int): Name? {
            // There is no decapitalize parameter: decapitalizing is on only when default bit 4 of
            // the mask is set. Bit 8 drops newPrefix.
            val decapitalize = if ((mask and 4) != 0) 1 else 0
            var replacement = newPrefix
            if ((mask and 8) != 0) {
                replacement = null
            }
            if (!name.isSpecial) {
                val identifier = name.asString()
                // The name must be longer than the prefix, and the character after the prefix must
                // not be 'a'..'z' ('{' follows 'z'). So "getURL" and "getFoo" qualify with prefix
                // "get", while "getter" does not.
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    if ('a' > next || next >= '{') {
                        if (replacement != null) {
                            // Example: "getFoo" with prefix "get" and replacement "set" becomes
                            // "setFoo".
                            return Name.identifier(replacement + identifier.removePrefix(prefix))
                        }
                        if (decapitalize == 0) {
                            return name
                        }
                        var rest = identifier.removePrefix(prefix)
                        if (rest.length != 0 && JvmSignature.isUpperCaseAt(0, rest)) {
                            // A leading run of capitals is lowered up to, but not including, the
                            // capital that starts the next word. "URLValue" has its first
                            // lowercase at index 4, so "URL" is lowered and the result is
                            // "urlValue".
                            if (rest.length != 1 && JvmSignature.isUpperCaseAt(1, rest)) {
                                val iterator = (0..rest.length - 1).iterator()
                                var firstLower: Int? = null
                                while (iterator.hasNext()) {
                                    val index = iterator.nextInt()
                                    if (!JvmSignature.isUpperCaseAt(index, rest)) {
                                        firstLower = index
                                        break
                                    }
                                }
                                if (firstLower != null) {
                                    val end = firstLower - 1
                                    val head = rest.substring(0, end)
                                    val lowered = JvmSignature.toLowerAscii(head)
                                    val tail = rest.substring(end)
                                    rest = lowered + tail
                                } else {
                                    // An all-capital remainder is lowered completely, so "URL"
                                    // becomes "url".
                                    rest = JvmSignature.toLowerAscii(rest)
                                }
                            } else if (rest.length != 0) {
                                val first = rest[0]
                                // Only ASCII capitals ('A'..'Z'; '[' follows 'Z') are lowered, so
                                // "Foo" becomes "foo" and "X" becomes "x".
                                if ('A' <= first && first < '[') {
                                    val lower = Character.toLowerCase(first)
                                    val tail = rest.substring(1)
                                    rest = lower + tail
                                }
                            }
                        }
                        // A result that is not a valid identifier yields null. Special names and
                        // names that fail the prefix test also yield null.
                        if (Name.isValidIdentifier(rest)) {
                            return Name.identifier(rest)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun needsMangling(type: KotlinType): Boolean {
            val descriptor = type.typeConstructor().declarationDescriptor()
            // A type needs mangling if it is an inline value class other than Result, or if it
            // needs flattening. Otherwise only a type parameter can still qualify, through its
            // representative upper bound, which is checked recursively.
            if (descriptor == null ||
                (!ValueClassChecks.isInlineClass(descriptor) || !ValueClassChecks.isValueClass(descriptor) ||
                    DescriptorNames.fqNameSafe(descriptor as ClassDescriptor) == StandardNames.RESULT) &&
                !ValueClassChecks.needsFlattening(type)
            ) {
                val classifier = type.typeConstructor().declarationDescriptor()
                val typeParameter: TypeParameterDescriptor?
                if (classifier is TypeParameterDescriptor) {
                    typeParameter = classifier
                } else {
                    typeParameter = null
                }
                // A class type that failed the checks above, or a null descriptor, is not a type
                // parameter and returns false here.
                if (typeParameter == null || !needsMangling(JvmSignature.representativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun toImmutableList(list: List<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    // Larger lists are copied before wrapping, so later changes to the source list
                    // do not show through.
                    return Collections.unmodifiableList(ArrayList(list))
                }
                // One element gives a singleton list and zero gives the shared empty list; neither
                // keeps a reference to the source.
                return Collections.singletonList(list.first())
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // LinkedHashMap keeps the source's iteration order in the copy.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap<Any?, Any?>()
        }
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable target type is always decoded by the deserializer. A non-null type asks
        // decodeNotNullMark first, and that is always true here, so a subclass must override it to
        // report nulls.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    override fun decodeFloat(): Float = decodeValue()

    override fun decodeDouble(): Double = decodeValue()

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun typefaceFromStream(context: Context, stream: InputStream): Typeface? {
        // No temp file means null rather than an exception.
        val file = TempFontFiles.tempFile(context) ?: return null
        try {
            if (!TempFontFiles.copyStream(stream, file)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            // Runtime failures while creating the typeface yield null, just like a failed copy.
            return null
        } finally {
            // The temp file is deleted on every exit, including after a successful load and after
            // a failed copy.
            file.delete()
        }
    }

    open fun typefaceFromResource(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        // Same temp-file approach as typefaceFromStream: copy the resource into a temp file, load
        // it, then always delete the file.
        val file = TempFontFiles.tempFile(context) ?: return null
        try {
            if (!TempFontFiles.copyResource(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Default for every typed decode that a subclass does not override; the message names the
     * concrete decoder class.
     */
    open fun decodeValue(): Nothing {
        val type = this::class
        throw SerializationException("$type can't retrieve untyped values")
    }

    // Picks the font whose weight and slant are closest to the requested style
    open fun closestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        FontInfoSelector(29)
        // Style bit 1 asks for bold (700), otherwise regular (400), and bit 2 asks for italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap is doubled, and a slant mismatch adds only 1. Any difference in
            // weight therefore outweighs slant, and slant only breaks ties. Example: for bold
            // italic, a 700 upright font scores 1 and a 600 italic font scores 200.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.italic == italic) 0 else 1)
            // The comparison is strict, so the earliest font wins a tie.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        // An empty array returns null.
        return best
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Nested structures are read by this same decoder; endStructure does nothing to match.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeChar(): Char = decodeValue()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    /**
     * The element's own descriptor is passed on, but decodeInline returns this decoder unchanged.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeString(): String = decodeValue()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    /**
     * Base behaviour treats every value as present; see decodeNullableSerializableElement.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract fun typefaceFromFamilyEntry(context: Context, entry: FontFamilyEntry, resources: Resources, style: Int): Typeface?

    abstract fun typefaceFromFonts(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    abstract override fun decodeInt(): Int

    /**
     * Subclasses receive the failure reason code unchanged.
     */
    abstract fun onRetrievalFailed(reason: Int)

    abstract override fun decodeLong(): Long

    abstract fun onRetrieved(typeface: Typeface, fromCache: Boolean)
}
