/*
 * Implements one composable slot whose behaviour is picked by an integer kind fixed at
 * construction. invoke casts the stored arg and target to the types that kind expects, takes the
 * composer and changed flags from its two parameters, and calls a single rendering function. The
 * typed secondary constructors each fix one kind, while two generic ones take the kind directly.
 * The citation kind does the most work: it inserts numbered markers into the message text at each
 * citation's offset, then hands the result to the chat theme provider. Kind 6, kind 7 and the
 * palette branch skip their body when the composer reports nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat2

import android.content.Context
import android.text.SpannableStringBuilder
import app.async.ContextLambda
import app.chat.ui4.CitedTextLambda
import app.chat.ui4.DetailTexts
import app.chat.ui4.ImageAttachments
import app.ui.ColorSet
import app.ui.ContentWrapper
import app.ui.ExpandArrowIcon
import app.ui.ScreenScaffold
import appearance.Theme
import callbacks.ComposableSlot
import callbacks.ValueCallback2
import chat.mapping.SwitchingComparator
import chatlocals.ChatThemeLocals
import chattheme.ChatThemeProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import core.VoidResult
import graphics.ColorSpecs
import icons.IconSlots
import icons.Icons
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import lists.ListSorting
import modifier.Modifier2
import palette.Palette
import palette.PaletteSet
import platform.AndroidCompositionLocals
import dorveno.DorveNoLabels
import runtime.ComposeRuntimeKt
import runtime.Composer
import runtime.EmptyMarker
import runtime.MutableBooleanState
import runtime.MutableState
import ui.CitationMetadata
import runtime.end
import runtime.shouldExecute

// Composable lambda whose content is selected by kind.
public class RenderLambda private constructor(
  kind: Int,
  flag: Boolean,
  arg: Any?,
  target: Any?,
) : ComposableSlot {
  /**
   * Selects the branch of invoke; any value not matched by an explicit case falls to the palette
   * branch.
   */
  public val kind: Int

  /**
   * Payload whose type depends on kind, such as the label text, image asset, cited text, error
   * state or content lambda.
   */
  public val arg: Any?

  public val target: Any?

  public val flag: Boolean

  /**
   * Kind 7: the target is the choice-list field and the arg holds its current error state.
   */
  public constructor(flag: Boolean, target: ChoiceListField?, arg: MutableBooleanState?) : this(7, flag, arg, target)

  /**
   * Kind 1: flag and the modifier are forwarded to the expand arrow icon.
   */
  public constructor(arg: ExpandArrowIcon?, flag: Boolean, target: Modifier2?, changed: Int) : this(1, flag, arg, target)

  /**
   * Kind 8: the icons and content lambda go to Theme.themed together with flag.
   */
  public constructor(target: Icons?, flag: Boolean, arg: ComposableLambda?, changed: Int) : this(8, flag, arg, target)

  public constructor(target: Modifier2?, arg: Any?, flag: Boolean, changed: Int, kind: Int) : this(kind, flag, arg, target)

  /**
   * Kind 6: the target holds the citations, the arg holds the text they point into, and flag is
   * passed on as the selectable setting.
   */
  public constructor(target: CitationContent?, arg: String?, flag: Boolean) : this(6, flag, arg, target)

  /**
   * Kind 5: the arg is the title and the target is the detail text.
   */
  public constructor(changed: Int, arg: String?, target: String?, flag: Boolean) : this(5, flag, arg, target)

  public constructor(target: Any?, flag: Boolean, arg: Any?, kind: Int) : this(kind, flag, arg, target)

  /**
   * Assigns all four fields once, so every constructor path ends with the same immutable state.
   */
  init {
    this.kind = kind
    this.arg = arg
    this.target = target
    this.flag = flag
  }

  /**
   * Returns VoidResult.value for every kind that does not throw; the composable call is the only
   * effect.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    when(kind) {
      0 -> {
        val modifier = target as Modifier2?
        val text = arg as String?
        val composer = composerArg as Composer
        // Kinds 0, 1, 4, 5 and 8 ignore changedArg and pass fresh changed flags to the function
        // they call.
        val changed = ComposeRuntimeKt.updateChangedFlags(1)
        Labels.label(modifier, text, flag, composer, changed)
      }
      1 -> {
        val icon = arg as ExpandArrowIcon
        val modifier = target as Modifier2?
        val composer = composerArg as Composer
        val changed = ComposeRuntimeKt.updateChangedFlags(1)
        app.ui.ExpandArrowIcon(flag, modifier, composer, changed)
      }
      2, 3 -> throw UnsupportedOperationException("RenderLambda kind $kind is material3 code (RenderLambda.library.kt)")
      4 -> {
        val modifier = target as Modifier2?
        val image = arg as FileAsset.ImageAsset?
        val composer = composerArg as Composer
        val changed = ComposeRuntimeKt.updateChangedFlags(1)
        ImageAttachments.imageAttachment(modifier, image, flag, composer, changed)
      }
      5 -> {
        val title = arg as String?
        val detail = target as String?
        val composer = composerArg as Composer
        val changed = ComposeRuntimeKt.updateChangedFlags(1)
        DetailTexts.detailText(title, detail, flag, composer, changed)
      }
      6 -> {
        val content = target as CitationContent?
        val text = arg as String?
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The body runs only when shouldExecute allows it, based on the low two bits of changed;
        // otherwise the group is skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val provider = composer.consume(ChatThemeLocals.localChatTheme) as ChatThemeProvider
          var result: String? = null
          // Without citation content no markers are built, result stays null and the original text
          // is shown.
          if (content == null) {
            composer.startReplaceGroup(-1638629371)
          } else {
            composer.startReplaceGroup(-52859012)
            // Precondition: the text must be non-null whenever citation content is present, or
            // this throws.
            val source = text!!
            val context = composer.consume(AndroidCompositionLocals.localContext) as Context
            // The marker builder is remembered and rebuilt only when the Context instance changes
            // or nothing is stored yet.
            val contextChanged = composer.changedInstance(context)
            var remembered = composer.rememberedValue()
            if (contextChanged || remembered === EmptyMarker.VALUE) {
              remembered = ContextLambda(context, 2)
              composer.updateRememberedValue(remembered)
            }
            val insertBlock = remembered as ValueCallback2
            val list = ArrayList<CitationMetadata>()
            val builder = SpannableStringBuilder(source)
            val iterator = content.citations.iterator()
            // Citation numbers start at 1 and follow the order of content.citations, so the third
            // citation gets number 3 whatever its offset.
            var number = 0
            // Collect the insert position of every citation; citations without inline metadata go to the end.
            while (iterator.hasNext()) {
              number++
              val citedDetails = iterator.next().citedDetails
              val details = citedDetails as? CitedDetails.InlineMetadataCitedDetails
              val collection: Collection<*>? = details?.inlineMetadata
              // A citation with a non-empty inline metadata list adds one entry per metadata item,
              // so one citation can produce several markers.
              if (collection != null && !collection.isEmpty()) {
                if (details != null) {
                  val inlineMetadata = details.inlineMetadata
                  if (inlineMetadata != null) {
                    for (metadata in inlineMetadata) {
                      var citedLocationOffset = metadata.citedLocationOffset
                      val length = builder.length
                      // A negative offset means the end of the text; nothing has been inserted
                      // yet, so builder length equals the source length here.
                      if (citedLocationOffset < 0) {
                        citedLocationOffset = length
                      }
                      list.add(CitationMetadata(number, citedLocationOffset))
                    }
                  }
                }
                continue
              }
              // Citations with no or empty inline metadata are anchored at the end of the source
              // text.
              val length = source.length
              list.add(CitationMetadata(number, length))
            }
            val comparator = SwitchingComparator(16)
            // Entries are ordered by the switching comparator, with ties broken by citation
            // number, which fixes the insertion order.
            ListSorting.sortWith(list, SortingComparator(comparator, 3))
            // Offsets refer to the original text, so shift them by what was already inserted.
            var inserted = 0
            for (entry in list) {
              val marker = insertBlock.invoke(entry.number) as String
              // Example: with source "abc", entries (1,1) then (2,3) and marker "[1]", the first
              // insert gives "a[1]bc" and the second goes to position 6, the end.
              var position = entry.offset + inserted
              val length = builder.length
              // Clamping keeps an offset past the current text from making insert throw.
              if (position > length) {
                position = length
              }
              builder.insert(position, marker)
              inserted += marker.length
            }
            result = builder.toString()
          }
          // Closes whichever replace group was opened above; both branches open one, so the groups
          // stay balanced.
          composer.end(false)
          // Falls back to the unmodified text when no citation content was given.
          val displayText = result ?: text
          val selectable = flag
          // The provider receives the original text, while the remembered lambda renders the text
          // with markers.
          provider.provide(
            text,
            ComposableLambdas.rememberLambda(-1759980253, CitedTextLambda(displayText, selectable), composer),
            composer,
            48,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      7 -> {
        val field: PreChatField = target as ChoiceListField
        val state: MutableState = arg as MutableBooleanState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The label shows the field's display name and whatever error type the state currently
          // holds, or none.
          val value = state.value as PreChatErrorType?
          val display = field.labels.display
          DorveNoLabels.fieldLabel(null, flag, value, display, 0L, 0L, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      8 -> {
        val icons = target as Icons?
        val content = arg as ComposableLambda?
        val composer = composerArg as Composer
        val changed = ComposeRuntimeKt.updateChangedFlags(3073)
        Theme.themed(icons, flag, content, composer, changed)
      }
      else -> {
        val palettes = target as PaletteSet
        val content = arg as ComposableLambda?
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Renders the content inside a scaffold whose color set is built from the chosen palette.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val useAlternate = flag
          val palette: Palette
          // flag chooses the alternate palette; otherwise the default palette is used.
          if (useAlternate) {
            palette = palettes.alternatePalette
          } else {
            if (useAlternate) {
              throw androidx.fragment.app.g0_2(0)
            }
            palette = palettes.defaultPalette
          }
          val text = palette.text
          val background = palette.background
          val surface = palette.surface
          val mutedText = palette.mutedText
          val onAccent = palette.onAccent
          val accent = palette.accent
          val cursor = palette.cursor
          val selection = palette.selection
          val outline = palette.outline
          val disabled = palette.disabled
          val placeholder = palette.placeholder
          val hint = palette.hint
          val icon = palette.icon
          val error = palette.error
          val errorOutline = palette.errorOutline
          val onError = palette.onError
          val unspecified = ColorSpecs.unspecified
          // Several slots reuse the same palette color, such as accent, disabled and cursor, and
          // the last twelve slots are left unspecified.
          ScreenScaffold.render(
            ColorSet(
              text, background, surface, mutedText, onAccent, accent, onAccent, cursor, selection, outline,
              background, surface, mutedText, cursor, selection, disabled, placeholder, cursor, hint, accent,
              accent, onAccent, icon, accent, accent, accent, error, errorOutline, selection, disabled,
              disabled, disabled, disabled, onError, disabled, disabled,
              unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
              unspecified, unspecified, unspecified, unspecified, unspecified, unspecified
            ),
            null,
            IconSlots.DEFAULT,
            ComposableLambdas.rememberLambda(872909082, ContentWrapper(content, 13), composer),
            composer,
            3456,
            2,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return VoidResult.value
  }
}
