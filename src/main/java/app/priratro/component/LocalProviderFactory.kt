package app.priratro.component

import android.os.Handler
import android.os.Looper
import android.os.StatFs
import app.attachment2.Serializer
import app.attachment2.StreamingTextState
import app.competitions.ui.CompetitionsState
import app.dto.DetailItemSerializer
import app.dto.DetailSerializer
import app.dto.PhoneContactDetailSerializer
import app.dto.ExtraDetailSerializer
import app.image.ImageDto
import app.markdown.MarkdownHandler
import app.markdown.MarkdownParser
import app.markdown.MarkdownState
import app.markdown.components.create
import app.navigation4.KMActions
import app.parser.ParserConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import okio.FileSystem

class LocalProviderFactory(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Each kind maps to one fixed default, so a kind number must not be reused for a different
        // value; any kind above 28 falls through to a list-of-strings serializer.
        val value = when (kind) {
            0 -> ComponentType.serializer()
            1 -> ListSerializer(ComponentDto.serializer())
            2 -> Serializer(null)
            3 -> StreamingTextState(0)
            4 -> Handler(Looper.getMainLooper())
            5 -> CompetitionsState(0)
            // Kinds 6, 11 and 13 to 17 have no local default and throw when read without a
            // provided value.
            6 -> throw IllegalStateException("No local ImageTransformer")
            7 -> MarkdownParser()
            8 -> MarkdownHandler(null, ParserConfig(false))
            9 -> MarkdownState()
            10 -> create()
            11 -> throw IllegalStateException("No local MarkdownAnimations")
            12 -> CompetitionsState(1)
            13 -> throw IllegalStateException("CompositionLocal ReferenceLinkHandler not present")
            14 -> throw IllegalStateException("No local MarkdownColors")
            15 -> throw IllegalStateException("No local MarkdownTypography")
            16 -> throw IllegalStateException("No local Padding")
            17 -> throw IllegalStateException("No local MarkdownDimens")
            18 -> io.ktor.client.plugins.auth.a_2()
            19 -> LinkedHashMap<Any?, Any?>()
            20 -> io.ktor.client.plugins.auth.a_2()
            21 -> LinkedHashMap<Any?, Any?>()
            22 -> {
                val fileSystem = FileSystem.SYSTEM
                val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
                var maxSize = 10485760L
                // If the directory can't be made or StatFs fails, maxSize stays at 10485760 bytes
                // (10 MiB).
                try {
                    val file = directory.toFile()
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // The cache takes 2% of the volume, held between 10 MiB and 250 MiB. For
                    // example a 64 GiB volume gives about 1.28 GiB, cut to 250 MiB; a 200 MiB
                    // volume gives 4 MiB, raised to 10 MiB.
                    maxSize = (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // the default size is kept when the disk can't be queried
                }
                j8.g_2(fileSystem, directory, maxSize)
            }
            23 -> ListSerializer(DetailSerializer.nullable)
            24 -> ListSerializer(DetailItemSerializer)
            25 -> ListSerializer(PhoneContactDetailSerializer)
            26 -> ListSerializer(ExtraDetailSerializer)
            27 -> KMActions.serializer()
            28 -> ListSerializer(ImageDto.serializer())
            else -> ListSerializer(String.serializer())
        }
        return value
    }
}
