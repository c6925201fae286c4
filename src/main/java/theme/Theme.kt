/*
 * Holds the participant and search views' colours and icons as objects built once, with
 * Java-friendly accessors that ignore their composer argument and return the same instances.
 * Avatar colours stay Compose Colors, while the search bar and Java groups store packed Longs.
 * read passes a connection and table name straight to Room's TableInfo.read and returns its
 * result.
 */
package theme

import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * The theme of the chat's participant and search views: avatar colours and icons, the search
 * bar's colours, the dimensions, and the primary colour for Java callers.
 */
object Theme {

    class AvatarColors(val content: Color, val background: Color)

    class Colors(val avatar: AvatarColors)

    class Icons {
        val botAvatar: Painter
            /**
             * The getter is composable because rememberVectorPainter needs a composition, so it
             * can be read only from composable code, and each call site remembers its own painter.
             */
            @Composable get() = rememberVectorPainter(androidx.compose.material.icons.Icons.Filled.Face)
        val userAvatar: Painter
            @Composable get() = rememberVectorPainter(androidx.compose.material.icons.Icons.Filled.Person)
    }

    class SearchBarPalette(val clearIcon: Long)

    class SearchBarColors(val palette: SearchBarPalette)

    class ColorGroups(val searchBar: SearchBarColors)

    /** The views' measures (read for the recomposition they subscribe to; no value is used). */
    class Dimens

    /** Colours for Java callers, which read fields. */
    class JavaColors(@JvmField val primary: Long)

    class Values(@JvmField val colors: JavaColors)

    /**
     * Avatar content is onPrimary over a primary background, the same pairing as contentColor over
     * containerColor in ChatTheme.
     */
    val colors: Colors = Colors(AvatarColors(content = ChatPalette.onPrimary, background = ChatPalette.primary))

    val icons: Icons = Icons()

    private val colorGroups = ColorGroups(SearchBarColors(SearchBarPalette(ChatPalette.onSurfaceVariant.packed())))

    private val dimens = Dimens()

    private val values = Values(JavaColors(ChatPalette.primary.packed()))

    @JvmStatic
    fun colors(composer: Any?): ColorGroups = colorGroups

    @JvmStatic
    fun dimens(composer: Any?): Dimens = dimens

    @JvmStatic
    fun current(composer: Any?): Values = values

    /**
     * A second name for current that returns the same Values.
     */
    @JvmStatic
    fun of(composer: Any?): Values = values

    /** Reads a table's schema from the open database (Room's TableInfo.read). */
    @JvmStatic
    fun read(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
