/*
 * Supplies the chat's icon painters to callers that pass a composer explicitly. Each public
 * function picks a Material filled vector and hands it to one private helper, which remembers a
 * vector painter in the caller's composition. The icon size is kept apart as a plain float in dp.
 */
@file:Suppress("UNCHECKED_CAST")

package icons

import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * The chat search bar's icons (clear, search, close), read in compiled form (explicit composer),
 * as DefinitionFactory's search-bar lambdas read them: Material's filled icons.
 */
object Icons {
    @JvmStatic fun clearIcon(composer: Composer): Painter = painter(androidx.compose.material.icons.Icons.Filled.Clear, composer)
    @JvmStatic fun searchIcon(composer: Composer): Painter = painter(androidx.compose.material.icons.Icons.Filled.Search, composer)
    /**
     * closeIcon and cancelIcon both use Filled.Close, so the two actions look the same.
     */
    @JvmStatic fun closeIcon(composer: Composer): Painter = painter(androidx.compose.material.icons.Icons.Filled.Close, composer)
    /** The cancel action's icon (ComposeCancelAction): Material's filled Close. */
    @JvmStatic fun cancelIcon(composer: Composer): Painter = painter(androidx.compose.material.icons.Icons.Filled.Close, composer)

    /**
     * Creates a fresh composable lambda on every call and invokes it with changed 0;
     * rememberVectorPainter's slot sits at the caller's position, so different call sites get
     * separate painters.
     */
    private fun painter(image: ImageVector, composer: Composer): Painter =
        (@Composable { rememberVectorPainter(image) } as (Composer, Int) -> Painter).invoke(composer, 0)
}

/** The size of the search bar's icons: Material's standard icon size, in dp. */
object IconSizes {
    /**
     * Stored as a raw Float, not a Dp, so the value 24 carries no unit until the caller converts
     * it.
     */
    @JvmField val default: Float = 24f
}
