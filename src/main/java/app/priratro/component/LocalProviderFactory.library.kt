// Kinds 4 to 22 of app.priratro.component.LocalProviderFactory as the first commit holds them, moved here with their
// lines unchanged (GUIDE.md, "Merged classes"): copies of library code that the app reaches through the real libraries.
// Kind 4 is Accompanist drawablepainter's private MAIN_HANDLER lazy (Accompanist is not in the build), 5 to 17 the
// markdown renderer's composition-local defaults and parser, 18 to 22 ktor-client-auth's and Coil's defaults
// (io.ktor.client.plugins.auth.a_2, and j8.g_2, Coil's internal RealDiskCache).
package app.priratro.component

import android.os.Handler
import android.os.Looper
import android.os.StatFs
import app.competitions.ui.CompetitionsState
import app.markdown.MarkdownHandler
import app.markdown.MarkdownParser
import app.markdown.MarkdownState
import app.markdown.components.create
import app.parser.ParserConfig
import okio.FileSystem

/**
 * Returns a new default for kind on every call; a kind outside 4 to 22 fails through error(kind),
 * with the kind number as the message.
 */
private fun libraryDefault(kind: Int): Any {
        val value = when (kind) {
            // The handler posts to the main thread, whichever thread builds it.
            4 -> Handler(Looper.getMainLooper())
            // Kinds 5 and 12 differ only in the number given to CompetitionsState.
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
            // Kinds 18 and 20, like 19 and 21, build separate instances, so no two kinds share an
            // object or map entries.
            18 -> io.ktor.client.plugins.auth.a_2()
            19 -> LinkedHashMap<Any?, Any?>()
            20 -> io.ktor.client.plugins.auth.a_2()
            21 -> LinkedHashMap<Any?, Any?>()
            22 -> {
                val fileSystem = FileSystem.SYSTEM
                // FileSystem.SYSTEM is okio's local file system; the cache folder sits in its
                // temporary directory.
                val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
                var maxSize = 10485760L
                // If the directory can't be made or StatFs fails, maxSize stays at 10485760 bytes
                // (10 MiB).
                try {
                    val file = directory.toFile()
                    // The folder is made before StatFs so there is an existing path to measure; a
                    // folder that already exists is left as is.
                    file.mkdir()
                    // StatFs measures the volume holding the folder, not the folder's contents.
                    val stats = StatFs(file.absolutePath)
                    // The cache takes 2% of the volume, held between 10 MiB and 250 MiB. For
                    // example a 64 GiB volume gives about 1.28 GiB, cut to 250 MiB; a 200 MiB
                    // volume gives 4 MiB, raised to 10 MiB.
                    maxSize = (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // the default size is kept when the disk can't be queried
                }
                // The cache gets either the computed size or the 10485760-byte fallback.
                j8.g_2(fileSystem, directory, maxSize)
            }
            else -> error(kind)
        }
        return value
}
