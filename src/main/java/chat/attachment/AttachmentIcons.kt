/*
 * Chooses and draws an icon for a file attachment from its mime type, pairing each icon with a
 * tint taken from the theme's file-type colors. A mime string listed by one of the five
 * MimeCategory entries handled here picks a fixed drawable. Any other string is mapped to an
 * AttachmentType through MimeTypeHelper and gets the video, audio, text or generic file icon.
 * tintedIcon builds the painter-and-tint pair, and e5_2.a draws it with the caller's modifier and
 * content description. After drawing, a lambda that calls showFileTypeIcon again is attached
 * whenever r returns a scope.
 */
package chat.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.supersportbet.sa.R

import app.attachment2.MimeCategory
import app.ui.Theme
import app.ui.graphics.VectorPainterLoader
import app.util.MimeTypeHelper
import app.ui.e5_2
import g1.g0_2
import g1.O
import g1.R
import g1.X
import g1.Y
import g1.d
import g1.f
import g1.p
import g1.r
import d2.a

public object AttachmentIcons {

    /** Pairs the painter with the tint resolved for it from the given color. */
    @JvmStatic
    public fun tintedIcon(color: Long, painter: i2.b_2): Pair<i2.b_2, d2.t_2> {
        // The painter is returned as it came in; only the tint is derived, and it depends on both
        // the color and the painter.
        val tint = VectorPainterLoader.tintColor(color, painter)
        val tintColor = d2.t_2(tint)
        return Pair(painter, tintColor)
    }

    @JvmStatic
    public fun showFileTypeIcon(modifier: w1.r_2, mimeType: String, contentDescription: String, composer: g0_2, changed: Int) {
        composer.Y(-154627712)
        // Keeps changed as it is when either of its bits 2 or 4 is set; otherwise adds 4 or 2
        // depending on f(modifier). Then 32 or 16 from f(mimeType) and 256 or 128 from
        // f(contentDescription) are always ORed in. For example, changed 0 with f true, false,
        // true gives 4 | 16 | 256 = 276.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or
            (if (composer.f(mimeType)) 32 else 16) or
            (if (composer.f(contentDescription)) 256 else 128)
        // With dirty 276, dirty and 0x93 is 16, which is not 146, so the second argument to O is
        // true.
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            val shifted = dirty shr 3
            Theme.icons(composer)
            val colors = Theme.colors(composer).fileTypes
            // Compares the string for an exact match against each category's mimeTypes, in enum
            // order. The first category that lists it wins, and null means none does.
            val mimeCategory = MimeCategory.values().firstOrNull { it.mimeTypes.contains(mimeType) }
            val iconAndTint: Pair<i2.b_2, d2.t_2>
            // Each branch matches its X calls with the same number of p(false) calls and assigns
            // iconAndTint exactly once, which the val needs before it is read.
            when (mimeCategory) {
                MimeCategory.Csv -> {
                    composer.X(-1230346952)
                    composer.X(-436776386)
                    val painter = k1.a_2.P(R.drawable.smi_icon_file_csv, composer)
                    composer.p(false)
                    iconAndTint = tintedIcon(colors.fileCsv, painter)
                    composer.p(false)
                }
                MimeCategory.Text -> {
                    composer.X(-1230344136)
                    composer.X(-1191529366)
                    val painter = k1.a_2.P(R.drawable.smi_icon_file_txt, composer)
                    composer.p(false)
                    iconAndTint = tintedIcon(colors.fileText, painter)
                    composer.p(false)
                }
                MimeCategory.Excel -> {
                    composer.X(-1230341286)
                    composer.X(-778031332)
                    val painter = k1.a_2.P(R.drawable.smi_icon_file_excel, composer)
                    composer.p(false)
                    iconAndTint = tintedIcon(colors.fileExcel, painter)
                    composer.p(false)
                }
                MimeCategory.Word -> {
                    composer.X(-1230338406)
                    composer.X(-473825738)
                    val painter = k1.a_2.P(R.drawable.smi_icon_file_word, composer)
                    composer.p(false)
                    iconAndTint = tintedIcon(colors.fileWord, painter)
                    composer.p(false)
                }
                MimeCategory.Xml -> {
                    composer.X(-1230335560)
                    composer.X(1576061340)
                    val painter = k1.a_2.P(R.drawable.smi_icon_file_xml, composer)
                    composer.p(false)
                    iconAndTint = tintedIcon(colors.fileXml, painter)
                    composer.p(false)
                }
                else -> {
                    // Reached for a null category or for any category not handled above. The mime
                    // string becomes an AttachmentType through enumValueOfOrDefault, and the
                    // colors are read from the theme again.
                    composer.X(-1230333348)
                    val type = AttachmentType.enumValueOfOrDefault(MimeTypeHelper.mimeTypeToType(mimeType))
                    Theme.icons(composer)
                    val typeColors = Theme.colors(composer).fileTypes
                    when (type) {
                        AttachmentType.Video -> {
                            composer.X(-293822521)
                            composer.X(1076902548)
                            val painter = k1.a_2.P(R.drawable.smi_icon_file_video, composer)
                            composer.p(false)
                            iconAndTint = tintedIcon(typeColors.fileVideo, painter)
                            composer.p(false)
                        }
                        AttachmentType.Audio -> {
                            composer.X(-293819769)
                            composer.X(124048670)
                            val painter = k1.a_2.P(R.drawable.smi_icon_file_audio, composer)
                            composer.p(false)
                            iconAndTint = tintedIcon(typeColors.fileAudio, painter)
                            composer.p(false)
                        }
                        // Uses the same txt drawable and fileText color as MimeCategory.Text, so a
                        // text file gets one look whichever path finds it.
                        AttachmentType.Text -> {
                            composer.X(-293817049)
                            composer.X(-1191529366)
                            val painter = k1.a_2.P(R.drawable.smi_icon_file_txt, composer)
                            composer.p(false)
                            iconAndTint = tintedIcon(typeColors.fileText, painter)
                            composer.p(false)
                        }
                        else -> {
                            composer.X(-293814809)
                            composer.X(2050441258)
                            val painter = k1.a_2.P(R.drawable.smi_icon_file_other, composer)
                            composer.p(false)
                            iconAndTint = tintedIcon(typeColors.fileOther, painter)
                            composer.p(false)
                        }
                    }
                    composer.p(false)
                }
            }
            // The flags come from dirty. With dirty 276, shifted is 34, and 34 and 0x70 is 32;
            // (276 shl 6) and 0x380 is 256, so 288 is passed. The tint passed is the a field of
            // the d2.t_2.
            e5_2.a(iconAndTint.first, contentDescription, modifier, iconAndTint.second.a, composer, (shifted and 0x70) or ((dirty shl 6) and 0x380), 0)
        } else {
            composer.R()
        }
        // Runs on both paths. When r returns a scope, its d calls showFileTypeIcon with the same
        // modifier, mime type and description, the composer it is handed, and changed with bit 1
        // set.
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = { restartComposer: g0_2, _: Int ->
                showFileTypeIcon(modifier, mimeType, contentDescription, restartComposer, changed or 1)
            }
        }
    }
}
