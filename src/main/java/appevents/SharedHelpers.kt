package appevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Compose ui's string resources as the pre-chat labels (VectorPainterLoader) call them, in compiled form. */
object SharedHelpers {
    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        (@Composable { stringResource(id, *args.requireNoNulls()) } as (Composer, Int) -> String).invoke(composer, 0)

    /** stringResource(id). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = g1.ComposeCalls.stringResource(id, composer)
}
