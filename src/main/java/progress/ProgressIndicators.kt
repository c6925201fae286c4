// Written from SwitchActionInvoker's calls (kinds 1-5: restart lambdas of (modifier, content) layouts); bodies are plain guesses from the names: a row, box, column or surface around the content.
@file:Suppress("UNCHECKED_CAST")

package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Layouts that hold a progress indicator: the content in a row, box, column or centred box. */
object ProgressIndicators {
    /**
     * content must be a RowScope composable, or the cast throws ClassCastException; children sit
     * side by side, each centred vertically in the row.
     */
    @JvmStatic
    @Composable
    fun IndicatorRow(modifier: Modifier, content: Any) = Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, content = content as @Composable RowScope.() -> Unit)

    /**
     * A plain Box: children stack on one another at the top-start corner, which is Box's default
     * alignment.
     */
    @JvmStatic
    @Composable
    fun IndicatorBox(modifier: Modifier, content: Any) = Box(modifier = modifier, content = content as @Composable BoxScope.() -> Unit)

    /**
     * Children run from top to bottom, each centred horizontally in the column's width.
     */
    @JvmStatic
    @Composable
    fun IndicatorColumn(modifier: Modifier, content: Any) = Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, content = content as @Composable ColumnScope.() -> Unit)

    /**
     * Unlike IndicatorBox, every child is centred in the box, so a lone indicator lands in the
     * middle.
     */
    @JvmStatic
    @Composable
    fun IndicatorContainer(modifier: Modifier, content: Any) = Box(modifier = modifier, contentAlignment = Alignment.Center, content = content as @Composable BoxScope.() -> Unit)
}

/** The dialog around a progress indicator: the content on a surface. */
object ProgressDialogs {
    /**
     * Surface paints its default shape and colour behind content and lays children out as a Box
     * would, so several children overlap.
     */
    @JvmStatic
    @Composable
    fun DialogContainer(modifier: Modifier, content: Any) = Surface(modifier = modifier, content = content as @Composable () -> Unit)
}
