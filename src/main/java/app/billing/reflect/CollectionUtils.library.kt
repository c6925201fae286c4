/*
 * Lets one subclass act as both a serialization decoder and a font loader: it supplies the
 * abstract byte, short, int and long reads plus the typeface hooks, and inherits everything else.
 * beginStructure and decodeInline hand back this same instance, so nested structures, inline
 * values and elements all run through one object's overrides. The typeface loaders stage font
 * bytes in a temp file, load from its path and delete it on every exit, while closestFont ranks
 * FontInfo candidates by weight before slant. The companion's reflective lookups check FensaTix
 * first and turn failures into null.
 */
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

        // Example: the name kotlin.collections.List gives package kotlin.collections and class
        // List, while a nested name such as a.B.C would put B into the package rather than treat
        // it as an outer class.
        @JvmStatic
        fun topLevelClassId(topLevelFqName: FqName): ClassId {
            // The parent becomes the package and the short name becomes the class. The name must
            // be top level because no outer classes are kept.
            return ClassId(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
        }

        // Bits other than 4 and 8 have no effect, so mask 0 keeps both the key and the metadata,
        // and mask 4 keeps only the metadata.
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

        // Full-width divider whose color and thickness come from the style locals.
        @JvmStatic
        fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: ComposerImpl, modifier: Modifier?) {
            // These are vars because the defaults branch below can replace them with theme values;
            // on the skip paths they stay as the caller passed them.
            var currentThickness = thickness
            var currentColor = color
            // The restart group spans the whole body and closes at endRestartGroup on both the
            // skip path and the draw path, so the restart block always attaches to this group.
            composer.startRestartGroup(-1836373000)
            // Bit 0 of defaults records an omitted modifier; it sets the modifier's changed bits
            // to 6 and later selects ModifierRoot.INSTANCE.
            val defaultModifier = defaults and 1
            val currentModifier: Modifier?
            val dirty = if (defaultModifier != 0) {
                // Only the modifier's bits 1 and 2 are filled in: 6 for an omitted modifier, or,
                // when the caller left them clear, 4 if composer.changed reports a new modifier
                // and 2 if not.
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                // A caller that already set the modifier bits keeps them, so composer.changed is
                // not called for the modifier on this pass.
                changed
            }
            // OR-ing 0x90 forces the "same" bits of slots 4–6 and 7–9, so only bit 0 and the
            // modifier slot decide. The result must equal 0x92 (force clear, modifier unchanged),
            // and the composer must also report skipping.
            if (((dirty or 0x90) and 0x93) == 146 && composer.isSkipping()) {
                // Example: changed 0 with an unchanged modifier gives dirty 2, and (2 or 0x90) and
                // 0x93 is 0x92, so this skip is taken. An omitted modifier (dirty 6) also yields
                // 0x92, while changed 1 always yields 0x93 and draws.
                composer.skipToGroupEnd()
                // On this skip the incoming modifier, color and thickness are what the restart
                // block records.
                currentModifier = modifier
            } else {
                // Defaults are resolved only on the draw path; a skipped group never reads the
                // style locals.
                composer.startDefaults()
                // If bit 0 of changed is set and the defaults are still valid, the defaults
                // computed earlier and passed back through the restart block are kept. Otherwise
                // the modifier default, color and thickness are read fresh from the style locals.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                } else {
                    // On this path color and thickness are re-read from the theme whichever of
                    // them the caller supplied; only the modifier's default depends on the
                    // defaults mask.
                    currentModifier = if (defaultModifier != 0) ModifierRoot.INSTANCE else modifier
                    currentColor = (composer.consume(StyleLocals.colors) as StyleColors).dividerColor
                    currentThickness = (composer.consume(StyleLocals.dimensions) as StyleDimensions).dividerThickness
                }
                // Whichever branch ran, the modifier, color and thickness are fixed from here on
                // and feed both the box and the restart block.
                composer.endDefaults()
                // This group wraps only the height choice; the density local is read inside it
                // only when the thickness is zero.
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
                // The box fills the width of the resolved modifier, takes the computed height and
                // is painted with the resolved color as a plain rectangle; it has no content of
                // its own.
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
            // Each startReplaceGroup here has a matching end(false) on every path, including both
            // color branches, so the composer is balanced when the method returns.
            composer.startReplaceGroup(984527804)
            val typographyLocal = StyleLocals.typography
            // The typography local is read twice, once for the block style kept in the result and
            // once for the body style copied below.
            val blockStyle = (composer.consume(typographyLocal) as StyleTypography).block
            val typography = composer.consume(typographyLocal) as StyleTypography
            // This inner group wraps the color lookups and both copy branches, and each branch
            // opens its own replace group with its own key, so the two branches occupy distinct
            // groups.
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
            // Only the body's span style reaches RichTextStyle; the rest of the copied TextStyle
            // is not kept.
            val spanStyle = bodyStyle.spanStyle
            composer.end(false)
            // extras, navigator and the URI handler are read outside the color group; the last two
            // also decide below whether the link handler is rebuilt.
            val extras = composer.consume(StyleLocals.extras) as StyleExtras
            val navigator = composer.consume(StyleLocals.navigator) as LinkNavigator
            val uriHandler = composer.consume(PlatformLocals.uriHandler) as UriHandler
            composer.startReplaceGroup(-1633490746)
            // The link handler is recreated only when the navigator or URI handler instance
            // changes. Otherwise the remembered handler is reused.
            val handlerChanged = composer.changedInstance(navigator) or composer.changedInstance(uriHandler)
            // rememberedValue returns this group's stored slot; Composers.EMPTY there means
            // nothing was stored yet, as on the first composition.
            var handlerSlot = composer.rememberedValue()
            if (handlerChanged || handlerSlot === Composers.EMPTY) {
                handlerSlot = LinkHandler(navigator, uriHandler)
                composer.updateRememberedValue(handlerSlot)
            }
            val linkHandler = handlerSlot as LinkHandler
            composer.end(false)
            // The style is rebuilt from the current locals on every call; only the link handler
            // carries over between compositions.
            val style = RichTextStyle(blockStyle, spanStyle, extras, navigator, linkHandler)
            composer.end(false)
            return style
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2..36 inclusive, the range Character digit conversion supports.
            if (2 > radix || radix >= 37) {
                // Example: radix 10 and 36 pass, while 1 and 37 throw IllegalArgumentException.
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
            // The destination is built from the looked-up navigator, the route's KClass and the
            // content; the route stays a class and is not instantiated here.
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
                    // Example: bounds from (0, 0) to (10, 10) contain (10, 10) and (0, 5) but not
                    // (10.5, 5) or (5, -1).
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun applyTranslations(host: TranslationHost, responses: LongSparseArray<ViewTranslationResponse>) {
            // Each index yields a key, and the key then fetches its response, so every entry in
            // the array is visited exactly once.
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
                                    // Only the setTextSubstitution action is consulted; a node
                                    // that lacks it is skipped even if the response carried text
                                    // for it.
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
                // Without ignoreCase only exact equality counts, so 'a' and 'A' give false here
                // but true below, where both uppercase to 'A'.
                return false
            }
            val firstUpper = Character.toUpperCase(first)
            // Example: with ignoreCase true, 'q' and 'Q' match on the uppercase comparison, while
            // 'a' and 'b' fail both comparisons.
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
                // substring(0, slash) excludes the slash itself, so the package part never ends in
                // a separator.
                val packagePart = string.substring(0, slash)
                // The package keeps its slash-separated segments as dots, so
                // "kotlin/collections/Map.Entry" gives package "kotlin.collections" and class
                // "Map.Entry".
                packageName = packagePart.replace('/', '.')
                // Example: for "a/b/C" the last slash is at index 3, the package part "a/b"
                // becomes "a.b" and the class starts at index 4, giving "C".
                slash++
                val rest = string.substring(slash)
                className = rest.replace("`", "")
            }
            // The class name, possibly dotted like Map.Entry, becomes its own FqName, and isLocal
            // passes through to the ClassId unchanged.
            return ClassId(FqName(packageName), FqName(className), isLocal)
        }

        @JvmStatic
        fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Keys are compared with equals, and a mismatch gives null.
            if (element.key == key) {
                // A single element acts as a one-entry context here, so only a lookup by its own
                // key can find anything.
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
            // Class.forName(name) also initializes the class it loads, so a successful lookup runs
            // that class's static initializers.
            try {
                // A missing class yields null silently. Any other throwable is reported to
                // FensaTix and also yields null.
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
            } catch (e: Throwable) {
                // Every reflective helper reports under CollectionUtils::class.java, the same
                // class their isObjectCrashing checks ask about.
                FensaTix.handleThrowable(CollectionUtils::class.java, e)
            }
            return null
        }

        @JvmStatic
        fun classId(resolver: NameResolver, index: Int): ClassId {
            // The qualified name and the local flag are read at the same index, so
            // classIdFromString's backtick and slash rules apply to resolver names too.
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
                    // Reached only after NoSuchMethodException, which is not reported; other
                    // throwables from the lookup, such as SecurityException, reach the outer catch
                    // and are reported.
                    return null
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(CollectionUtils::class.java, e)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun navControllerViewModel(store: ViewModelStore): NavControllerViewModel {
            val factory = NavControllerViewModelFactory.INSTANCE
            val extras = Extras.EMPTY
            // The provider is built over the given store, so the view model lives as long as that
            // store keeps it.
            val provider = ViewModelProviderImpl(store, factory, extras)
            val modelClass = NavControllerViewModel::class
            // Example: here the key becomes
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:navigation.NavControllerViewModel".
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
                    // A missing method returns null without a report; only unexpected throwables
                    // reach FensaTix.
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
        fun directionAt(layout: LayoutResult, offset: Int): TextDirection {
            val input = layout.input
            val paragraphs = layout.paragraphs
            if (input.text.text.length != 0) {
                // Example: in "abc" laid out on one line, offset 1 shares its line with offset 0,
                // so the paragraph direction is returned; only an offset whose neighbours both lie
                // on other lines falls through to the bidi run direction.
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

        // Example: a tab passes isWhitespace, U+00A0 passes only isSpaceChar, and both count as
        // blank.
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
            // Errors from every failed branch accumulate here for the whole search; they are read
            // only once the stack is empty, so any success discards them.
            val errors = ArrayList<ParseError>()
            // The first pop copies initialContainer before any operation runs, so the operations
            // receive that copy and not the caller's container.
            val stack = arrayListOf(ParsingState(initialContainer, structure, 0))
            states@ while (true) {
                // removeLastOrNull takes from the end of the list, so the newest pushed
                // alternative is tried next, which gives a depth-first order.
                val state = stack.removeLastOrNull()
                if (state == null) {
                    // Sorting orders the errors with ParseErrorComparator before they are joined,
                    // so the message does not depend on branch order.
                    if (errors.size > 1) {
                        // Example: if two branches fail at positions 7 and 3, the comparator
                        // decides their order in the message, not the order in which they failed.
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
                        // ErrorFormatter(10) turns each error into text as it is joined after the
                        // "Errors: " prefix, with ", " between entries.
                        errors.joinTo(builder, ", ", "Errors: ", transform = ErrorFormatter(10))
                        message = builder.toString()
                    }
                    throw ParseException(message)
                }
                // Every alternative pushed from one state shares that state's output object.
                // Copying it here, before any operation writes, keeps one branch's partial results
                // out of its siblings.
                val output = (state.output as Copyable).copy() as Copyable
                // The branch resumes at the position where its parent stopped, which travels with
                // the pushed state.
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
                        // Example: an operation that reads two characters from position 3 returns
                        // 5, and the next operation starts at 5.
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
                    // Leaving here drops this branch's output copy; nothing it wrote reaches the
                    // stack or the other branches.
                    continue@states
                }
                // A leaf structure succeeds only if the whole input is consumed. Leftover
                // characters become an error at the current position, and the remaining
                // alternatives are still tried.
                if (followedBy.isEmpty()) {
                    // Example: for input "12ab" where the operations consume only "12", position
                    // is 2 and length 4, so an extra-input error at 2 is recorded.
                    if (position == input.length) {
                        return output
                    }
                    // The same ExtraInputMessage.INSTANCE serves every leftover-input error, so
                    // such errors differ only in position.
                    val extraInput = ExtraInputMessage.INSTANCE
                    errors.add(ParseError(position, extraInput))
                    // This continue resumes the outer loop, since the operation loop has already
                    // ended; the pop after it takes the next alternative.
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
            // The pairs are put in argument order, and the builder's firstKey and lastKey come
            // from that sequence.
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
            // fold takes the element as its starting value and passes it, then each accumulated
            // result, to FoldOperation(10) together with every element of context in turn.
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
                    // Example: with prefix "is", "isValid" qualifies because 'V' is not a
                    // lowercase letter, and "issue" does not because 's' is.
                    val next = identifier[prefix.length]
                    if ('a' > next || next >= '{') {
                        // When a replacement is present the decapitalize flag is never consulted,
                        // so the rest keeps its leading capital.
                        if (replacement != null) {
                            // Example: "getFoo" with prefix "get" and replacement "set" becomes
                            // "setFoo".
                            return Name.identifier(replacement + identifier.removePrefix(prefix))
                        }
                        if (decapitalize == 0) {
                            // With neither a replacement nor decapitalizing, the accessor name
                            // itself is returned, so "getFoo" stays "getFoo".
                            return name
                        }
                        var rest = identifier.removePrefix(prefix)
                        // Only a rest beginning with a capital is changed; with prefix "get",
                        // "get_foo" keeps "_foo" as is and goes straight to the identifier check.
                        if (rest.length != 0 && JvmSignature.isUpperCaseAt(0, rest)) {
                            // A leading run of capitals is lowered up to, but not including, the
                            // capital that starts the next word. "URLValue" has its first
                            // lowercase at index 4, so "URL" is lowered and the result is
                            // "urlValue".
                            if (rest.length != 1 && JvmSignature.isUpperCaseAt(1, rest)) {
                                // The iterator walks indices 0 through length − 1 in order, so
                                // firstLower is the earliest lowercase index.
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
                                    // On this path indices 0 and 1 are capitals, so firstLower is
                                    // at least 2 and end at least 1; the capital right before the
                                    // first lowercase stays upper as the start of the next word.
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
                // The classifier is read again from the type constructor; only a type parameter
                // goes on to the bound check.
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
            // Example: a three-element ArrayList is copied, so adding to it afterwards leaves the
            // returned list at three elements.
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
            // Example: a two-entry map is copied into a LinkedHashMap and wrapped, so later puts
            // into the source do not show in the result.
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // LinkedHashMap keeps the source's iteration order in the copy.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                // A single entry is unpacked into key and value, so the singleton map holds no
                // link to the source map.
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
            // Returning null here means the deserializer reads nothing for this element.
            return null
        }
        // A nullable deserializer comes straight here without consulting decodeNotNullMark, so it
        // must read a null from the input itself.
        return decodeSerializableValue(deserializer)
    }

    /**
     * decodeFloat, decodeDouble, decodeBoolean, decodeChar, decodeString and decodeEnum all share
     * decodeValue, so an unsupported one fails with the same SerializationException.
     */
    override fun decodeFloat(): Float = decodeValue()

    override fun decodeDouble(): Double = decodeValue()

    /**
     * Always throws in this base class, so it yields a Typeface only when a subclass overrides it.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Null comes back both when no temp file can be made and when the copy reports failure, the
     * same result as a font that fails to load.
     */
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
        // The whole array is scanned even after a score of 0, though no later font can beat it
        // because the test is strict.
        for (font in fonts) {
            // The weight gap is doubled, and a slant mismatch adds only 1. Any difference in
            // weight therefore outweighs slant, and slant only breaks ties. Example: for bold
            // italic, a 700 upright font scores 1 and a 600 italic font scores 200.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.italic == italic) 0 else 1)
            // The comparison is strict, so the earliest font wins a tie.
            if (best == null || bestScore > score) {
                best = font
                // Example: with fonts weighing 400 and 700, both upright, and style 1, the scores
                // are 600 and 0, so the 700 font becomes best.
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

    /**
     * Element decoders only forward to the plain ones, so overriding decodeChar also covers every
     * char element; the same holds for each primitive below.
     */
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

    /**
     * Enum values also go through decodeValue, so a decoder that reads enums needs this override
     * even if it reads strings.
     */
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
        // A non-null element always reaches the deserializer; unlike
        // decodeNullableSerializableElement, no not-null mark is read first.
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

    /**
     * Inline values are read by this same decoder, through the same primitive overrides as any
     * other value.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    /**
     * Abstract, unlike the float, double, boolean, char, string and enum decoders, so each
     * subclass must supply byte reading itself; the same holds for short, int and long below.
     */
    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    /**
     * Subclasses supply both typeface lookups; closestFont and the temp-file loaders are the
     * shared parts offered alongside them.
     */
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
