/*
 * Holds the chat widgets' colour and icon choices, built once when the object is first used.
 * current gathers palette colours into a FormTheme for form sections. colors and icons hand
 * compiled callers one shared ColorGroups and one shared IconGroups, whatever composer they pass.
 * Every value is read from ChatPalette or Palette during that first initialisation.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import chatcolors.Palette
import com.supersportbet.sa.R
import theme.ChatPalette
import theme.packed

/**
 * The chat widgets' colours (the count badge) as packed colours, read with an explicit composer by
 * compiled callers. The values come from the chat palette (theme.ChatPalette).
 */
object Theme {
    /**
     * Badge colours kept as packed Long values, so they can go straight to parameters that take a
     * packed colour.
     */
    class GeneralColors(val badgeContainer: Long, val badgeContent: Long)

    /**
     * Tints of the file-type icons (packed). Unspecified: the icons are coloured images and are
     * drawn with their own colours.
     */
    class FileTypeColors(
        val fileCsv: Long = Color.Unspecified.packed(),
        val fileText: Long = Color.Unspecified.packed(),
        val fileExcel: Long = Color.Unspecified.packed(),
        val fileWord: Long = Color.Unspecified.packed(),
        val fileXml: Long = Color.Unspecified.packed(),
        val fileVideo: Long = Color.Unspecified.packed(),
        val fileAudio: Long = Color.Unspecified.packed(),
        val fileOther: Long = Color.Unspecified.packed(),
    )

    /**
     * fileTypes defaults to all-Unspecified tints, so only general has to be given.
     */
    class ColorGroups(val general: GeneralColors, val fileTypes: FileTypeColors = FileTypeColors())

    /** The chat's file-type icons (drawable resources). */
    class IconGroups(
        val fileCsv: Int = R.drawable.smi_icon_file_csv,
        val fileText: Int = R.drawable.smi_icon_file_txt,
        val fileExcel: Int = R.drawable.smi_icon_file_excel,
        val fileWord: Int = R.drawable.smi_icon_file_word,
        val fileXml: Int = R.drawable.smi_icon_file_xml,
        val fileVideo: Int = R.drawable.smi_icon_file_video,
        val fileAudio: Int = R.drawable.smi_icon_file_audio,
        val fileOther: Int = R.drawable.smi_icon_file_other,
    )

    /** Colours of a form section: its background, progress bar and footer button gradients. */
    class FormColors(
        val sectionBackground: Color,
        val progressColor: Color,
        val progressTrackColor: Color,
        val backLeading: Color,
        val backTrailing: Color,
        val nextLeading: Color,
        val nextTrailing: Color,
        val submitLeading: Color,
        val submitTrailing: Color,
    )

    class FormTheme(val colors: FormColors)

    /** The form sections' theme, read by plain Compose callers. */
    val current: FormTheme = ChatPalette.run {
        // Gradients: next runs from primary to primaryVariantTone, submit runs the same two
        // colours reversed, and back uses the two secondary surface tones.
        FormTheme(
            FormColors(
                sectionBackground = background,
                progressColor = primary,
                progressTrackColor = surfaceSecondaryVariant,
                backLeading = surfaceSecondary,
                backTrailing = surfaceSecondaryVariant,
                nextLeading = primary,
                nextTrailing = Palette.primaryVariantTone,
                submitLeading = Palette.primaryVariantTone,
                submitTrailing = primary,
            )
        )
    }

    /**
     * Packed once here: the badge is primary with onPrimary content.
     */
    private val colorGroups = ColorGroups(
        GeneralColors(badgeContainer = ChatPalette.primary.packed(), badgeContent = ChatPalette.onPrimary.packed()),
    )

    private val iconGroups = IconGroups()

    /**
     * Returns the same ColorGroups instance on every call, whatever composer is passed.
     */
    @JvmStatic
    fun colors(composer: Any?): ColorGroups = colorGroups

    /**
     * Likewise one shared IconGroups holding the default drawable ids.
     */
    @JvmStatic
    fun icons(composer: Any?): IconGroups = iconGroups
}
