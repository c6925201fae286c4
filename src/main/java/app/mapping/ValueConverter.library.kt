// The bodies of ValueConverter (ValueConverter.kt) that can't compile, moved here unchanged. Cases 0
// to 16 are Compose ui-text's savers (Savers.kt: the restore halves of LocaleList, Locale, LinkAnnotation,
// LineHeightStyle, AnnotatedString.Range, ParagraphStyle, SpanStyle, PlatformParagraphStyle, TextMotion
// and their value classes), which are internal to the library. Case 18 is the app's descriptor of the
// home component's serializer (id, type, data) with kotlinx.serialization's buildClassSerialDescriptor
// inlined: it calls the internal ClassSerialDescriptorBuilder constructor and SerialDescriptorImpl.
// Left out of the build (left-out.txt).
package app.mapping

import app.descriptors.ClassDescriptorBuilder
import app.descriptors.DescriptorImpl
import app.descriptors.DescriptorKind
import app.font.FontStyleValue
import app.font.FontSynthesisValue
import app.font.FontWeightValue
import app.graphics.ColorConversions
import app.graphics.ColorValue
import app.graphics.ShadowValue
import app.intl.ListValue
import app.intl.LocaleValue
import app.primitives.StringPrimitive
import app.priratro.component.ComponentType
import app.style.BaselineShiftValue
import app.style.DecorationValue
import app.style.HyphensValue
import app.style.LineAlignment
import app.style.LineBreakValue
import app.style.LineHeightSpec
import app.style.LineMode
import app.style.LineTrim
import app.style.LinearityValue
import app.style.TextAlignValue
import app.style.TextDirectionValue
import app.style.TextIndentValue
import app.style.TextMotionValue
import app.style.TransformValue
import app.units.UnitValue
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Restores a value from its saved form, or builds a descriptor, depending on which case this
 * converter was created for. Cases with no branch return null.
 */
private fun ValueConverter.invokeLibrary(p1: Any?): Any? {
        // Read once, so a single call stays on one branch.
        val caseIdx = caseIndex
        return when (caseIdx) {
            // Works by side effect on the builder passed in and returns Unit, not a descriptor.
            18 -> {
                // The class gets three elements in this order: "id", "type", "data". "data" is a
                // class descriptor named "ComponentData" with no type parameters.
                val builder = p1 as ClassDescriptorBuilder
                builder.element("id", StringPrimitive.descriptor)
                // The type element uses ComponentType's generated serializer's descriptor, so its
                // shape follows that enum's serializer.
                val serialDescriptor = ComponentType.serializer().descriptor
                builder.element("type", serialDescriptor)
                // An empty array, so the "data" descriptor reports no type parameters.
                val typeParameters = arrayOf<SerialDescriptor>()
                val str = "ComponentData"
                // The name is a non-blank constant, so this check never throws here.
                if (str.isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                // A fresh builder, separate from the outer one, that only supplies the nested
                // descriptor's element list.
                val classBuilder = ClassDescriptorBuilder(str)
                val kind = DescriptorKind.classKind
                // classBuilder has had no elements added, so size is 0 and the "data" descriptor
                // declares no fields.
                val size = classBuilder.elementNames.size
                val typeParameterList = typeParameters.toList()
                val dataDescriptor = DescriptorImpl(str, kind, size, typeParameterList, classBuilder)
                builder.element("data", dataDescriptor)
                Unit
            }
            16 -> {
                // Wraps the saved Int with no range check. A non-Int input throws
                // ClassCastException.
                LinearityValue(p1 as Int)
            }
            15 -> {
                val list = p1 as List<Any>
                // Layout: [0] linearity in saved form, [1] subpixel flag. Both are required.
                val linearityData = list[0]
                val linearitySaver = PlatformSavers.linearitySaver
                // Here false counts as absent, the same as null, so either one fails at the !! two
                // lines down.
                val linearity = if (linearityData == false || linearityData == null) {
                    null
                } else {
                    (linearitySaver.restore as (Any) -> Any?)(linearityData) as LinearityValue?
                }
                val linearityValue = linearity!!.value
                // A missing or null flag fails at !!. A non-Boolean value throws
                // ClassCastException instead.
                val subpixel = (list[1] as Boolean?)!!
                TextMotionValue(linearityValue, subpixel)
            }
            14 -> {
                // Wraps the saved Int unchecked; the same holds for cases 13, 7 and 5.
                LineBreakValue(p1 as Int)
            }
            13 -> {
                EmojiMatch(p1 as Int)
            }
            12 -> {
                val list = p1 as List<Any>
                // Layout: [0] include-padding flag, [1] emoji match in saved form. Both are
                // required.
                val includePadding = (list[0] as Boolean?)!!
                val matchData = list[1]
                val matchSaver = PlatformSavers.emojiMatchSaver
                // A false or null match becomes null and fails at the !! on the count.
                val match = if (matchData != false && matchData != null) {
                    (matchSaver.restore as (Any) -> Any?)(matchData) as EmojiMatch?
                } else {
                    null
                }
                val count = match!!.value
                // The constructor takes the match's value first and the padding flag second, the
                // reverse of the saved order.
                PlatformParagraphSpec(count, includePadding)
            }
            11 -> {
                // Saved positions: 0 color, 1 font size, 2 weight, 3 style, 4 synthesis, 6 feature
                // settings, 7 letter spacing, 8 baseline shift, 9 transform, 10 locale list, 11
                // background, 12 decoration, 13 shadow. Index 5 is not read, so the list needs at
                // least 14 entries.
                val list = p1 as List<Any?>
                val colorData = list[0]
                val color = if (colorData != null) {
                    // For colors, false does not mean "not saved": it restores the unspecified
                    // color. Any other value must be an ARGB Int. Only null counts as absent, and
                    // absent then fails the !! below.
                    if (colorData == false) {
                        ColorValue(ColorValue.unspecified)
                    } else {
                        ColorValue(ColorConversions.fromArgb(colorData as Int))
                    }
                } else {
                    null
                }
                val colorValue = color!!.value
                val sizeData = list[1]
                // Fetched once and reused for the letter spacing. Unlike the other savers, restore
                // is called here without a cast to a function type.
                val unitRestore = Savers.unitSaver.restore
                // For sizes only null is treated as absent. A false entry is handed to the unit
                // saver.
                val fontSize = if (sizeData != null) unitRestore(sizeData) as UnitValue? else null
                // A null size entry fails here; the size is required.
                val fontSizeValue = fontSize!!.value
                val weightData = list[2]
                val weightSaver = Savers.fontWeightSaver
                // Weight, style and synthesis are optional: false or null gives null, which passes
                // through to SpanSpec.
                val fontWeight = if (weightData == false || weightData == null) {
                    null
                } else {
                    (weightSaver.restore as (Any) -> Any?)(weightData) as FontWeightValue?
                }
                val styleData = list[3]
                val styleSaver = Savers.fontStyleSaver
                val fontStyle = if (styleData == false || styleData == null) {
                    null
                } else {
                    (styleSaver.restore as (Any) -> Any?)(styleData) as FontStyleValue?
                }
                val synthesisData = list[4]
                val synthesisSaver = Savers.fontSynthesisSaver
                val fontSynthesis = if (synthesisData == false || synthesisData == null) {
                    null
                } else {
                    (synthesisSaver.restore as (Any) -> Any?)(synthesisData) as FontSynthesisValue?
                }
                val featureData = list[6]
                // Null stays null, and any non-null value must be a String. A false entry here
                // throws ClassCastException rather than counting as absent.
                val fontFeatureSettings = if (featureData != null) featureData as String else null
                val spacingData = list[7]
                val letterSpacing = if (spacingData != null) unitRestore(spacingData) as UnitValue? else null
                // Letter spacing is required the same way the size is: a null entry fails at !!.
                val letterSpacingValue = letterSpacing!!.value
                val shiftData = list[8]
                val shiftSaver = Savers.baselineShiftSaver
                // Baseline shift, transform and locale list are optional; false or null gives
                // null.
                val baselineShift = if (shiftData == false || shiftData == null) {
                    null
                } else {
                    (shiftSaver.restore as (Any) -> Any?)(shiftData) as BaselineShiftValue?
                }
                val transformData = list[9]
                val transformSaver = Savers.transformSaver
                val transform = if (transformData == false || transformData == null) {
                    null
                } else {
                    (transformSaver.restore as (Any) -> Any?)(transformData) as TransformValue?
                }
                val localeData = list[10]
                val localeListSaver = Savers.localeListSaver
                val localeList = if (localeData == false || localeData == null) {
                    null
                } else {
                    (localeListSaver.restore as (Any) -> Any?)(localeData) as ListValue?
                }
                val backgroundData = list[11]
                // Same encoding as the text color: false gives the unspecified color, and null
                // fails the !! below.
                val background = if (backgroundData != null) {
                    if (backgroundData == false) {
                        ColorValue(ColorValue.unspecified)
                    } else {
                        ColorValue(ColorConversions.fromArgb(backgroundData as Int))
                    }
                } else {
                    null
                }
                val backgroundValue = background!!.value
                val decorationData = list[12]
                val decorationSaver = Savers.decorationSaver
                val decoration = if (decorationData == false || decorationData == null) {
                    null
                } else {
                    (decorationSaver.restore as (Any) -> Any?)(decorationData) as DecorationValue?
                }
                val shadowData = list[13]
                val shadowSaver = Savers.shadowSaver
                // The shadow is optional, and a false or null entry leaves SpanSpec without one.
                val shadow = if (shadowData != false && shadowData != null) {
                    (shadowSaver.restore as (Any) -> Any?)(shadowData) as ShadowValue?
                } else {
                    null
                }
                // Color, size, spacing and background go in as unwrapped values. The optional
                // parts go in as wrapper objects or null.
                SpanSpec(
                    color = colorValue,
                    fontSize = fontSizeValue,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSynthesis = fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacingValue,
                    baselineShift = baselineShift,
                    transform = transform,
                    localeList = localeList,
                    background = backgroundValue,
                    decoration = decoration,
                    shadow = shadow,
                )
            }
            10 -> {
                // Saved positions: 0 align, 1 direction, 2 line height, 3 indent, 4 platform
                // style, 5 line-height style, 6 line break, 7 hyphens, 8 text motion. Align,
                // direction, line height, line break and hyphens are required.
                val list = p1 as List<Any?>
                val alignData = list[0]
                val align = if (alignData != null) {
                    // Here only null counts as absent; false is passed to the saver. The same
                    // applies to direction, height and hyphens.
                    Savers.textAlignSaver.restore(alignData) as TextAlignValue?
                } else {
                    null
                }
                // A null align entry fails here. A false entry goes to the saver, and its result
                // decides whether this passes.
                val textAlign = align!!.value
                val directionData = list[1]
                val direction = if (directionData != null) {
                    Savers.textDirectionSaver.restore(directionData) as TextDirectionValue?
                } else {
                    null
                }
                val textDirection = direction!!.value
                val heightData = list[2]
                val height = if (heightData != null) {
                    Savers.unitSaver.restore(heightData) as UnitValue?
                } else {
                    null
                }
                val lineHeight = height!!.value
                val indentData = list[3]
                val indentSaver = Savers.textIndentSaver
                // Indent, platform style and line-height style are optional: false or null gives
                // null.
                val textIndent = if (indentData == false || indentData == null) {
                    null
                } else {
                    (indentSaver.restore as (Any) -> Any?)(indentData) as TextIndentValue?
                }
                val platformData = list[4]
                val platformSaver = PlatformSavers.platformParagraphSaver
                val platformStyle = if (platformData == false || platformData == null) {
                    null
                } else {
                    (platformSaver.restore as (Any) -> Any?)(platformData) as PlatformParagraphSpec?
                }
                val heightStyleData = list[5]
                val lineHeightSaver = Savers.lineHeightSaver
                val lineHeightStyle = if (heightStyleData == false || heightStyleData == null) {
                    null
                } else {
                    (lineHeightSaver.restore as (Any) -> Any?)(heightStyleData) as LineHeightSpec?
                }
                val breakData = list[6]
                val breakSaver = PlatformSavers.lineBreakSaver
                // Unlike align, a false line break is treated as absent, so false or null both
                // fail at the !! below.
                val lineBreak = if (breakData == false || breakData == null) {
                    null
                } else {
                    (breakSaver.restore as (Any) -> Any?)(breakData) as LineBreakValue?
                }
                val lineBreakValue = lineBreak!!.value
                val hyphensData = list[7]
                val hyphens = if (hyphensData != null) {
                    Savers.hyphensSaver.restore(hyphensData) as HyphensValue?
                } else {
                    null
                }
                val hyphensValue = hyphens!!.value
                val motionData = list[8]
                val motionSaver = PlatformSavers.textMotionSaver
                // Text motion is optional, and false or null leaves it null.
                val textMotion = if (motionData != false && motionData != null) {
                    (motionSaver.restore as (Any) -> Any?)(motionData) as TextMotionValue?
                } else {
                    null
                }
                // The arguments are positional, in the same order as the saved layout, so the
                // constructor must keep that parameter order.
                ParagraphSpec(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreakValue,
                    hyphensValue,
                    textMotion,
                )
            }
            9 -> {
                // A null saved string fails at !!; case 8 behaves the same.
                UrlAnnotation((p1 as String?)!!)
            }
            8 -> {
                VerbatimAnnotation((p1 as String?)!!)
            }
            7 -> {
                LineMode(p1 as Int)
            }
            6 -> {
                // Layout: [0] kind, [1] item in saved form, [2] start, [3] end, [4] tag. All are
                // required.
                val list1 = p1 as List<Any>
                // A missing kind fails at !!. Anything other than an AnnotationKind throws
                // ClassCastException.
                val kind = (list1[0] as AnnotationKind?)!!
                val start = (list1[2] as Int?)!!
                val end = (list1[3] as Int?)!!
                val tag = (list1[4] as String?)!!
                val dispatch: AnnotationRange
                // The kind stored first decides how the item at index 1 is restored.
                when (kind.ordinal) {
                    0 -> {
                        val data = list1[1]
                        val saver = Savers.paragraphSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as ParagraphSpec?
                        } else {
                            null
                        }
                        // The item is required in every saver branch: false or null fails at the
                        // !! before the range is built.
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    1 -> {
                        val data = list1[1]
                        val saver = Savers.spanSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as SpanSpec?
                        } else {
                            null
                        }
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    2 -> {
                        val data = list1[1]
                        val saver = Savers.verbatimSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as VerbatimAnnotation?
                        } else {
                            null
                        }
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    3 -> {
                        val data = list1[1]
                        val saver = Savers.urlAnnotationSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as UrlAnnotation?
                        } else {
                            null
                        }
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    4 -> {
                        val data = list1[1]
                        val saver = Savers.linkSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as ClickableLink?
                        } else {
                            null
                        }
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    5 -> {
                        val data = list1[1]
                        val saver = Savers.urlLinkSaver
                        val item = if (data != false && data != null) {
                            (saver.restore as (Any) -> Any?)(data) as UrlLink?
                        } else {
                            null
                        }
                        dispatch = AnnotationRange(tag, start, end, item!!)
                    }
                    6 -> {
                        // A plain string is stored as-is, with no saver involved.
                        val text = (list1[1] as String?)!!
                        dispatch = AnnotationRange(tag, start, end, StringAnnotation(text))
                    }
                    else -> throw androidx.fragment.app.g0_2(0)
                }
                // Every non-throwing branch assigns dispatch exactly once, so it is always set
                // here.
                dispatch
            }
            5 -> {
                LineTrim(p1 as Int)
            }
            4 -> {
                // Requires a boxed Float; a saved Int or Double throws ClassCastException.
                val floatValue = p1 as Float
                // Validation runs before construction, so an invalid value throws instead of
                // producing a LineAlignment.
                LineAlignment.validate(floatValue)
                LineAlignment(floatValue)
            }
            3 -> {
                // Layout: [0] alignment, [1] trim, [2] mode. All three are required, and only null
                // counts as absent.
                val list = p1 as List<Any>
                val alignmentData = list[0]
                val alignment = if (alignmentData != null) {
                    // Restored without a cast to a function type, like the other required fields
                    // in cases 10 and 11.
                    Savers.lineAlignmentSaver.restore(alignmentData) as LineAlignment?
                } else {
                    null
                }
                val alignmentValue = alignment!!.value
                val trimData = list[1]
                val trim = if (trimData != null) {
                    Savers.lineTrimSaver.restore(trimData) as LineTrim?
                } else {
                    null
                }
                val trimValue = trim!!.value
                val modeData = list[2]
                val mode = if (modeData != null) {
                    Savers.lineModeSaver.restore(modeData) as LineMode?
                } else {
                    null
                }
                val modeValue = mode!!.value
                // Built from unwrapped values in saved order: alignment, trim, mode.
                LineHeightSpec(alignmentValue, trimValue, modeValue)
            }
            2 -> {
                val list = p1 as List<Any?>
                // The URL is required and fails at !! when null. The link styles are optional,
                // with false or null giving no styles.
                val url = list[0] as String?
                val stylesData = list[1]
                val saver = Savers.linkStylesSaver
                val styles = if (stylesData != false && stylesData != null) {
                    (saver.restore as (Any) -> Any?)(stylesData) as LinkStyles?
                } else {
                    null
                }
                // With no saved styles, the link is built with null styles.
                UrlLink(url!!, styles)
            }
            1 -> {
                // A non-String input throws ClassCastException before any parsing.
                val localePath = p1 as String
                // forLanguageTag does not throw on bad input. An ill-formed tag resolves to the
                // undetermined locale "und".
                val locale = Locale.forLanguageTag(localePath)
                val langTag = locale.toLanguageTag()
                // This check only prints a warning and the locale is still returned. A literal
                // "und" input prints the message too.
                if (langTag == "und") {
                    val errContent = "The language tag ${localePath} is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    // Written to standard error, not to the app's logger.
                    System.err.println(errContent)
                }
                // The resolved locale is wrapped even when it is undetermined.
                LocaleValue(locale)
            }
            0 -> {
                // A non-List input throws ClassCastException.
                val shared = p1 as List<Any>
                val size = shared.size
                // Restored locales keep their saved order, and an empty list gives an empty
                // ListValue. A false or null entry fails at !!.
                val locales = ArrayList<LocaleValue>(size)
                for (i in 0 until shared.size) {
                    val item = shared[i]
                    // Read on every iteration; the loop body only ever uses this one saver.
                    val saver = Savers.localeSaver
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (saver.restore as (Any) -> Any?)(item) as LocaleValue?
                    }
                    locales.add(locale!!)
                }
                // Two saved tags, for example "en-US" and "fr", give a ListValue with those two
                // locales in that order.
                ListValue(locales)
            }
            else -> null
        }
}
